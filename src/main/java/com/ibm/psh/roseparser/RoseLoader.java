package com.ibm.psh.roseparser;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads the characters of a petal file (as ISO-8859-1, so every byte comes back on save). As it
 * reads, it tells its listeners how far it is, as a "ROSE_LOADER_PROGRESS" change whose new value
 * (an Integer) goes from the lower to the upper value.
 */
public class RoseLoader
{
	private Reader in;
	private long size;
	private long done;
	/**
	 * Progress runs from lower to upper; both should be set before the first read.
	 */
	private int lower = 0;
	private int upper = 100;
	private int shown = -1;
	private PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	public RoseLoader(String file) throws IOException
	{
		size = new File(file).length();
		in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "ISO-8859-1"));
	}

	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		listeners.addPropertyChangeListener(l);
	}

	public int getUpper()
	{
		return upper;
	}

	/** The next character, or -1 at the end (the file is then closed). */
	public int read() throws IOException
	{
		int c = in.read();
		if (c < 0)
			in.close();
		else
			done++;
		// Example: lower 20, upper 60, size 1000 and 250 read give 20 + 40 * 0.25 = 30. At the
		// end, or for an empty file, it is upper. With ISO-8859-1 one character is one byte, so
		// done matches the file length.
		int p = lower + (int)((upper - lower) * (c < 0 || size == 0 ? 1 : (double)done / size));
		// Fires only when the whole number changes; shown starts at -1, so the first read always
		// fires.
		if (p != shown)
			listeners.firePropertyChange("ROSE_LOADER_PROGRESS", Integer.valueOf(shown), Integer.valueOf(shown = p));
		return c;
	}

	public void setLower(int lower)
	{
		this.lower = lower;
	}

	public void setUpper(int upper)
	{
		this.upper = upper;
	}
}
