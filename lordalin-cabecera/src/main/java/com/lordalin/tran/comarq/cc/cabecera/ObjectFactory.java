package com.lordalin.tran.comarq.cc.cabecera;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB uses this registry to create TE_Cabecera instances when unmarshalling.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Constructor by default
	 */
	public ObjectFactory() {
		super();
	}

	/**
	 * TEBase Header factory.
	 *
	 * @return TE_Cabecera Header
	 */
	public TE_Cabecera createTE_Cabecera() {
		return new TE_Cabecera();
	}

}
