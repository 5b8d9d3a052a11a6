package com.lordalin.tran.comarq.cc.paginacion.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indica que el servicio o SAE con dicha anotación requiere metadatos de
 * ordenamiento
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE })
public @interface OrderMetadataRequired {

	/**
	 * Configuraciones que debe permitir al usuario solicitar un criterio de
	 * ordenamiento
	 * 
	 * @return Configuraciones que debe permitir al usuario solicitar un criterio de
	 *         ordenamiento
	 */
	String[] configurations();

	/**
	 * Indica si el proceso de validacion es opcional. Por defecto es obligatorio
	 * 
	 * @return Si el proceso de validacion es opcional
	 */
	boolean optional() default false;
}
