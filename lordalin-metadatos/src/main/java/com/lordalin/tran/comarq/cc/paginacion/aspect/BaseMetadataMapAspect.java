package com.lordalin.tran.comarq.cc.paginacion.aspect;

import com.lordalin.tran.comarq.cc.paginacion.validator.MetadataValidator;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.annotation.Pointcut;

/**
 * Base for aspects configured by a map instead of annotations. Every method matched by
 * beforeEverySAE reaches the advice, so subclasses must filter by name.
 */
public abstract class BaseMetadataMapAspect<T> extends BaseMetadataAspect<T> {

	/**
	 * Empty by default, so no call is validated until a map is set.
	 */
	private Map<String, T> valuesToValidate = new HashMap<>();
	private boolean optional;

	/**
	 *
	 * @param validator Validador de metadatos
	 */
	public BaseMetadataMapAspect(MetadataValidator<T> validator) {
		super(validator);
	}

	/**
	 * Representa cualquier metodo de las implementaciones de servicio (SAE). Permite aplicar advice por cada
	 * SAE
	 */
	@Pointcut("execution (* com.lordalin.*.*.sn.servicio.impl.*.*(..))"
			+ " || execution (* com.lordalin.*.*.opsa.servicio.impl.*.*(..))"
			+ " || execution (* com.lordalin.*.sae.servicio.impl.*.*(..))"
			+ " || execution (* com.lordalin.*.sn.servicio.impl.*.*(..))")
	public void beforeEverySAE() {
    }

	/**
	 * Define un mapa donde la clave es el nombre del SAE para asociar los valores a validar
	 * 
	 * @param valuesToValidate nombre de los SAE (clave) y su valor a validar
	 */
	public void setValuesToValidate(Map<String, T> valuesToValidate) {
		// Stores the given map itself. A null map makes the subclass advices throw
		// NullPointerException on every intercepted call.
		this.valuesToValidate = valuesToValidate;
	}

	protected Map<String, T> getValuesToValidate() {
		return valuesToValidate;
	}

	/**
	 * Indica si el proceso de validacion es opcional, por defecto es false
	 * 
	 * @return Si el proceso de validacion es opcional
	 */
	public boolean isOptional() {
		// One flag for the whole map; it cannot differ per SAE.
		return optional;
	}

	/**
	 * Establece si el proceso de validacion es opcional, por defecto es false
	 * 
	 * @param optional Si el proceso de validacion es opcional
	 */
	public void setOptional(boolean optional) {
		this.optional = optional;
	}

}
