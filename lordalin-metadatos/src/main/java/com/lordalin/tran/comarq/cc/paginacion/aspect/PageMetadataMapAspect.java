package com.lordalin.tran.comarq.cc.paginacion.aspect;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.metadatos.TE_Metadatos;
import com.lordalin.tran.comarq.cc.paginacion.validator.MetadataValidator;
import com.lordalin.tran.comarq.cc.paginacion.validator.PageMetadataValidator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * Validates paging for SAEs named as keys in the configured map, using the aspect-wide optional
 * flag.
 */
@Aspect
public class PageMetadataMapAspect extends BaseMetadataMapAspect<Long> {

	/**
	 * Define el validador concreto
	 */
	public PageMetadataMapAspect() {
		super(new PageMetadataValidator());
	}
	
	/**
	 * Inversion de control para el aspecto
	 * 
	 * @param validator validador de metadatos
	 */
	public PageMetadataMapAspect(MetadataValidator<Long> validator) {
		super(validator);
	}
	
	/**
	 * Advice que realiza la validación de paginacion para cada SAE configurado en el mapa
	 * de valores a validar, definido desde el pointcut
	 * 
	 * @param joinPoint the join point
	 * @throws TE_Excepcion si la validacion de metadatos falla
	 */
	@Before(value = "beforeEverySAE()")
	public void doBeforeEverySAE(JoinPoint joinPoint) throws TE_Excepcion {
		// Metadata is looked up on every intercepted call, including calls whose name is not
		// configured.
		TE_Metadatos metadatos = findMetadatos(joinPoint.getArgs());
		String saeName = joinPoint.getSignature().getName();
		if(getValuesToValidate().containsKey(saeName)) {
			// Same effect as doValidate. A key mapped to null passes a null maximum to the
			// validator.
			getValidator().validate(metadatos, super.isOptional(), getValuesToValidate().get(saeName));
		}
	}
}
