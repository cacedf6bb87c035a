package com.ibm.xmi.mod;

/** Warning: every saved entity names its own file, so the file name given was not used. */
public class FilenameIgnoredException extends ModelException
{
	public FilenameIgnoredException()
	{
		super("File name ignored: every entity names its own file");
	}
}
