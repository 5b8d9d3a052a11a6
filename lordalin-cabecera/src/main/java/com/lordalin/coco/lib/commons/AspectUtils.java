/*
 * Derives the service and operation names that the header aspects record from a join point's
 * runtime target class and method. getClass and getMethod pull these out of a JoinPoint, and
 * getThisOperation joins getThisService's prefixed name to the method name, so create on
 * OrderServiceImpl in a pres package gives srv-pres-Order.create.
 */
package com.lordalin.coco.lib.commons;

import java.lang.reflect.Method;

import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class AspectUtils {

	private static final String SRV_CLASS_SUFFIX = "Service";

	private static final String SRV_PRES = "srv-pres-";
	private static final String SRV_NUC_JEE = "srv-nuc-jee-";

	/**
	 * The simple name must contain "Service". Example:
	 * com.lordalin.x.srv.pres.y.service.impl.OrderServiceImpl yields "srv-pres-Order".
	 */
	public static String getThisService(Class<?> clazz) {
		String className = clazz.getSimpleName();
		// If the simple name lacks "Service", index is -1 and substring throws
		// StringIndexOutOfBoundsException.
		int index = className.lastIndexOf(SRV_CLASS_SUFFIX);
		String srv = className.substring(0, index);
		// Get SystemComponent name.
		String qName = clazz.getCanonicalName();
		// The segment after the fourth dot picks the prefix: in com.lordalin.x.srv.pres.y it is
		// pres, and any other value, such as nuc, gives srv-nuc-jee-.
		int startPos = StringUtils.ordinalIndexOf(qName, ".", 4);
		int endIndex = StringUtils.indexOf(qName, ".", startPos + 1);
		String type = qName.substring(startPos + 1, endIndex);
		if (type.equals("pres")) {
			return SRV_PRES + srv;
		} else {
			return SRV_NUC_JEE + srv;
		}
	}

	public static String getThisOperation(Class<?> clazz, Method method) {
		String srv = AspectUtils.getThisService(clazz);
		String op = method.getName();
		return srv + "." + op;
	}

	public static Class<?> getClass(JoinPoint jp) {
		return jp.getTarget().getClass();
	}

	/**
	 * The advised method itself when the runtime target class has no public method with its name
	 * and parameter types.
	 */
	public static Method getMethod(JoinPoint jp) {
		MethodSignature signature = (MethodSignature)jp.getSignature();
		Method method = signature.getMethod();
		String methodName = signature.getMethod().getName();
		Class<?>[] parameterTypes = signature.getMethod().getParameterTypes();
		try {
			// Looking the method up on the runtime class returns the implementation's public
			// method, not the one the signature declares.
			method = jp.getTarget().getClass().getMethod(methodName, parameterTypes);
		} catch (NoSuchMethodException | SecurityException e) {
			e.printStackTrace();
		}
		return method;
	}
}
