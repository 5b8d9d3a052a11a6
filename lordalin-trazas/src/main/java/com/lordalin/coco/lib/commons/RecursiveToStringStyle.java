/*
 * Commons Lang ToStringStyle that reflects into nested objects instead of calling their toString,
 * up to maxDepth levels, where INFINITE_DEPTH means no limit. The instance carries the current
 * nesting depth: it is raised before each descent and lowered after, and updateFormat recomputes
 * separators each time so that multiline output is indented per level.
 */
package com.lordalin.coco.lib.commons;

import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.SystemUtils;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

class RecursiveToStringStyle extends ToStringStyle {

	private static final long serialVersionUID = 1L;
	private static final int INFINITE_DEPTH = -1;

	private int maxDepth;
	private int depth;
	private boolean multiline;

	public RecursiveToStringStyle() {
		this(INFINITE_DEPTH, false);
	}

	public RecursiveToStringStyle(boolean multiline) {
		this(INFINITE_DEPTH, multiline);
	}

	public RecursiveToStringStyle(int maxDepth, boolean multiline) {
		this.maxDepth = maxDepth;
		this.multiline = multiline;

		setUseShortClassName(true);
		setUseIdentityHashCode(false);
		setNullText("null");

		updateFormat();
	}

	protected void appendDetail(StringBuffer buffer, String fieldName, Object value) {
		// Recurses only for values shouldOverrideToString selects and while the depth is under the
		// limit; with maxDepth 20, a value met at depth 20 falls back to its own toString.
		if (shouldOverrideToString(value) && (maxDepth == INFINITE_DEPTH || depth < maxDepth)) {
			depth++;
			updateFormat();

			buffer.append(ReflectionToStringBuilder.toString(value, this));

			depth--;
			updateFormat();
		} else {
			buffer.append(value.toString());
		}
	}

	protected void appendDetail(StringBuffer buffer, String fieldName, Collection coll) {
		depth++;
		updateFormat();

		// Collections go through their array form, with transient and static fields included.
		// Their depth increment is not checked against maxDepth.
		buffer.append(ReflectionToStringBuilder.toString(coll.toArray(), this, true, true));

		depth--;
		updateFormat();
	}

	private void updateFormat() {
		if (multiline) {
			setContentStart("[");
			// At depth 0 each field starts on a new line indented two spaces and the closing
			// bracket sits at column 0; at depth 1 fields are indented four spaces and the bracket
			// two.
			setFieldSeparator(SystemUtils.LINE_SEPARATOR + StringUtils.repeat("  ", depth + 1));
			setFieldSeparatorAtStart(true);
			setContentEnd(SystemUtils.LINE_SEPARATOR + StringUtils.repeat("  ", depth) + "]");
		}
	}

	/**
	 * True for null, for classes whose public toString is inherited from Object, and for classes
	 * whose name starts with com.lordalin. Reflection exceptions are rethrown wrapped in a
	 * RuntimeException.
	 */
	public static boolean shouldOverrideToString(Object obj) {
		try {
			return obj == null
					|| obj.getClass().getMethod("toString").getDeclaringClass().equals(Object.class)
					|| obj.getClass().getName().startsWith("com.lordalin");
		} catch (NoSuchMethodException | SecurityException e) {
			throw new RuntimeException("Internal error", e);
		}
	}

}
