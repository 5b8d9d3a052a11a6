package com.lordalin.tran.comarq.cc.paginacion.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indica que el servicio o SAE con dicha anotación requiere metadatos de
 * paginación
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE })
public @interface PageMetadataRequired {

	/**
	 * Tamaño máximo de página admitida por el servicio o SAE con dicha anotación.
	 * 
	 * @return Tamaño máximo de página admitida por el servicio o SAE con dicha
	 *         anotación.
	 */
	long maxPageSize();

	/**
	 * Indica si el proceso de validacion es opcional. Por defecto es obligatorio
	 * 
	 * @return Si el proceso de validacion es opcional
	 */
	boolean optional() default false;
}
