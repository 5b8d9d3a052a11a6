/*
 * Builds readable log text from an AspectJ join point: a numbered list of input arguments, the
 * method signature qualified by the target's runtime class, and a line with the declared return
 * type and result value. Argument and result values are rendered through ObjectFormatter, in
 * COMPACT form unless a format is passed. Each method casts the signature to MethodSignature, so
 * the join point must be a method one.
 */
package com.lordalin.coco.lib.commons;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class JoinPointStringUtils {

	public static String toInputParameterString(JoinPoint jp) {
		return toInputParameterString(jp,  ObjectFormatter.Format.COMPACT);
	}

	public static String toInputParameterString(JoinPoint jp, ObjectFormatter.Format format) {

		StringBuilder sb = new StringBuilder();
		// The cast throws ClassCastException when the join point's signature is not a method
		// signature.
		MethodSignature ms = (MethodSignature) jp.getSignature();

		sb.append("Parametros de entrada:");

		// Get parameter names and types
		String[] argNames = ms.getParameterNames();
		Class<?>[] argTypes = ms.getParameterTypes();

		// Build the list of arguments
		int i = 0;
		// The counter i indexes the parameter types and names in step with the arguments. For
		// foo(String s, int n) called with "a" and 3, this gives "Parametros de entrada:", then
		// "\n  * Parametro #1 [java.lang.String s] : a" and "\n  * Parametro #2 [int n] : 3".
		for (Object arg : jp.getArgs()) {
			sb.append("\n  * Parametro #");
			sb.append(i+1);
			sb.append(" [");
			sb.append(argTypes[i].getCanonicalName());

			// When parameter names are unavailable the bracket holds only the type.
			if (argNames != null) {
				sb.append(' ');
				sb.append(argNames[i]);
			}

			sb.append("] : ");

			sb.append(new ObjectFormatter(arg, format));
			i++;
		}

		return sb.toString();
	}

	public static String toFullyQualifiedMethodName(JoinPoint jp) {

		StringBuilder sb = new StringBuilder();
		MethodSignature ms = (MethodSignature) jp.getSignature();

		// Get the canonical class name
		sb.append(jp.getTarget().getClass().getCanonicalName());
		sb.append('.');

		// Get the method name
		sb.append(ms.getName());

		sb.append('(');

		// Get parameter names and types
		String[] argNames = ms.getParameterNames();
		Class<?>[] argTypes = ms.getParameterTypes();

		// Build the list of arguments
		for (int i=0; i < argTypes.length; i++) {

			// Append parameter type
			sb.append(argTypes[i].getCanonicalName());

			// append argument name
			if (argNames != null) {
				sb.append(' ');
				sb.append(argNames[i]);
			}

			// Skip last comma
			if (i < argTypes.length-1) {
				sb.append(", ");
			}
		}

		sb.append(')');

		return sb.toString();
	}

	public static String toOutputParameterString(JoinPoint jp, Object result) {
		return toOutputParameterString(jp, result, ObjectFormatter.Format.COMPACT);
	}

	public static String toOutputParameterString(JoinPoint jp, Object result, ObjectFormatter.Format format) {

		StringBuilder sb = new StringBuilder();
		MethodSignature ms = (MethodSignature) jp.getSignature();

		sb.append("Parametro de salida: [");

		// Appends Class.toString, so a reference type shows as "class java.lang.String" and a
		// primitive or void as its plain name.
		sb.append(ms.getReturnType());
		sb.append("] ");

		// Append result for toString
		sb.append(new ObjectFormatter(result, format));

		return sb.toString();
	}

}
