package com.lordalin.coco.lib.propertysources;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

/**
 * Da acceso estatico al Environment de Spring a las clases que no son beans.
 * Se declara como bean en el contexto; Spring le entrega el Environment al
 * crearlo. Hasta entonces getEnvironment devuelve null.
 */
public class EnvironmentProvider implements EnvironmentAware {

	private static Environment environment;

	@Override
	public void setEnvironment(Environment environment) {
		EnvironmentProvider.environment = environment;
	}

	public static Environment getEnvironment() {
		return environment;
	}

}
