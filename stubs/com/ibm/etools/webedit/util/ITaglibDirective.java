/*
 * Stand-in for the page designer's taglib directive (outside this project).
 */
package com.ibm.etools.webedit.util;

public interface ITaglibDirective {
	String getURI();

	String getPrefix();
}
