package com.lordalin.tran.comarq.cc.paginacion.builder;

import com.lordalin.tran.comarq.cc.metadatos.TE_Busqueda;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.metadatos.TE_Ordenacion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Paginacion;
import com.lordalin.tran.comarq.cc.metadatos.TE_PaginacionIN;

/**
 * Build a request metadata
 * 
 *
 */
public class MetadataRequestBuilder {
	
	//TE_Paginacion
	private TE_Paginacion paginacion;
	
	//TE_Ordenacion
	private TE_Ordenacion ordenacion;
	
	//TE_Busqueda	
	private TE_Busqueda busqueda;
	
	/**
	 * Default constructor
	 */
	public MetadataRequestBuilder() {
		super();
	}

	/**
	 * Adds pagination information
	 * @param pageNumber is the page number
	 * @param pageSize is the page size
	 * @return
	 */
	public MetadataRequestBuilder withPagintation(long pageNumber, long pageSize){
		if(this.paginacion == null){
			this.paginacion = new TE_Paginacion();
		}
		// Each call replaces the whole input page object, so a second call discards the earlier
		// number and size instead of merging.
		this.paginacion.setTE_PaginacionIN(new TE_PaginacionIN());
		this.paginacion.getTE_PaginacionIN().setNumeroPagina(pageNumber);
		this.paginacion.getTE_PaginacionIN().setTamanoVentana(pageSize);
		return this;
	}

	/**
	 * Adds sensitive information
	 * @return
	 */
	public MetadataRequestBuilder withSensitiveSearch(){
		if(this.busqueda == null){
			this.busqueda = new TE_Busqueda();
		}
		// Both search methods set one flag, so the last of withSensitiveSearch and
		// withNoSensitiveSearch wins.
		this.busqueda.setCaseAndAccentSensitive(true);
		return this;
	}
	
	/**
	 * Adds no sensitive information
	 * @return
	 */
	public MetadataRequestBuilder withNoSensitiveSearch(){
		if(this.busqueda == null){
			this.busqueda = new TE_Busqueda();
		}
		this.busqueda.setCaseAndAccentSensitive(false);
		return this;
	}
	
	/**
	 * Adds order information
	 * @param criteria
	 * @return
	 */
	public MetadataRequestBuilder withOrder(String...criteria){
		if(this.ordenacion == null){
			this.ordenacion = new TE_Ordenacion();
		}
		// Calling with no criteria sets an empty array, which OrderMetadataValidator treats as no
		// sorting information.
		this.ordenacion.setCriterioOrdenacions(criteria);
		return this;
	}
	
	/**
	 * Builds the {@link TE_Metadatos}
	 * @return
	 */
	public TE_Metadatos build(){
		TE_Metadatos te_metadatos = new TE_Metadatos();
		te_metadatos.setTE_Paginacion(this.paginacion);
		te_metadatos.setTE_Ordenacion(this.ordenacion);
		te_metadatos.setTE_Busqueda(this.busqueda);
		// Resetting lets the builder be reused without carrying sections into the next request;
		// sections never set stay null in the result.
		this.paginacion = null;
		this.ordenacion = null;
		this.busqueda = null;
		return te_metadatos;
	}
	
}
