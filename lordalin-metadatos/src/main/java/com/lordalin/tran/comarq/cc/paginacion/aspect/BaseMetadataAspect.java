/*
 * Validates request metadata before an intercepted service call: subclass advice calls doValidate,
 * which picks the TE_Metadatos argument and hands it, with the optional flag and expected value,
 * to the validator. The order value lets Spring rank these aspects.
 */
package com.lordalin.tran.comarq.cc.paginacion.aspect;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.paginacion.validator.MetadataValidator;

import org.aspectj.lang.JoinPoint;
import org.springframework.core.Ordered;

/**
 * Representa una clase abstracta para realizar validacion sobre metadatos
 *
 * @param <T> tipo del valor de a validar
 */
public abstract class BaseMetadataAspect<T> implements Ordered {

	private MetadataValidator<T> validator;
	/**
	 * Stays 0 until setOrder is called.
	 */
	private int order;

	public BaseMetadataAspect(final MetadataValidator<T> validator) {
		this.validator = validator;
	}

	public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
    
	protected void doValidate(final JoinPoint jp, boolean optional, final T value) throws TE_Excepcion {
		this.validator.validate(findMetadatos(jp.getArgs()), optional, value);
	}

	protected TE_Metadatos findMetadatos(final Object[] argumentos) {
		// The first TE_Metadatos argument wins; with none, or no arguments at all, null reaches
		// the validator.
		for (Object object : argumentos) {
			if (object instanceof TE_Metadatos) {
				return (TE_Metadatos) object;
			}
		}
		return null;
	}

	protected MetadataValidator<T> getValidator() {
		return validator;
	}
}
