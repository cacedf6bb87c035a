package com.ibm.xmi.uml;

/**
 * Told the share of a whole task that the next load or save of XMI files takes: its progress, from
 * 0 to 100, is to be shown between the lower and the upper value.
 */
public interface ProgressListener
{
	/**
	 * Where the next task's 0 falls on the whole task's scale.
	 */
	void setLower(int lower);

	void setUpper(int upper);

	int getUpper();
}
