package com.ibm.xmi.xmi10;

import com.ibm.psh.rb30.RoseUtil;

import java.beans.PropertyChangeEvent;
import java.io.File;

/**
 * Transform that implements R to MOF conversion using the RoseUtil class.
 * @see RoseUtil
 */
public class RLoad extends DefaultTransform {
    private static final String copyright =
			"Licensed Materials-Property of Example Corp\n" +
			"(C) Copyright Example Corp. 1999,2000-All Rights Reserved.\n" +
			"US Government Users Restricted Rights-Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with Example Corp.";

    String file;
    String pathMap;
    boolean logicalView;
    boolean extensions;
    boolean ui;
    boolean core;
    boolean noPackage;

    /**
     * Construct RLoad transform.
     */
    public RLoad () {
	init();
    }

    /**
     * Get core option.
     * @return core option
     */
    public boolean getCore() {
	return core;
    }

    /**
     * Get extensions option.
     * @return extensions option
     */
    public boolean getExtensions() {
	return extensions;
    }

    /**
     * Get file option.
     * @return file option
     */
    public String getFile() {
	return file;
    }

    /**
     * Get logical view option.
     * @return logical view option
     */
    public boolean getLogicalView() {
	return logicalView;
    }

    /**
     * Get no package load option.
     * @return no package option
     */
    public boolean getNoPackage() {
	return noPackage;
    }

    /**
     * Get path map option.
     * @return path map option
     */
    public String getPathMap() {
	return pathMap;
    }
	
    /**
     * Get ui option.
     * @return ui option
     */
    public boolean getUi() {
	return ui;
    }

    /**
     * Initialize.
     */
    public void init() {
	// RLoad defaults to non-core, with ui and extensions on. The fields are set directly, so that
	// combination also keeps logicalView true, something the setCore(false) preset would not give.
	file = "";
	pathMap = "";
	logicalView = true;
	extensions = true;
	ui = true;
	core = false;
	noPackage = false;
    }

    /**
     * This transform is not constant.
     * @return false
     */
    public boolean isConst () {
	return false;
    }

    /**
     * Update progress.
     */
    public void propertyChange(PropertyChangeEvent e) {
	super.propertyChange(e);
	// The progress value must be an Integer, or the cast throws.
	if (e.getPropertyName().equals("ROSE_LOADER_PROGRESS"))
	    setProgress(((Integer) e.getNewValue()).intValue());
    }

    /**
     * Set core option.
     * @param core -- The core option of RLoad transform
     */
    public void setCore(boolean core) {
	// Core acts as a preset. True forces ui off, extensions off and logicalView on, and false
	// flips all three. Each change fires its own event after core's.
	boolean oldCore = this.core;
	this.core = core;	
	fire("core", new Boolean(oldCore), new Boolean(core));
	if (core) {
	    setUi(false);
	    setExtensions(false);
	    setLogicalView(true);
	} else {
	    setUi(true);
	    setExtensions(true);
	    setLogicalView(false);
	}
    }

    /**
     * Set extensions option.
     * @param extensions -- The extenstions option of RLoad transform
     */
    public void setExtensions(boolean extensions) {
	boolean oldExtensions = this.extensions;
	this.extensions = extensions;	
	fire("extensions", new Boolean(oldExtensions), new Boolean(extensions));
    }

    /**
     * Set file option.
     * @param file -- The name of the input Rose model file
     */
    public void setFile(String file) {
	String oldFile = this.file;
	this.file = file;	
	fire("file", oldFile, this.file);
    }

    /**
     * Set logical view only option.
     * @param logicalView -- The logical-view-only option of RLoad transform
     */
    public void setLogicalView(boolean logicalView) {
	boolean oldLogicalView = this.logicalView;
	this.logicalView = logicalView;	
	fire("logicalView", new Boolean(oldLogicalView), new Boolean(logicalView));
    }

    /**
     * Set no load package option.
     * @param noPackage -- The no load package option of RLoad transform
     */
    public void setNoPackage(boolean noPackage) {
	boolean oldNoPackage = this.noPackage;
	this.noPackage = noPackage;	
	fire("noPackage", new Boolean(oldNoPackage), new Boolean(noPackage));
    }

    /**
     * Set path map option.
     * @param pathMap -- The path map option of .cat file
     */
    public void setPathMap(String pathMap) {
	String oldPathMap = this.pathMap;
	this.pathMap = pathMap;	
	fire("pathMap", oldPathMap, this.pathMap);
    }

    /**
     * Set ui information option.
     * @param ui -- The preserve ui information option of RLoad transform
     */
    public void setUi(boolean ui) {
	boolean oldUi = this.ui;
	this.ui = ui;	
	fire("ui", new Boolean(oldUi), new Boolean(ui));
    }

    /**
     * Transform Rose model into MOF.
     */
    public void start() {
        preStart();
        // Failures in loading are reported, so postStart always runs.
        try {
            String separator = File.separator;
            // A bare file name gets "./" prepended, so "a.mdl" becomes "./a.mdl". This change is
            // stored in the field.
            if(file.indexOf(separator) == -1)
                file = new StringBuffer(".").
		append(separator).
		append(file).toString();
	    RoseUtil util = new RoseUtil();
	    util.setPropertyChangeListener(this);	    
	    util.setDebug(Toolkit.instance().getDebug());
	    // Ui and extensions are passed negated because those parameters mean the opposite. The
	    // sixth argument is always false.
	    util.rLoad(
			    file,
			    logicalView,
			    pathMap,
			    !ui,
			    !extensions,
			    false,
			    noPackage);
        } catch (Exception e) {
            Output.exc(e);
        }
        postStart();
    }
}
