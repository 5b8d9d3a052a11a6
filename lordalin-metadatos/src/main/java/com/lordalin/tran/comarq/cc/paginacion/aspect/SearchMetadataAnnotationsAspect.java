package com.lordalin.tran.comarq.cc.paginacion.aspect;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.paginacion.annotation.SearchMetadataRequired;
import com.lordalin.tran.comarq.cc.paginacion.enums.SearchType;
import com.lordalin.tran.comarq.cc.paginacion.validator.MetadataValidator;
import com.lordalin.tran.comarq.cc.paginacion.validator.SearchMetadataValidator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.core.annotation.AnnotationUtils;

@Aspect
public class SearchMetadataAnnotationsAspect extends BaseMetadataAspect<SearchType> {

	/**
	 * Define el validador concreto
	 */
	public SearchMetadataAnnotationsAspect() {
		super(new SearchMetadataValidator());
	}

	/**
	 * Inversion de control para el aspecto
	 * 
	 * @param validator validador de metadatos
	 */
	public SearchMetadataAnnotationsAspect(MetadataValidator<SearchType> validator) {
		super(validator);
	}

	/**
	 * Se aplica a cualquier SAE anotado para el tipo de búsqueda con la annotation
	 * com.lordalin.tran.comarq.cc.paginacion.annotation.SearchMetadataRequired.
	 * El valor de la annotation representa el tipo de búsqueda a realizar
	 * 
	 * @param jp the join point
	 * @param searchMetadataRequired SearchMetadataRequired annotation
	 * @throws TE_Excepcion si la validacion de metadatos falla
	 */
	@Before(value = "@within(searchMetadataRequired) || @annotation(searchMetadataRequired)")
	public void beforeSearchMetadataRequired(final JoinPoint jp, final SearchMetadataRequired searchMetadataRequired) throws TE_Excepcion {
		// searchType is SENSITIVE when the annotation leaves it out. Annotation members are never
		// null, so a concrete SearchType always reaches the validator.
		// Spring binds null when only the class carries the annotation; it is then read from the target class.
		final SearchMetadataRequired anotacion = searchMetadataRequired != null ? searchMetadataRequired : AnnotationUtils.findAnnotation(jp.getTarget().getClass(), SearchMetadataRequired.class);
		doValidate(jp, anotacion.optional(), anotacion.searchType());
	}
}
