/*
 * Stand-in for the page designer's taglib listener (outside this project).
 */
package com.ibm.etools.webedit.viewer.utils;

public interface ITagLibChangeListener {
	void taglibDirectiveChanged();
}
