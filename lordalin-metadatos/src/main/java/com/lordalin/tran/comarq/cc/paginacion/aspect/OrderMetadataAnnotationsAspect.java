package com.lordalin.tran.comarq.cc.paginacion.aspect;

import com.lordalin.tran.comarq.cc.error.TE_Excepcion;
import com.lordalin.tran.comarq.cc.paginacion.annotation.OrderMetadataRequired;
import com.lordalin.tran.comarq.cc.paginacion.validator.MetadataValidator;
import com.lordalin.tran.comarq.cc.paginacion.validator.OrderMetadataValidator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.core.annotation.AnnotationUtils;

@Aspect
public class OrderMetadataAnnotationsAspect extends BaseMetadataAspect<String []> {

	/**
	 * Define el validador concreto
	 */
	public OrderMetadataAnnotationsAspect() {
		super(new OrderMetadataValidator());
	}

	/**
	 * Inversion de control para el aspecto
	 * 
	 * @param validator validador de metadatos
	 */
	public OrderMetadataAnnotationsAspect(MetadataValidator<String []> validator) {
		super(validator);
	}

	/**
	 * Se aplica a cualquier SAE anotado para el ordenamiento con la annotation
	 * com.lordalin.tran.comarq.cc.paginacion.annotation.OrderMetadataRequired
	 * El valor de la annotation representa las propiedades que se permiten ordenar
	 * 
	 * @param jp the join point
	 * @param orderMetadataRequired OrderMetadataRequired annotation
	 * @throws TE_Excepcion si la validacion de metadatos falla
	 */
	@Before("@within(orderMetadataRequired) || @annotation(orderMetadataRequired)")
	public void beforeOrderMetadataRequired(JoinPoint jp, OrderMetadataRequired orderMetadataRequired) throws TE_Excepcion {
		// The configurations array is passed as declared. A TE_Excepcion thrown here stops the SAE
		// before it runs.
		// Spring binds null when only the class carries the annotation; it is then read from the target class.
		final OrderMetadataRequired anotacion = orderMetadataRequired != null ? orderMetadataRequired : AnnotationUtils.findAnnotation(jp.getTarget().getClass(), OrderMetadataRequired.class);
		doValidate(jp, anotacion.optional(), anotacion.configurations());
	}
}
