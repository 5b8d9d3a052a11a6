/*
 * Checks the case-and-accent flag of TE_Metadatos against the SearchType a service supports,
 * throwing TE_Excepcion with INVALID_SEARCH_METADATA or INVALID_SEARCH_TYPE. validate uses
 * hasSearchInfo to decide whether the search block must be present, then validateMetadata compares
 * the flag to the type's isSensitive and isNoSensitive answers.
 */
package com.lordalin.tran.comarq.cc.paginacion.validator;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.paginacion.enums.Errors;
import com.lordalin.tran.comarq.cc.paginacion.enums.SearchType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Defines how to validate search metadata
 *
 */
public class SearchMetadataValidator implements MetadataValidator<SearchType> {

	
	private static Logger logger = LoggerFactory.getLogger(SearchMetadataValidator.class);
	
	@Override
	public void validate(TE_Metadatos metadata, boolean optional, SearchType search) throws TE_Excepcion {
		
		// In optional mode an absent flag passes silently, and only a flag that was sent is
		// checked.
		if(optional){
			
			//If was set we must validate it
			if(hasSearchInfo(metadata)){
				validateMetadata(metadata, search);
			}
			
		}else{
			
			//If is mandatory
			//INVALID_SEARCH_METADATA
		    if(!hasSearchInfo(metadata)){
		    	logger.error(Errors.INVALID_SEARCH_METADATA.message(""));
		    	throw new TE_Excepcion(Errors.INVALID_SEARCH_METADATA.code(), Errors.INVALID_SEARCH_METADATA.message(""));
		    }
			
		    validateMetadata(metadata, search);	
			
		}
		
	}
	
	/**
	 * Validates the search metadata against a search type
	 * @param metadata
	 * @param search
	 * @throws TE_Excepcion
	 */
	private void validateMetadata(TE_Metadatos metadata, SearchType search) throws TE_Excepcion{
		
		// Unboxing here cannot meet a null, because both paths reach this line only after
		// hasSearchInfo saw a non-null flag.
		final Boolean metadataSensitiveTrue = metadata.getTE_Busqueda().isCaseAndAccentSensitive();
		
		// Example: a true flag with INSENSITIVE fails here and the message shows "true".
		// SENSITIVE_INSENSITIVE answers true to both checks, so it accepts either flag.
		if (metadataSensitiveTrue && !search.isSensitive()) {
			logger.error(Errors.INVALID_SEARCH_TYPE.message(metadataSensitiveTrue));
			throw new TE_Excepcion(Errors.INVALID_SEARCH_TYPE.code(), Errors.INVALID_SEARCH_TYPE.message(metadataSensitiveTrue));
		}
		else if (!metadataSensitiveTrue && !search.isNoSensitive()) {
			logger.error(Errors.INVALID_SEARCH_TYPE.message(metadataSensitiveTrue));
			throw new TE_Excepcion(Errors.INVALID_SEARCH_TYPE.code(), Errors.INVALID_SEARCH_TYPE.message(metadataSensitiveTrue));
		}
		
	}
	
	/**
	 * A Busqueda whose flag is null counts as no search info.
	 */
	private boolean hasSearchInfo(TE_Metadatos metadatos){
		//"Metadatos":{"Busqueda":{"caseAndAccentSensitive":"true"}}
		//Metadatos.Busqueda.caseAndAccentSensitive
		if(metadatos != null && metadatos.getTE_Busqueda() != null && metadatos.getTE_Busqueda().isCaseAndAccentSensitive() != null){
			return true;
		}else{
			return false;
		}
	}

}
