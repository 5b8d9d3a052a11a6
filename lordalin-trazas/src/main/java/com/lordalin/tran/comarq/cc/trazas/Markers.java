/*
 * Shared SLF4J marker that tags fatal error log entries.
 */
package com.lordalin.tran.comarq.cc.trazas;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public class Markers {

	public static final Marker FATAL = MarkerFactory.getMarker("FATAL");

}
