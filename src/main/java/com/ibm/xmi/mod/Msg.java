package com.ibm.xmi.mod;

/** Texts shared by the toolkit's classes. */
public class Msg
{
	public static final String COPYRIGHT =
		"Licensed Materials-Property of Example Corp\n" +
		"(C) Copyright Example Corp. 1999, 2000-All Rights Reserved.\n" +
		"US Government Users Restricted Rights-Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with Example Corp.";
}
