package com.lordalin.tran.comarq.cc.paginacion.aspect;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.paginacion.annotation.PageMetadataRequired;
import com.lordalin.tran.comarq.cc.paginacion.validator.MetadataValidator;
import com.lordalin.tran.comarq.cc.paginacion.validator.PageMetadataValidator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.core.annotation.AnnotationUtils;

@Aspect
public class PageMetadataAnnotationsAspect extends BaseMetadataAspect<Long> {

	/**
	 * Define el validador concreto
	 */
	public PageMetadataAnnotationsAspect() {
		super(new PageMetadataValidator());
	}

	/**
	 * Inversion de control para el aspecto
	 * 
	 * @param validator validador de metadatos
	 */
	public PageMetadataAnnotationsAspect(final MetadataValidator<Long> validator) {
		super(validator);
	}

	/**
	 * Se aplica a cualquier SAE anotado para la paginación con la annotation
	 * com.lordalin.tran.comarq.cc.paginacion.annotation.PageMetadataRequired.
	 * El valor de la annotation representa el tamaño máximo permitido por página
	 * 
	 * @param joinPoint the join point
	 * @param pageMetadataRequired PageMetadataRequired annotation
	 * @throws TE_Excepcion si la validacion de metadatos falla
	 */
	@Before(value = "@within(pageMetadataRequired) || @annotation(pageMetadataRequired)")
	public void beforePageMetadataRequired(final JoinPoint joinPoint, final PageMetadataRequired pageMetadataRequired) throws TE_Excepcion {
		// The long maxPageSize is boxed to Long to fit the generic validator. It is never null,
		// since annotation members cannot be null.
		// Spring binds null when only the class carries the annotation; it is then read from the target class.
		final PageMetadataRequired anotacion = pageMetadataRequired != null ? pageMetadataRequired : AnnotationUtils.findAnnotation(joinPoint.getTarget().getClass(), PageMetadataRequired.class);
		doValidate(joinPoint, anotacion.optional(), anotacion.maxPageSize());
	}
}
