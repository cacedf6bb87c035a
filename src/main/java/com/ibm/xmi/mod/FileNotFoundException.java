package com.ibm.xmi.mod;

/** The file was found on no element of the file path. */
public class FileNotFoundException extends ModelException
{
	public FileNotFoundException(String file)
	{
		super("File not found on the file path: " + file);
	}
}
