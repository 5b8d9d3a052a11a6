package com.lordalin.tran.comarq.cc.paginacion.aspect;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.paginacion.validator.MetadataValidator;
import com.lordalin.tran.comarq.cc.paginacion.validator.OrderMetadataValidator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * Validates ordering for SAEs named as keys in the configured map. Calls to other methods pass
 * through untouched.
 */
@Aspect
public class OrderMetadataMapAspect extends BaseMetadataMapAspect<String[]> {

	/**
	 * Define el validador concreto
	 */
	public OrderMetadataMapAspect() {
		super(new OrderMetadataValidator());
	}
	
	/**
	 * Inversion de control para el aspecto
	 * 
	 * @param validator validador de metadatos
	 */
	public OrderMetadataMapAspect(MetadataValidator<String []> validator) {
		super(validator);
	}
	
	/**
	 * Advice que realiza la validación de ordenamiento para cada SAE configurado en el mapa
	 * de valores a validar, definido desde el pointcut
	 * 
	 * @param jp the join point
	 * @throws TE_Excepcion si la validacion de metadatos falla
	 *
	 */
	@Before(value = "beforeEverySAE()")
	public void doBeforeEverySAE(final JoinPoint jp) throws TE_Excepcion {
		// Keys are matched against the simple method name only, so overloads and same-named
		// methods in different SAE classes share one entry.
		if(getValuesToValidate().containsKey(jp.getSignature().getName())) {
			doValidate(jp, super.isOptional(), getValuesToValidate().get(jp.getSignature().getName()));
		}
	}
}
