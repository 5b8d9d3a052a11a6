package com.lordalin.tran.comarq.cc.paginacion.builder;

import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.metadatos.TE_Paginacion;
import com.lordalin.tran.comarq.cc.metadatos.TE_PaginacionOUT;

/**
 * Builds a response metadata
 *
 */
public class MetadataResponseBuilder {

	//TE_Paginacion
	private TE_Paginacion paginacion;

	
	/**
	 * Adds basic pagination to the response
	 * @param hasMore
	 * @return
	 */
	public MetadataResponseBuilder withBasicPagination(boolean hasMore){
		if(this.paginacion == null){
			this.paginacion = new TE_Paginacion();
		}
		// A fresh output object each time means basic and full pagination do not combine: the
		// later call drops hayMas or the total set by the earlier one.
		TE_PaginacionOUT element = new TE_PaginacionOUT();
		element.setHayMas(hasMore);
		this.paginacion.setTE_PaginacionOUT(element);
		return this;
	}

	/**
	 * Adds full pagination to the response
	 * @param totalElements
	 * @return
	 */
	public MetadataResponseBuilder withFullPagination(long totalElements){
		if(this.paginacion == null){
			this.paginacion = new TE_Paginacion();
		}
		TE_PaginacionOUT element = new TE_PaginacionOUT();
		element.setTotalElementos(totalElements);
		this.paginacion.setTE_PaginacionOUT(element);
		return this;
	}
	
	
	/**
	 * Builds the {@link TE_Metadatos} 
	 * @return
	 */
	public TE_Metadatos build(){
		TE_Metadatos te_metadatos = new TE_Metadatos();
		te_metadatos.setTE_Paginacion(this.paginacion);
		// Reset so a reused builder starts with no pagination.
		this.paginacion = null;
		return te_metadatos;
	}

}
