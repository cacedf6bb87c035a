/*
 * Holds the inputs for the annotation-removal operation: a list of session beans whose facade tags
 * are stripped, and two flags choosing whether value-object and query tags are stripped too. The
 * operation returned by getDefaultOperation reads these through the typed getters. Both flags
 * default to true and the facade list to an empty list, so with nothing set no bean is processed.
 * Validation checks only the facade list, and only after the inherited check passes.
 */
package com.ibm.etools.ejb.sbf.annotations.gen.internal;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jst.j2ee.ejb.Session;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

public class SBFAnnotationRemovalOperationDataModel extends WTPOperationDataModel {
    public static final String SESSION_FACADES = "SBFCreationDataModel.SESSION_FACADES";
    public static final String REMOVE_SDO      = "SBFCreationDataModel.REMOVE_SDO";      
    public static final String REMOVE_QUERY    = "SBFCreationDataModel.REMOVE_QUERY";    

    public WTPOperation getDefaultOperation() {
        return new SBFAnnotationRemovalOperation(this);
    }
    
    protected void initValidBaseProperties() {
        super.initValidBaseProperties();
        addValidBaseProperty(SESSION_FACADES);
        addValidBaseProperty(REMOVE_SDO);
        addValidBaseProperty(REMOVE_QUERY);

    }

    protected IStatus doValidateProperty(String propertyName) {
        IStatus status = super.doValidateProperty(propertyName);

        // The inherited failure is returned unchanged, so the Session check runs only on a value
        // that already passed the base validation.
        if (status != OK_STATUS)
            return status;

        if (propertyName.equals(SESSION_FACADES)) {
            status = validateSessionFacades((List)getProperty(propertyName));
        }

        return status;
    }

    protected Object getDefaultProperty(String propertyName) {
        if (propertyName.equals(SESSION_FACADES)){
            return Collections.EMPTY_LIST;
        }else if (propertyName.equals(REMOVE_SDO)){
            return  Boolean.TRUE;
        }else if (propertyName.equals(REMOVE_QUERY)){
            return  Boolean.TRUE;
        }
        
        return super.getDefaultProperty(propertyName);
    }
   
    public List getSessionFacades() {
        return (List) getProperty(SESSION_FACADES);
    }
    public boolean getRemoveSDO(){
        return getBooleanProperty(REMOVE_SDO);
    }
    public boolean getRemoveQuery(){
        return getBooleanProperty(REMOVE_QUERY);
    }

    private IStatus validateSessionFacades(List ejbSelections) {
        // Null is rejected here, but an empty list passes, since the loop below runs zero times.
        if(ejbSelections == null) {
            String msg = "SESSION_FACADES property cannot be set to null";
            return WTPCommonPlugin.createErrorStatus(msg);
        }
        int size = ejbSelections.size();
        for(int i = 0 ; i < size ; i++){
            Object o = ejbSelections.get(i);
            // The first non-Session element ends the scan; for example, a list holding a Session
            // and then a String fails at index 1.
            if(!(o instanceof Session)){
                return WTPCommonPlugin.createErrorStatus("SESSION_FACADES cannot contain a non Session bean");
            } 
        }
        return WTPCommonPlugin.OK_STATUS;
    }    
}
