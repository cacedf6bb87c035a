package com.ibm.xmi.xmi10;

import com.ibm.psh.rb30.RoseUtil;

import java.beans.PropertyChangeEvent;
import java.io.File;

/**
 * Transform that implements R to MOF to XMI conversion using the RoseUtil class.
 * @see RoseUtil
 */
public class R2X extends DefaultTransform {
    private static final String copyright =
			"Licensed Materials-Property of Example Corp\n" +
			"(C) Copyright Example Corp. 1999,2000-All Rights Reserved.\n" +
			"US Government Users Restricted Rights-Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with Example Corp.";

    String file;
    String pathMap;
    String generatedpackage;
    boolean logicalView;
    boolean extensions;
    boolean ui;
    boolean core;
    boolean noPackage;
    boolean setDTD;
    boolean doMerge;
    boolean updateRose;
    boolean defaultXML;
    boolean catAsXML;
    boolean inXmiDir;
    boolean modelXML;
    boolean nameuuid;
    String xmiDir;
    String xmiZip;
    String notice;
    
    /**
     * Construct R2X transform.
     */
    public R2X () {
        init();
    }

    public boolean getCatAsXML() {
        return catAsXML;
    }

    /**
     * Get core option.
     * @return core option
     */
    public boolean getCore() {
        return core;
    }
    
    public boolean getDefaultXML() {
        return defaultXML;
    }

