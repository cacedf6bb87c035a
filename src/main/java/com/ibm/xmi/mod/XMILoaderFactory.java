package com.ibm.xmi.mod;

/** The loader factory an API hands out; loads are made by XMILoad with the SAX handler. */
public class XMILoaderFactory
{
	private static final String copyright = Msg.COPYRIGHT;
}
