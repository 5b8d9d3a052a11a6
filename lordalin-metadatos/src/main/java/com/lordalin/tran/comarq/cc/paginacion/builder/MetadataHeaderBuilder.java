package com.lordalin.tran.comarq.cc.paginacion.builder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lordalin.tran.comarq.cc.json.MetadataHttpHeader;

import java.io.IOException;

/**
 * Builds a pagination header metadata
 * @see MetadataHttpHeader
 *
 */
public class MetadataHeaderBuilder {

	/**
	 * One header is shared by every call, so withBasicPagination then withFullPagination gives a
	 * header with page number, hayMas and totalRegistros together; numeroPagina comes from the
	 * last call.
	 */
	private MetadataHttpHeader header = new MetadataHttpHeader();
	private ObjectMapper mapper = new ObjectMapper();
	
	/**
	 * Adds the basic pagination parameters
	 * @param numPage is the current page number
	 * @param hayMas is true if there is a next page
	 * @return
	 */
	public MetadataHeaderBuilder withBasicPagination(Long numPage, boolean hayMas){
		header.setHayMas(hayMas);
		header.setNumeroPagina(numPage);
		return this;
	}
	
	/**
	 * Adds the full pagination parameters
	 * @param numPage is the current page number
	 * @param totalElementos is the total elements count of the result
	 * @return
	 */
	public MetadataHeaderBuilder withFullPagination(Long numPage, long totalElementos){
		header.setTotalRegistros(totalElementos);
		header.setNumeroPagina(numPage);
		return this;
	}
	
	/**
	 * Transforms metadata artifact into a json
	 * @return
	 */
	public String build(){
		try {
			return this.mapper.writer().writeValueAsString(header);
		} catch (IOException e) {
			// The checked Jackson failure is rethrown unchecked, so callers of build need no
			// throws clause; the message carries the header's toString.
			throw new IllegalArgumentException("Error Generating json header for : "+header.toString());
		}
	}
	
}
