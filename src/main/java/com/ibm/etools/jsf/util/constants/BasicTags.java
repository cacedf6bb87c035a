/*
 * Holds the local names of standard JSF tags as string constants and groups some of them into
 * arrays by tag family. The names carry no namespace prefix, so an element such as h:form matches
 * FORM only by its local name. The arrays overlap and do not cover every constant in their family,
 * as noted at each.
 */
package com.ibm.etools.jsf.util.constants;

public class BasicTags {
   
    // Converters
    public final static String CONVERTNUMBER = "convertNumber"; //$NON-NLS-1$
    public final static String CONVERTDATETIME = "convertDateTime"; //$NON-NLS-1$
       
    // Forms    
    public final static String FORM = "form"; //$NON-NLS-1$
    public final static String INPUT_HIDDEN = "inputHidden"; //$NON-NLS-1$
    /**
     * INPUT_HIDDEN is in this array and also in INPUT_TAGS and INPUTOUTPUT_TAGS, so a membership
     * test on any of the three matches inputHidden.
     */
    public final static String[] FORM_TAGS = { FORM, INPUT_HIDDEN };
	  
	// Commands 
    public final static String COMMAND_BUTTON = "commandButton"; //$NON-NLS-1$
    /**
     * The constant name says hyperlink, but the value is the tag name commandLink, and that value
     * is what a comparison uses.
     */
    public final static String COMMAND_HYPERLINK = "commandLink"; //$NON-NLS-1$
    
    // Tables    
	public final static String COLUMN = "column"; //$NON-NLS-1$
	public final static String DATA_TABLE = "dataTable"; //$NON-NLS-1$
    
	// Selects	   
    public final static String SELECTBOOLEAN_CHECKBOX = "selectBooleanCheckbox"; //$NON-NLS-1$
	public final static String SELECTMANY_CHECKBOX = "selectManyCheckbox"; //$NON-NLS-1$
	public final static String SELECTMANY_MENU = "selectManyMenu"; //$NON-NLS-1$
	public final static String SELECTMANY_LISTBOX = "selectManyListbox"; //$NON-NLS-1$
	public final static String SELECTONE_RADIO = "selectOneRadio"; //$NON-NLS-1$
	public final static String SELECTONE_MENU = "selectOneMenu"; //$NON-NLS-1$
	public final static String SELECTONE_LISTBOX = "selectOneListbox"; //$NON-NLS-1$			
	/**
	 * Lists the six selectMany and selectOne tags. SELECTBOOLEAN_CHECKBOX is left out, so a test
	 * on this array does not match selectBooleanCheckbox.
	 */
	public final static String[] SELECT_TAGS = {
		SELECTMANY_CHECKBOX,  
		SELECTMANY_MENU,  
		SELECTMANY_LISTBOX,  
		SELECTONE_RADIO,  
		SELECTONE_MENU,  
		SELECTONE_LISTBOX  
		};
	/**
	 * Extends SELECT_TAGS with the child tags selectItem and selectItems, which have no constants
	 * of their own, giving eight names.
	 */
	public final static String[] SELECTALL_COMPONENTS = { 
		SELECTMANY_CHECKBOX,  	//select
		SELECTMANY_MENU,  		//select
		SELECTMANY_LISTBOX,  	//select
		SELECTONE_RADIO,  		//select
		SELECTONE_MENU,  		//select
		SELECTONE_LISTBOX,  	//select
		"selectItem", 			//$NON-NLS-1$
		"selectItems" 			//$NON-NLS-1$
		};
		    
    // Outputs     
	public final static String OUTPUT_TEXT = "outputText"; //$NON-NLS-1$
	public final static String OUTPUT_LABEL = "outputLabel"; //$NON-NLS-1$
	public final static String OUTPUT_LINK = "outputLink"; //$NON-NLS-1$
	public final static String OUTPUT_FORMAT = "outputFormat"; //$NON-NLS-1$		
	/**
	 * OUTPUT_LINK is not in this array, so outputLink fails a test here even though it has its own
	 * constant.
	 */
	public final static String[] OUTPUT_TAGS = { 
		OUTPUT_TEXT,
		OUTPUT_LABEL,
		OUTPUT_FORMAT
		};

    // Inputs    
    public final static String INPUT_FILE = "inputFile"; //$NON-NLS-1$
    public final static String INPUT_TEXT = "inputText"; //$NON-NLS-1$
    public final static String INPUT_SECRET = "inputSecret"; //$NON-NLS-1$
    public final static String INPUT_TEXTAREA = "inputTextarea"; //$NON-NLS-1$
    /**
     * INPUT_FILE is not included, while viewParam, which has no constant of its own, is; the array
     * holds five names.
     */
    public final static String[] INPUT_TAGS = { INPUT_TEXT, INPUT_SECRET, INPUT_TEXTAREA, INPUT_HIDDEN, "viewParam" }; //$NON-NLS-1$        
    /**
     * Holds the first four entries of INPUT_TAGS, without viewParam, plus the three OUTPUT_TAGS
     * entries, for seven names in all.
     */
    public final static String[] INPUTOUTPUT_TAGS = { INPUT_TEXT, INPUT_SECRET, INPUT_TEXTAREA, INPUT_HIDDEN, OUTPUT_TEXT, OUTPUT_LABEL, OUTPUT_FORMAT };
    
    // Other    
    public final static String GRAPHIC_IMAGE = "graphicImage"; //$NON-NLS-1$   
    public final static String PANEL_GRID = "panelGrid"; //$NON-NLS-1$
    public final static String PANEL_GROUP = "panelGroup"; //$NON-NLS-1$
    public final static String MESSAGE = "message"; //$NON-NLS-1$
    public final static String MESSAGES = "messages"; //$NON-NLS-1$

	/**
	 * These names carry no prefix either. head, body, table, span, input and img are also HTML
	 * element names, so which element a string refers to depends on the namespace of the element
	 * it is compared with.
	 */
	public final static String HEAD = "head"; //$NON-NLS-1$
	public final static String BODY = "body"; //$NON-NLS-1$
	public final static String BUTTON = "button"; //$NON-NLS-1$
	public final static String LINK = "link"; //$NON-NLS-1$
	public final static String OUTPUT_SCRIPT = "outputScript"; //$NON-NLS-1$
	public final static String OUTPUT_STYLESHEET = "outputStylesheet"; //$NON-NLS-1$
	public final static String TABLE = "table"; //$NON-NLS-1$
	public final static String SPAN = "span"; //$NON-NLS-1$
	public final static String INPUT = "input"; //$NON-NLS-1$
	public final static String IMG = "img"; //$NON-NLS-1$
    
}
