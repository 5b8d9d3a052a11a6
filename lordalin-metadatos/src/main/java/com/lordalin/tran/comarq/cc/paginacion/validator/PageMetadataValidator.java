package com.lordalin.tran.comarq.cc.paginacion.validator;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.paginacion.enums.Errors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Defines how to validate page metadata
 *
 */
public class PageMetadataValidator implements MetadataValidator<Long> {

	private static Logger logger = LoggerFactory.getLogger(PageMetadataValidator.class);
	
	@Override
	public void validate(TE_Metadatos metadatos, boolean optional, Long maximo) throws TE_Excepcion {
		
		// When optional, missing paging passes unchecked; when mandatory it throws.
		if(optional){
			
			//If was set we must validate it
			if(hasPaginationMetadata(metadatos)){
				validateMetada(metadatos, maximo);
			}
			
		}else{
			
			//If is mandatory
			//ERROR_9900_00009 // La información de paginación, no ha sido especificada en TE_Metadatos
		    if(!hasPaginationMetadata(metadatos)){
		    	logger.error(Errors.INVALID_PAGE_METADATA.message(""));
		    	throw new TE_Excepcion(Errors.INVALID_PAGE_METADATA.code(), Errors.INVALID_PAGE_METADATA.message(""));
		    }
			
		    validateMetada(metadatos, maximo);
		    
		}
		
	}
	
	/**
	 * Validates meta page
	 * @param metadatos
	 * @param maximo
	 * @throws TE_Excepcion
	 */
	private void validateMetada(TE_Metadatos metadatos, Long maximo) throws TE_Excepcion{
		
		// Only the page size is checked against maximo; the page number only has to be present.
		if(!hasValidPageSize(metadatos,maximo)){
			
	    	Long tamanoVentana = metadatos.getTE_Paginacion().getTE_PaginacionIN().getTamanoVentana();
	    	
	    	logger.error(Errors.INVALID_PAGE_SIZE.message(tamanoVentana));
			
	    	throw new TE_Excepcion(Errors.INVALID_PAGE_SIZE.code(), Errors.INVALID_PAGE_SIZE.message(tamanoVentana));
		
		}
		
	}
	
	/**
	 * Checks if the page size is valid
	 * @param metadatos
	 * @param maximo
	 * @return
	 */
	protected boolean hasValidPageSize(TE_Metadatos metadatos, Long maximo) {
		// Both sides are unboxed, so a null maximo throws NullPointerException. The bound is
		// inclusive with no lower limit: maximo 50 accepts 50 and 0, rejects 51.
		return metadatos.getTE_Paginacion().getTE_PaginacionIN().getTamanoVentana() <= maximo;
	}

	/**
	 * Checks if the metadata contains paging metadata
	 * @param metadatos
	 * @return
	 */
	private boolean hasPaginationMetadata(TE_Metadatos metadatos) {
		
		// Size and number must both be set; if either is null paging counts as absent, so an
		// optional request with only one of them skips the size check.
		if(metadatos != null 
				&& metadatos.getTE_Paginacion() != null 
				&& metadatos.getTE_Paginacion().getTE_PaginacionIN() != null 
				&& metadatos.getTE_Paginacion().getTE_PaginacionIN().getTamanoVentana() != null 
				&& metadatos.getTE_Paginacion().getTE_PaginacionIN().getNumeroPagina() != null){
			return true;
		}else{
			return false;
		}
	
	}
	
}
