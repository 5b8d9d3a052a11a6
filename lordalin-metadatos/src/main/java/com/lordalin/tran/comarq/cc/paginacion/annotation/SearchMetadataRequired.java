package com.lordalin.tran.comarq.cc.paginacion.annotation;

import com.lordalin.tran.comarq.cc.paginacion.enums.SearchType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indica que el servicio o SAE con dicha anotación requiere metadatos de
 * búsqueda
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE })
public @interface SearchMetadataRequired {

	/**
	 * Tipo de búsqueda a validar. Por defecto es SENSITIVE
	 * 
	 * @return Tipo de búsqueda a validar. Por defecto es SENSITIVE.
	 */
	SearchType searchType() default SearchType.SENSITIVE;
	
	/**
	 * Indica si el proceso de validacion es opcional. Por defecto es obligatorio
	 * 
	 * @return Si el proceso de validacion es opcional
	 */
	boolean optional() default false;
}
