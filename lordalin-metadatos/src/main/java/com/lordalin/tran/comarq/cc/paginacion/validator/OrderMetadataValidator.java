package com.lordalin.tran.comarq.cc.paginacion.validator;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.paginacion.enums.Errors;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Defines how to validate order metadata
 *
 */
public class OrderMetadataValidator implements MetadataValidator<String[]> {

	
	private static Logger logger = LoggerFactory.getLogger(OrderMetadataValidator.class);
	
	@Override
	public void validate(TE_Metadatos metadata, boolean optional, String[] value) throws TE_Excepcion {
		
		// When optional, absent or empty sorting passes unchecked; when mandatory it throws.
		if(optional){
			
			//If was set we must validate it
			if(hasSortingMetadata(metadata)){
				validateMetadata(metadata, value);
			}
			
		}else{
			
			//If is mandatory
			//ERROR_9900_00009 // La información de ordenación, no ha sido especificada en TE_Metadatos.
			if(!hasSortingMetadata(metadata)){
				// The log uses "" and the exception uses value, yet both print the same text
				// because this message ignores param.
				logger.error(Errors.INVALID_SORTING_METADATA.message(""));
				throw new TE_Excepcion(Errors.INVALID_SORTING_METADATA.code(), Errors.INVALID_SORTING_METADATA.message(value));
			}
			
			validateMetadata(metadata, value);
			
		}
		
	}
	
	/**
	 * Validates the order criteria against the supported ones
	 * @param metadata
	 * @param value
	 * @throws TE_Excepcion
	 */
	private void validateMetadata(TE_Metadatos metadata, String[] value) throws TE_Excepcion{
		// value lists the allowed criteria; a null array throws NullPointerException. Matching
		// uses equals, so it is exact and case-sensitive; duplicates pass and the first
		// unsupported criterion throws.
		final List<String> expectedValues = Arrays.asList(value);
		final String[] givenValues = metadata.getTE_Ordenacion().getCriterioOrdenacions();
		for (String givenValue : givenValues) {
			if (!expectedValues.contains(givenValue)) {
				logger.error(Errors.INVALID_SORTING_DSC.message(givenValue));
				throw new TE_Excepcion(Errors.INVALID_SORTING_DSC.code(), Errors.INVALID_SORTING_DSC.message(givenValue));
			}
		}	
	
	}
	
	/**
	 * An empty criteria array counts as absent.
	 */
	private boolean hasSortingMetadata(TE_Metadatos metadata){
		if(metadata != null 
				&& metadata.getTE_Ordenacion() != null 
				&& metadata.getTE_Ordenacion().getCriterioOrdenacions() != null
				&& metadata.getTE_Ordenacion().getCriterioOrdenacions().length>0){
			return true;
		}else{
			return false;
		}
	}

}
