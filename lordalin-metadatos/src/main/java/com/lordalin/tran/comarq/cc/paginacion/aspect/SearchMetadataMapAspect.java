package com.lordalin.tran.comarq.cc.paginacion.aspect;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.paginacion.enums.SearchType;
import com.lordalin.tran.comarq.cc.paginacion.validator.MetadataValidator;
import com.lordalin.tran.comarq.cc.paginacion.validator.SearchMetadataValidator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * Validates the search type for SAEs named as keys in the configured map. Other calls pass
 * through.
 */
@Aspect
public class SearchMetadataMapAspect extends BaseMetadataMapAspect<SearchType> {

	/**
	 * Define el validador concreto
	 */
	public SearchMetadataMapAspect() {
		super(new SearchMetadataValidator());
	}

	/**
	 * Inversion de control para el aspecto
	 * 
	 * @param validator validador de metadatos
	 */
	public SearchMetadataMapAspect(MetadataValidator<SearchType> validator) {
		super(validator);
	}
	
	/**
	 * Advice que realiza la validación del tipo de búsqueda para cada SAE configurado en el mapa
	 * de valores a validar, definido desde el pointcut
	 * 
	 * @param jp the join point
	 * @throws TE_Excepcion si la validacion de metadatos falla
	 */
	@Before(value = "beforeEverySAE()")
	public void doBeforeEverySAE(final JoinPoint jp) throws TE_Excepcion {
		String saeName = jp.getSignature().getName();
		if(getValuesToValidate().containsKey(saeName)) {
			// Lookup is by simple method name. The optional flag is shared by all configured SAEs.
			doValidate(jp, super.isOptional(), getValuesToValidate().get(saeName));
		}
	}
}
