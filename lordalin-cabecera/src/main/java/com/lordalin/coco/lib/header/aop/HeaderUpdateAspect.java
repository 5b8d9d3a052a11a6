package com.lordalin.coco.lib.header.aop;

import com.lordalin.coco.lib.commons.AspectUtils;
import com.lordalin.coco.lib.commons.SystemArchitecture;
import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;

/**
 * Aspecto encargado de mantener la cabecera de las operaciones actualizada, utilizando la misma
 * cabacera desde las capas superiores durante la ejecución de cada petición.
 *
 */
@Aspect
@Order (SystemArchitecture.PRIORITY_HEADER_UPDATE_ASPECT)
public class HeaderUpdateAspect {

	/**
	 * Delimiter for operation identifiers.
	 */
	public static final char OPERATION_DELIMITER = '/';

	/** Logger de la clase. */
	private static final Logger logger = LoggerFactory.getLogger(HeaderUpdateAspect.class);

	/**
	 * Inicializa la cabecera a partir de su código.
	 *
	 * @param jp Join point from where the method is invoked.
	 * @return Initialized header object
	 * @throws Exception
	 */
	private TE_Cabecera initializeHeader(JoinPoint jp) throws Exception {

		TE_Cabecera header = null;

		// Only a non-null second argument that passes the class check is reused; otherwise a new
		// empty header is built.
		if (jp.getArgs().length < 2 || jp.getArgs()[1] == null) {
			logger.warn("The number of arguments is incorrect, at least 2 arguments are required.");
		} else {
			if (jp.getArgs()[1] == null) {
				logger.warn("The second argument was null, and an instance of Holder<TE_Cabecera> was expected.");
			} else if (!(jp.getArgs()[1] instanceof TE_Cabecera)) {
				logger.warn("The second argument was null is not asignable from TE_Cabecera.class.");
			} else {
				header = (TE_Cabecera) jp.getArgs()[1];
			}
		}

		if (header == null) {
			logger.warn("The cabecera header is null or empty.");
			header = new TE_Cabecera();
		}

		// When the argument is reused, this also overwrites the caller's idMensaje, since it is
		// the same object.
		header.setIdMensaje(UUID.randomUUID().toString());

		return(header);
	}

	/**
	 *Ustituye la cabecera actual con los datos de operacion y origen a partir de la actual.
	 *
	 * @param jp
	 * @throws Exception
	 */
	@Before (SystemArchitecture.SRV_JEE)
	public void updateBeforeOperation(JoinPoint jp) throws Exception {
		TE_Cabecera cabecera = TE_GestionCabecera.recuperarCabecera();

		// A header is built only when none is stored for this thread; later calls extend the
		// stored one.
		if (cabecera == null) {
			cabecera = initializeHeader(jp);
		}

		String thisOperation = AspectUtils.getThisOperation(AspectUtils.getClass(jp), AspectUtils.getMethod(jp));

		// Actualización del origen
		String idOrigen = cabecera.getIdOrigen();
		// idOrigen grows as a '/'-separated call chain, e.g. "srv-pres-A.get" becomes
		// "srv-pres-A.get/srv-nuc-jee-B.find".
		if (idOrigen != null && !idOrigen.isEmpty()) {
			cabecera.setIdOrigen(idOrigen + OPERATION_DELIMITER + thisOperation);
		} else {
			cabecera.setIdOrigen(thisOperation);
		}

		// Actualización del operacion
		cabecera.setOperacion(thisOperation);

		logger.debug("Updating header before {} idOrigen={}, operacion={}",
				thisOperation,
				cabecera.getIdOrigen(),
				cabecera.getOperacion());

		TE_GestionCabecera.persistirCabecera(cabecera);
	}

	/**
	 * Actualiza la cabecera con los datos del origen previo y el operacion del operacion inmediatamente anterior.
	 *
	 * @param jp
	 */
	@After (value = SystemArchitecture.SRV_JEE)
	public void updateAfterOperation(JoinPoint jp) {
		// @After runs on normal and exceptional exit alike, so the chain is unwound either way.
		// Requires a stored header with a non-null idOrigen.
		TE_Cabecera cabecera = TE_GestionCabecera.recuperarCabecera();
		String thisOperation = AspectUtils.getThisOperation(AspectUtils.getClass(jp), AspectUtils.getMethod(jp));

		// Actualización del origen "a la salida"
		String idOrigen = "";
		String operacion = "";

		if (cabecera.getIdOrigen() == null || cabecera.getIdOrigen().isEmpty()) {
			idOrigen = cabecera.getOperacion();
		}

		// Drops the last chain segment, then takes the new last one as operacion: "A/B/C" gives
		// idOrigen "A/B" and operacion "B", and a single "A" gives empty strings for both.
		int index = cabecera.getIdOrigen().lastIndexOf(OPERATION_DELIMITER);
		if (index >= 0) {
			idOrigen = cabecera.getIdOrigen().substring(0, index);
		} else {
			idOrigen = "";
		}

		index = idOrigen.lastIndexOf(OPERATION_DELIMITER);
		if (index >= 0) {
			operacion = idOrigen.substring(index + 1, idOrigen.length());
		} else {
			operacion = idOrigen;
		}

		cabecera.setIdOrigen(idOrigen);
		cabecera.setOperacion(operacion);

		logger.debug("Updating header after {} idOrigen={}, operacion={}",
				thisOperation,
				cabecera.getIdOrigen(),
				cabecera.getOperacion());

		TE_GestionCabecera.persistirCabecera(cabecera);
	}

}
