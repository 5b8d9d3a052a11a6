package com.lordalin.tran.comarq.cc.paginacion.validator;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;

/**
 * Interfaces used to implement {@link TE_Metadatos} validations
 *
 */
public interface MetadataValidator<T> {

	/**
	 * Validates the metadata against a given value of type T
	 * @param te_metadatos is the the metadata to be validated
	 * @param optional is true if the domain metadata is optional
	 * @param value a domain value
	 * @throws TE_Excepcion
	 */
	public void validate(TE_Metadatos te_metadatos, boolean optional, T value)
			throws TE_Excepcion;

}
