/*
 * Start sets progress to 0 and loads the file into a new UML model with this transform as its
 * listener. It prints the type and name of each element the load returns, then each warning the
 * load collected. A failure is reported through Output, and start ends by setting progress to 100.
 */
package com.ibm.xmi.xmi10;

import com.ibm.xmi.uml.Id;
import com.ibm.xmi.uml.UML;

import java.util.Vector;

/** Transform that loads an XMI file into a UML model and lists its top elements. */
public class XLoad extends DefaultTransform
{
	private static final String copyright = com.ibm.xmi.mod.Msg.COPYRIGHT;

	private String file = "";
	private boolean validate;

	public String getFile()
	{
		return file;
	}

	public boolean getValidate()
	{
		return validate;
	}

	public void setFile(String file)
	{
		String old = this.file;
		this.file = file;
		fire("file", old, file);
	}

	/** Sets whether the file is checked against its DTD. */
	public void setValidate(boolean validate)
	{
		boolean old = this.validate;
		this.validate = validate;
		fire("validate", Boolean.valueOf(old), Boolean.valueOf(validate));
	}

	public void start()
	{
		preStart();
		UML uml = new UML();
		try {
			uml.addListener(null, this);
			Vector warnings = new Vector();
			Vector v = uml.load(file, warnings, 1, validate);
			for (int i = 0; v != null && i < v.size(); i++)
				Output.out("Loaded " + ((Id)v.elementAt(i)).getType() + " " + uml.get((Id)v.elementAt(i), com.ibm.xmi.uml.Property.NAME));
			for (int i = 0; i < warnings.size(); i++)
				Output.out("Warning: " + warnings.elementAt(i));
		} catch (Exception e) {
			Output.exc(e);
		}
		// A failure to remove the listener is ignored so that postStart still runs.
		try {
			uml.removeListener(null, this);
		} catch (Exception e) {
		}
		postStart();
	}
}