    public boolean getDoMerge() {
        return doMerge;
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

    public String getGeneratedpackage() {
        return generatedpackage;
    }
	
    public boolean getInXmiDir() {
        return inXmiDir;
    }

    /**
     * Get logical view option.
     * @return logical view option
     */
    public boolean getLogicalView() {
        return logicalView;
    }

    public boolean getModelXML() {
        return modelXML;
    }

    public boolean getNameuuid() {
        return nameuuid;
    }

    /**
     * Get no package load option.
     * @return no package option
     */
    public boolean getNoPackage() {
        return noPackage;
    }

    public String getNotice() {
        return notice;
    }
    
    /**
     * Get path map option.
     * @return path map option
     */
    public String getPathMap() {
        return pathMap;
    }

    public boolean getSetDTD(){
        return setDTD;
    }
    
    /**
     * Get ui option.
     * @return ui option
     */
    public boolean getUi() {
        return ui;
    }

    public boolean getUpdateRose() {
        return updateRose;
    }

    public String getXmiDir() {
        return xmiDir;
    }

    public String getXmiZip() {
        return xmiZip;
    }

    /**
     * Initialize.
     */
    public void init() {
        // The String options start as "" rather than null, because start compares them with "" and
        // calls indexOf on file.
        file = "";
        pathMap = "";
        logicalView = true;
        extensions = false;
        ui = false;
        core = true;
        noPackage = false;
        setDTD = false;
        doMerge = false;
        updateRose = false;
        defaultXML = false;
        catAsXML = false;
        inXmiDir = false;
        modelXML = false;
        xmiDir = "";
        xmiZip = "";
        notice = "";
        generatedpackage = "";
        nameuuid = false;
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
	// Progress events from RoseUtil carry an Integer new value. A different type would throw
	// ClassCastException.
	if (e.getPropertyName().equals("ROSE_LOADER_PROGRESS"))
	    setProgress(((Integer) e.getNewValue()).intValue());
    }

    public void setCatAsXML(boolean catAsXML) {
        boolean oldCatAsXML = this.catAsXML;
        this.catAsXML = catAsXML;
        // Old and new values are fired after assignment, and each setter does this. A listener
        // therefore sees the field already updated.
        fire("catAsXML", new Boolean(oldCatAsXML), new Boolean(this.catAsXML));
    }

    /**
     * Set core option.
     * @param core -- The core option of R2X transform
     */
    public void setCore(boolean core) {
	// Core is a preset. Setting it forces ui, extensions and logicalView, and each fires its own
	// change event after the core event. Core true gives ui=false, extensions=false and
	// logicalView=true. Core false flips all three.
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
    
    public void setDefaultXML(boolean defaultXML) {
        boolean oldDefaultXML = this.defaultXML;
        this.defaultXML = defaultXML;
        fire("defaultXML", new Boolean(oldDefaultXML), new Boolean(this.defaultXML));
    }

    public void setDoMerge(boolean doMerge) {
        boolean oldDoMerge = this.doMerge;
        this.doMerge = doMerge;
        fire("doMerge", new Boolean(oldDoMerge), new Boolean(this.doMerge));
    }

    /**
     * Set extensions option.
     * @param extensions -- The extenstions option of R2X transform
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
	
    public void setGeneratedpackage(String generatedpackage) {
        String oldGeneratedpackage = this.generatedpackage;
        this.generatedpackage = generatedpackage;
        fire("generatedpackage", oldGeneratedpackage, this.generatedpackage);
    }
	
    public void setInXmiDir(boolean inXmiDir) {
        boolean oldInXmiDir = this.inXmiDir;
        this.inXmiDir = inXmiDir;
        fire("inXmiDir", new Boolean(oldInXmiDir), new Boolean(this.inXmiDir));
    }

    /**
     * Set logical view only option.
     * @param logicalView -- The logical-view-only option of R2X transform
     */
    public void setLogicalView(boolean logicalView) {
	boolean oldLogicalView = this.logicalView;
	this.logicalView = logicalView;	
	fire("logicalView", new Boolean(oldLogicalView), new Boolean(logicalView));
    }

    public void setModelXML(boolean modelXML) {
        boolean oldModelXML = this.modelXML;
        this.modelXML = modelXML;
        fire("modelXML", new Boolean(oldModelXML), new Boolean(this.modelXML));
    }

    public void setNameuuid(boolean nameuuid) {
        boolean oldNameuuid = this.nameuuid;
        this.nameuuid = nameuuid;
        fire("nameuuid", new Boolean(oldNameuuid), new Boolean(this.nameuuid));
    }

    /**
     * Set no load package option.
     * @param noPackage -- The no load package option of R2X transform
     */
    public void setNoPackage(boolean noPackage) {
	boolean oldNoPackage = this.noPackage;
	this.noPackage = noPackage;	
	fire("noPackage", new Boolean(oldNoPackage), new Boolean(noPackage));
    }

    public void setNotice(String notice) {
        String oldNotice = this.notice;
        this.notice = notice;
        fire("notice", oldNotice, notice);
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

    public void setSetDTD(boolean setDTD) {
        boolean oldSetDTD = this.setDTD;
        this.setDTD = setDTD;
        fire("setDTD", new Boolean(oldSetDTD), new Boolean(this.setDTD));
    }

    /**
     * Set ui information option.
     * @param ui -- The preserve ui information option of R2X transform
     */
    public void setUi(boolean ui) {
	boolean oldUi = this.ui;
	this.ui = ui;	
	fire("ui", new Boolean(oldUi), new Boolean(ui));
    }

    public void setUpdateRose(boolean updateRose) {
        boolean oldUpdateRose = this.updateRose;
        this.updateRose = updateRose;
        fire("updateRose", new Boolean(oldUpdateRose), new Boolean(this.updateRose));
    }

    public void setXmiDir(String xmiDir) {
        String oldXmiDir = this.xmiDir;
        this.xmiDir = xmiDir;
         fire("xmiDir", oldXmiDir, xmiDir);
    }

    public void setXmiZip(String xmiZip) {
        String oldXmiZip = this.xmiZip;
        this.xmiZip = xmiZip;
         fire("xmiZip", oldXmiZip, xmiZip);
    }
    
    /**
     * Transform Rose model into MOF and output as XMI.
     */
    public void start() {
        preStart();
        // Any exception from loading or saving is reported here, so postStart always runs.
        try {
            RoseUtil util = new RoseUtil();
	    // This registers the transform so its propertyChange receives RoseUtil's progress events.
	    util.setPropertyChangeListener(this);	    
	    util.setDebug(Toolkit.instance().getDebug());
            // The flag is passed inverted: setNoDTD(true) is called only when setDTD is false.
            // When no DTD is wanted nothing is called, and RoseUtil keeps its own default.
            if(!setDTD)
                util.setNoDTD(true);
            if(doMerge)
                util.setDoMerge(true);
            if(updateRose)
                util.setRoseUpdate(true);
            if(defaultXML)
                util.setDefaultXML(true);
            if(catAsXML)
                util.setCatAsXML(catAsXML);
            if(inXmiDir)
                util.setInXmiDir(inXmiDir);
            if(modelXML)
                util.setModelXML(modelXML);
            // A bare file name gets a "./" prefix (or ".\" on Windows), so "model.mdl" becomes
            // "./model.mdl". Any name already holding the platform separator is left as it is.
            // This rewrites the field, so the new value stays after start returns.
            String separator = File.separator;
            if(file.indexOf(separator) == -1)
                file = new StringBuffer(".").
                append(separator).
                append(file).toString();
            if(!xmiDir.equals(""))
                util.setXMIFileDirectory(xmiDir);
            if(!xmiZip.equals(""))
                util.setXMIZipFileName(xmiZip);
            if(!notice.equals(""))
                util.setCopyRightHeaderInfo(notice);
            // This is a static setter on RoseUtil, not on this instance. A package name set here
            // is never cleared by a later run that leaves the option empty.
            if(!generatedpackage.equals(""))
                RoseUtil.setGeneratedPackageName(generatedpackage);
            // This is static like the package name, so a true value stays set for later runs in
            // the same VM even after nameuuid is cleared.
            if(nameuuid)
                RoseUtil.setNamespaceUUID(true);
	    // The ui and extensions flags are passed negated. Those arguments take the opposite sense,
	    // so ui=true turns off stripping of ui information. The sixth argument is always false.
	    util.rLoadAndxSave(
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
