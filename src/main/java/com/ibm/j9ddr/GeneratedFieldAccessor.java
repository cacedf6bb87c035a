package com.ibm.j9ddr;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a generated field reader: the offset constant of the structure class it reads at, and the
 * field's declared C type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GeneratedFieldAccessor {
	/**
	 * Name of the offset constant, not the offset itself.
	 */
	String offsetFieldName();

	String declaredType();
}
