package com.ibm.xmi.xmi10;

import com.ibm.psh.rb30.RoseUtil;

import java.beans.PropertyChangeEvent;

/**
 * Transform that loads XMI files (a file, a directory of them or a zip of them) and saves them as
 * Rose petal files (.mdl for a model, .cat for a unit package) using the RoseUtil class.
 * @see RoseUtil
 */
public class X2R extends DefaultTransform
{
	private static final String copyright = com.ibm.xmi.mod.Msg.COPYRIGHT;

	private String umlPath = "";
	private String file = "";
	private String pathMap = "";
	private boolean setDTD;

	public String getFile()
	{
		return file;
	}

	public String getPathMap()
	{
		return pathMap;
	}

	public boolean getSetDTD()
	{
		return setDTD;
	}

	public String getUmlPath()
	{
		return umlPath;
	}

	/** Follows the progress of the petal files written. */
	public void propertyChange(PropertyChangeEvent e)
	{
		super.propertyChange(e);
		// Also follows the progress events of RoseUtil's petal writer.
		if (e.getPropertyName().equals("ROSE_WRITER_PROGRESS"))
			setProgress(((Integer)e.getNewValue()).intValue());
	}

	/** Sets the .mdl file to write the model to; without it, the file the model came from. */
	public void setFile(String file)
	{
		String old = this.file;
		this.file = file;
		fire("file", old, file);
	}

	/** Sets the virtual path symbols of the .cat files, as a=b,c=d. */
	public void setPathMap(String pathMap)
	{
		String old = this.pathMap;
		this.pathMap = pathMap;
		fire("pathMap", old, pathMap);
	}

	/** Sets whether XMI files resaved into a zip name their DTD. */
	public void setSetDTD(boolean setDTD)
	{
		boolean old = this.setDTD;
		this.setDTD = setDTD;
		fire("setDTD", Boolean.valueOf(old), Boolean.valueOf(setDTD));
	}

	/** Sets the XMI file, directory or zip file to load; it is also where references are looked up. */
	public void setUmlPath(String umlPath)
	{
		String old = this.umlPath;
		this.umlPath = umlPath;
		fire("umlPath", old, umlPath);
	}

	public void start()
	{
		preStart();
		try {
			RoseUtil util = new RoseUtil();
			// The listener is set before the load, so load and write progress reach
			// propertyChange.
			util.setPropertyChangeListener(this);
			util.setDebug(Toolkit.instance().getDebug());
			// With setDTD left at its default of false, the resaved files carry no DTD.
			if (!setDTD)
				util.setNoDTD(true);
			// The load source is also the path where references are looked up.
			util.setModelPath(umlPath);
			util.xLoadAndrSave(umlPath, file, pathMap);
		} catch (Exception e) {
			// An error is reported, not thrown. postStart still runs, so progress still reaches
			// 100.
			Output.exc(e);
		}
		postStart();
	}
}
