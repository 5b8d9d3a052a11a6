package com.lordalin.tran.comarq.cc.metadatos;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Esta clase factor&iacute;a se usa para crear nuevas instancias de los objetos de metadatos 
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The QName for the Case And Accent Sensitive object
     */
    private static final QName _CaseAndAccentSensitive_QNAME = new QName("http://lordalin.com/tran/comarq/cc/metadatos-2.0", "caseAndAccentSensitive");
    
    /**
     * The QNAme for the criterio ordenaci&oacute;n
     */
    private static final QName _CriterioOrdenacion_QNAME = new QName("http://lordalin.com/tran/comarq/cc/metadatos-2.0", "criterioOrdenacion");

    /**
     * Crear nuevas instancias de TE_Busqueda.
     * @return nueva instancia de TE_Busqueda
     */
    public TE_Busqueda createTE_Busqueda() {
        // A JAXBContext built on this registry finds the metadata classes through these
        // no-argument create methods, so each returns a fresh, empty instance.
        return new TE_Busqueda();
    }
 /**
  * Crear nuevas instancias de TE_PaginacionIN.
  * @return nueva instancia de TE_PaginacionIN
  */
    public TE_PaginacionIN createTE_PaginacionIN() {
        return new TE_PaginacionIN();
    }
    /**
    * Crear nuevas instancias de TE_PaginacionOUT.
    * @return nueva instancia de TE_PaginacionOUT
    */
    public TE_PaginacionOUT createTE_PaginacionOUT() {
        return new TE_PaginacionOUT();
    }

    /**
     * Crear nuevas instancias de TE_Paginacion.
     * @return nueva instancia de TE_Paginacion
     */
     public TE_Paginacion createTE_Paginacion() {
         return new TE_Paginacion();
     }

     /**
      * Crear nuevas instancias de TE_Metadatos.
      * @return nueva instancia de TE_Metadatos
      */
    public TE_Metadatos createTE_Metadatos() {
        return new TE_Metadatos();
    }

    /**
     * Crear nuevas instancias de TE_Ordenacion.
     * @return nueva instancia de TE_Ordenacion
     */
    public TE_Ordenacion createTE_Ordenacion() {
        return new TE_Ordenacion();
    }

   /**
    * Crear una nueva instancia de JAXBElement{@code <}Boolean{@code >}.
    * @param value Valor
    * @return nueva instancia de JAXBElement{@code <}Boolean{@code >}
    */
    @XmlElementDecl(namespace = "http://lordalin.com/tran/comarq/cc/metadatos-2.0", name = "caseAndAccentSensitive")
    public JAXBElement<Boolean> createCaseAndAccentSensitive(Boolean value) {
        // The QName must match the namespace and name in the @XmlElementDecl above, because the
        // JAXBElement's own name is what gets written. A null scope makes it a global element.
        return new JAXBElement<Boolean>(_CaseAndAccentSensitive_QNAME, Boolean.class, null, value);
    }

    /**
     * Crear una nueva instancia de JAXBElement{@code <}String{@code >}.
     * @param value  Valor
     * @return nueva instancia de JAXBElement{@code <}String{@code >}
     */
     @XmlElementDecl(namespace = "http://lordalin.com/tran/comarq/cc/metadatos-2.0", name = "criterioOrdenacion")
     public JAXBElement<String> createCriterioOrdenacion(String value) {
         // Same rule as the Boolean element: keep _CriterioOrdenacion_QNAME and the annotation in
         // step. The value is wrapped as given.
         return new JAXBElement<String>(_CriterioOrdenacion_QNAME, String.class, null, value);
     }

}
