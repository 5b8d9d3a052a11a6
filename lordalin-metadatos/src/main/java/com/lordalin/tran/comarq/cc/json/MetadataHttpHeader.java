/*
 * Holds three nullable paging values as a plain bean; because of NON_NULL, Jackson leaves any
 * field that is still null out of the JSON it writes.
 */
package com.lordalin.tran.comarq.cc.json;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Representación de la Metadatataria correspondiente a las respuestas a las invocaciones REST

 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MetadataHttpHeader {

    private Long numeroPagina;
    private Boolean hayMas;
    /**
     * The type is Long rather than long, so an unset total stays null instead of 0 and can be
     * omitted.
     */
    private Long totalRegistros;

    public Long getNumeroPagina() {
        return numeroPagina;
    }

    public void setNumeroPagina(Long numeroPagina) {
        this.numeroPagina = numeroPagina;
    }

    public Boolean isHayMas() {
        return hayMas;
    }

    public void setHayMas(Boolean hayMas) {
        this.hayMas = hayMas;
    }

    public Long getTotalRegistros() {
        return totalRegistros;
    }

    public void setTotalRegistros(Long totalRegistros) {
        this.totalRegistros = totalRegistros;
    }



}
