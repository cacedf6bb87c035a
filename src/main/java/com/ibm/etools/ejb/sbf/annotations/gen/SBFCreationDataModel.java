/*
 * Builds and holds the settings for generating a facade session bean over CMP entity beans, each
 * CMP backed by a child EJBSDOCreationDataModel provider. initializeFromSelection records the jar
 * and creates one child per CMP in it, marking the selected ones and listening to them. Many
 * defaults form a chain: the first selected CMP gives SBF_NAME, SBF_NAME and SBF_PACKAGE give the
 * class names, and those give the JNDI names. Selection changes and propertySet send
 * default-change events along that chain so listeners can re-read the defaults. Lookups of
 * existing facades and SDO models go through the project-level model from WsSbfModelFactory, keyed
 * by the current SBF_NAME.
 */
package com.ibm.etools.ejb.sbf.annotations.gen;

import com.ibm.etools.ejb.codegen.EJBGenHelpers;
import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory;
import com.ibm.etools.ejb.sbf.util.SBFMessage;
import com.ibm.etools.ejb.sbf.util.SBFUtil;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.annotations.gen.EJBSDOCreationDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jdt.internal.core.JavaModelStatus;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaPackage;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelProvider;
import org.eclipse.wst.common.frameworks.datamodel.DataModelEvent;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelListener;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelOperation;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

public class SBFCreationDataModel extends AbstractDataModelProvider implements SBFCreationDataModelProperties, IDataModelListener
{
	
	public void initializeFromSelection( Object[] cmpBeans )
	{
		// A null array makes Arrays.asList throw before the delegate's null check is reached, so
		// only a non-null array is accepted here.
		initializeFromSelection(Arrays.asList(cmpBeans));
	}
	
	public void initializeFromSelection( List initialSelection )
	{
		if (initialSelection == null || initialSelection.isEmpty()){
			return;
		}
		
		// Only the first element is used to find the jar, and the cast throws if that element is
		// not a CMP entity.
		ContainerManagedEntity cmp = (ContainerManagedEntity) initialSelection.get(0);

		EJBJar jar = cmp.getEjbJar();
		// without a jar there is nothing to initialize
		if(jar == null){
			return;
		}
		setProperty( EJB_JAR, jar);
		List allCMPs = jar.getContainerManagedBeans();
		if (allCMPs == null || allCMPs.isEmpty())
			return;
		// One child is built for every CMP in the jar, not only for the selected ones. For
		// example, a jar with A, B and C and a selection of [B] gives three children with only B
		// selected. The list holds the providers rather than their IDataModels, and later code
		// casts its elements to EJBSDOCreationDataModel.
		List sdoModels = new ArrayList();
		for (int i=0; i < allCMPs.size(); i++) {
			cmp = (ContainerManagedEntity) allCMPs.get(i);
			EJBSDOCreationDataModel provider = new EJBSDOCreationDataModel();
			IDataModel model = DataModelFactory.createDataModel(provider);
			model.setProperty("EJBSDOCreationDataModel.CMP_BEAN", cmp);
			model.setBooleanProperty("CommonSelectableDataModelProperties.IS_SELECTED", initialSelection.contains(cmp));
			sdoModels.add(provider);
			// The listener is added after the selection flag is set, so setting the initial flag
			// does not call propertyChanged here.
			model.addListener(this);
		}
		setProperty(SDO_MODELS, sdoModels);
	}
	
	public void propertyChanged(DataModelEvent event)
	{
		// Toggling any child's selection can change which CMP is first selected, and the default
		// SBF name comes from that CMP.
		if("CommonSelectableDataModelProperties.IS_SELECTED".equals(event.getPropertyName())){
			notifyDefaultChange(SBF_NAME);
		}
	}
	
	public IDataModelOperation getDefaultOperation() {
		return new SBFComposedOperation( this );
	}

	/**
	 * A CMP recorded in an existing facade model with the current SBF name is used first.
	 * Otherwise the first selected child's CMP is used, and the result is null when neither gives
	 * one.
	 */
	public ContainerManagedEntity getPrimaryContainerManagedEntity() {
		ContainerManagedEntity cmp = getContainerManagedEntityFromExistingSBF();
		if (cmp != null)
			return cmp;
			
		return getContainerManagedEntityFromSDOs();
	}
	
	protected ContainerManagedEntity getContainerManagedEntityFromSDOs() {
		List sdoModels = getValueObjects();
		// Children are checked in list order, so the earliest selected child wins.
		for (int i=0; i < sdoModels.size(); i++) {
			EJBSDOCreationDataModel model = (EJBSDOCreationDataModel)sdoModels.get(i);
			if (model.isSelected())
				return model.getContainerManagedEntity();
		}
		return null;
	}
	
	protected ContainerManagedEntity getContainerManagedEntityFromExistingSBF() {
		SBFModel model = getExistingSBFModel();
		if (model == null)
			return null;
		return model.getPrimaryContainerManagedEntity();
	}

	public SBFModel getExistingSBFModel() {
		ProjectSBFModel projModel = getProjectSBFModel();
		return projModel.getModelByName(getSBFName());
	}

	public IProject getProject()
	{
		return ProjectUtilities.getProject( getProperty( EJB_JAR ) );
	}
	
	/**
	 * The artifact edit is opened for reading and always disposed in the finally block, including
	 * on the early return of null when there is no client jar module.
	 */
	public IProject getClientProject()
	{
		EJBArtifactEdit ejbArtifactEdit = null;
		try{
			ejbArtifactEdit = EJBArtifactEdit.getEJBArtifactEditForRead( getProject() );
			IVirtualComponent virtualComponent = ejbArtifactEdit.getEJBClientJarModule();
			if( null == virtualComponent )
				return null;
			return virtualComponent.getProject();
		}
		finally {
			if( null != ejbArtifactEdit)
				ejbArtifactEdit.dispose();
		}
		
	}

	public ICompilationUnit getBeanClassSourceType() {
		ContainerManagedEntity cmp = getPrimaryContainerManagedEntity();
		if (cmp != null)
			return EJBGenHelpers.getCompilationUnit(cmp.getEjbClass());
		return null;
	}

	public Set getPropertyNames()
	{
		// The three string keys are child-model property names, registered here as well.
		Set names = super.getPropertyNames();
		names.add( SDO_MODELS );
		names.add( EJB_JAR );
		names.add( SBF_NAME );
		names.add( SBF_GEN_SOURCE_FOLDER );
		names.add( SBF_PACKAGE );
		names.add( EXTENDS );
		names.add( TRANSACTION );
		names.add( TRANSACTION_TYPE );

		names.add( HOME_LOCAL_CLASS );
		names.add( HOME_REMOTE_CLASS );
		names.add( INTERFACE_LOCAL_CLASS );
		names.add( INTERFACE_REMOTE_CLASS );
		names.add( VIEW_TYPE );
		names.add( JNDI_NAME );
		names.add( LOCAL_JNDI_NAME );

		names.add( MY_PROVIDER );

		names.add("CommonSelectableDataModelProperties.IS_SELECTED");
		names.add("EJBSDOCreationDataModel.SDO_NAME");
		names.add("EJBSDOCmrCreationDataModel.IS_CONTAINED");

		return names;
	}

	public boolean isModified( String propertyName ){
		// A property counts as modified only when it has been set explicitly and differs from its
		// default. A value and default that are both null count as unmodified, and otherwise the
		// value's string form is compared with the default object.
		if( isPropertySet( propertyName )){
			if( getProperty( propertyName ) == null && getDefaultProperty( propertyName ) == null )
				return false;
			if( getStringProperty( propertyName ).equals( getDefaultProperty( propertyName ) ))
				return false;
			return true;
		}
		return false;
	}
	
	public Object getDefaultProperty( String propertyName )
	{
		// These defaults apply only when the base provider gives none. For example, a selected CMP
		// named Order with package com.x gives SBF_NAME OrderFacade, HOME_LOCAL_CLASS
		// com.x.OrderFacadeLocalHome, INTERFACE_REMOTE_CLASS com.x.OrderFacade and JNDI_NAME
		// ejb/com/x/OrderFacadeHome.
		Object result = super.getDefaultProperty( propertyName );
		if (result == null)
		{
			if( SBF_NAME.equals( propertyName ) ){
				ContainerManagedEntity cmp = getContainerManagedEntityFromSDOs();
				if (cmp != null)
					result = cmp.getName() + "Facade";
			}
			else if (SBF_GEN_SOURCE_FOLDER.equals(propertyName)) {
				// The source folder default is given only when a primary CMP exists, and is null
				// otherwise.
				ContainerManagedEntity cmp = getPrimaryContainerManagedEntity();
				if (cmp != null)
					result = SBFUtil.GEN_SRC_PATH.toOSString();
			} else if (SBF_PACKAGE.equals(propertyName)) {
				result = getCMPPackageName();
			} else if (EXTENDS.equals(propertyName)) {
				result = "com.ibm.websphere.sbf.AbstractSDOFacade";
			} else if ( VIEW_TYPE.equals( propertyName )) {
				result = "both";
			} else if ( TRANSACTION_TYPE.equals( propertyName )) {
				result = "Container";
			} else if ( TRANSACTION.equals( propertyName )) {
				result = "Required";
			} else if ( HOME_LOCAL_CLASS.equals( propertyName )) {
				result = getDefaultClassName( "LocalHome" );
			} else if ( HOME_REMOTE_CLASS.equals( propertyName )) {
				result = getDefaultClassName( "Home" );
			} else if ( INTERFACE_LOCAL_CLASS.equals( propertyName )) {
				result = getDefaultClassName( "Local" );
			} else if ( INTERFACE_REMOTE_CLASS.equals( propertyName )) {
				result = getDefaultClassName( null );
			} else if ( LOCAL_JNDI_NAME.equals( propertyName )) {
				// The default follows HOME_LOCAL_CLASS. For example, "pkg.OrderFacadeLocalHome" gives
				// "ejb/pkg/OrderFacadeLocalHome". If its value is null, the replace call throws.
				result = new StringBuilder("ejb/")
							.append( getStringProperty( HOME_LOCAL_CLASS ).replace('.','/') ).toString();
			} else if ( JNDI_NAME.equals( propertyName )) {
				// This is built the same way as the local JNDI name, but from HOME_REMOTE_CLASS,
				// so "pkg.OrderFacadeHome" gives "ejb/pkg/OrderFacadeHome".
				result = new StringBuilder("ejb/")
                    .append( getStringProperty( HOME_REMOTE_CLASS ).replace('.','/') ).toString();
			} else if( MY_PROVIDER.equals( propertyName )){
				// Asking for MY_PROVIDER returns this provider itself, so other code can reach
				// these helper methods through the data model.
				return this;	
			}
		}
		return result;
	}
	
	/**
	 * This returns an empty string whenever the CMP, its bean class or the class's package is
	 * missing.
	 */
	private String getCMPPackageName() {
		ContainerManagedEntity cmp = getPrimaryContainerManagedEntity();
		if (cmp != null) {
			JavaClass cls = cmp.getEjbClass();
			if (cls != null) {
				JavaPackage jPkg = cls.getJavaPackage();
				if (jPkg != null)
					return jPkg.getPackageName();
			}
		}
		return "";
	}

	private ProjectSBFModel getProjectSBFModel() {
		return WsSbfModelFactory.eINSTANCE.getModel(getProject());
	}

	public String getSBFName() {
		return getStringProperty(SBF_NAME);
	}

	/**
	 * The names come back in the project model's own order, one entry per facade model.
	 */
	public List getSBFModelNameList() {
		List models = getProjectSBFModel().getSbfModels();
		List modelNameList = new ArrayList(models.size());
		Iterator it = models.iterator();
		while (it.hasNext()) {
			SBFModel model = (SBFModel) it.next();
			modelNameList.add(model.getName());
		}
		return modelNameList;
	}

	public List getSelectedValueObjects()
	{
		return getSelectedValueObjects( null );
	}
	
	public List getValueObjects()
	{
		// The result is never null: an empty immutable list is returned until SDO_MODELS is set,
		// so callers can iterate before initialization.
		List result = (List)getProperty( SDO_MODELS);
		return result == null ? Collections.EMPTY_LIST: result;
	}

	private List getAllSDOModelNameList( ContainerManagedEntity cmp )
	{
		List sbfModels = getProjectSBFModel().getSbfModels();
		List modelNameList = new ArrayList(sbfModels.size());
		Iterator it = sbfModels.iterator();
		while (it.hasNext())
		{
			SBFModel sbfModel = (SBFModel)it.next();
			List sdoModels = sbfModel.getValueObjects();
			Iterator it1 = sdoModels.iterator();
			while(it1.hasNext())
			{
				SDOModel sdoModel = (SDOModel)it1.next();
				// With a non-null cmp, only SDO models whose CMP is that same object are kept, and
				// repeated names are skipped. With a null cmp nothing is skipped, so repeated
				// names stay in the list.
				if( null != cmp 
						&&( cmp != sdoModel.getContainerManagedEntity()
							|| modelNameList.contains(sdoModel.getSdoName())))
						continue;
				modelNameList.add(sdoModel.getSdoName());
			}
		}
		return modelNameList;
	}

	/**
	 * This returns the distinct CMPs of the selected children in selection order, skipping
	 * children that have no CMP.
	 */
	public List getSelectedCMPs()
	{
		List valueObjects = getSelectedValueObjects();
		if(valueObjects == null || valueObjects.isEmpty())
			return Collections.EMPTY_LIST;
		List result = new ArrayList();
		for(int i=0;i<valueObjects.size();i++) {
			EJBSDOCreationDataModel vo = (EJBSDOCreationDataModel)valueObjects.get(i);
			ContainerManagedEntity cmp = vo.getContainerManagedEntity();
			if ((cmp != null) && !result.contains(cmp))
				result.add(cmp);
		}
		return result;
	}

	/**
	 * A null cmp returns every selected child. Otherwise only selected children whose CMP is that
	 * same object are returned, with repeats removed.
	 */
	public List getSelectedValueObjects( ContainerManagedEntity cmp )
	{
		List valueObjects = getValueObjects();
		if(valueObjects == null || valueObjects.isEmpty())
			return Collections.EMPTY_LIST;
		List result = new ArrayList();
		for(int i=0;i<valueObjects.size();i++){
			EJBSDOCreationDataModel vo = (EJBSDOCreationDataModel)valueObjects.get(i);
			if(vo.isSelected()){
				if(null == cmp
						|| (cmp == vo.getContainerManagedEntity()
							&& !result.contains( vo)))	
					result.add(vo);
			}
		}
		return result;
	}

	public List getSelectedVisibleValueObjectsFlattened(){
		List list = getSelectedValueObjects();
		List result = new ArrayList(list.size());
		for (int i=0; i < list.size(); i++) {
			EJBSDOCreationDataModel model = (EJBSDOCreationDataModel)list.get(i);
			// A child whose model already exists is left out, but its selected visible CMR
			// children are still added after it.
			if(! model.modelExists())
				result.add(model);
			result.addAll(model.getSelectedVisibleCMRDataModelsFlattened());
		}
		return result;
	}
	
	public List getUniqueSelectedValueObjectsFlattened(){
		List list = getSelectedValueObjects();
		// One name set is shared across all children and passed to each child's CMR flattening,
		// and it is seeded with the SDO names of the root models added here.
		Set uniqueNames = new HashSet();;
		List result = new ArrayList(list.size());
		for (int i=0; i < list.size(); i++) {
			EJBSDOCreationDataModel model = (EJBSDOCreationDataModel)list.get(i);
			if(! model.modelExists()){
				result.add(model);
				uniqueNames.add( model.getDataModel().getProperty("EJBSDOCreationDataModel.SDO_NAME"));
			}
			result.addAll(model.getSelectedUniqueCMRDataModelsFlattened(uniqueNames));
		}
		return result;
	}
	
	
			
	/**
	 * This returns null when no child is selected for cmp. Otherwise it gives the SDO names of
	 * those children separated by spaces, leaving out any child already listed in the existing
	 * facade model of the current name.
	 */
	public String getUniqueSelectedValueObjectsAsString( ContainerManagedEntity cmp )
	{
		List valueObjects = getSelectedValueObjects(cmp);
		if(valueObjects == null || valueObjects.isEmpty())
			return null;
		StringBuffer textBuffer = new StringBuffer();
		int size = valueObjects.size();
		for(int i=0;i<size;i++){
			EJBSDOCreationDataModel valueObject = (EJBSDOCreationDataModel)valueObjects.get(i);
			if(!getValueObjectList(getSBFName()).contains(valueObject)){
				textBuffer.append(valueObject.getSDOName());
				if (i < size-1)
					textBuffer.append(" ");
			}
		}
		return textBuffer.toString();
	}

	/**
	 * The result is an empty list when there is no project model or no facade model with that
	 * name.
	 */
	public List getValueObjectList(String sbfName) {
		ProjectSBFModel projModel = getProjectSBFModel();
		if (projModel == null)
			return Collections.EMPTY_LIST;

		SBFModel sbfModel = getProjectSBFModel().getModelByName(sbfName);
		if (sbfModel != null)
			return sbfModel.getValueObjects();
		return Collections.EMPTY_LIST;
	}
	
	public boolean propertySet( String propertyName, Object propertyValue )
	{
		// The base provider stores the value first, and only then are the dependent properties
		// notified. A package change affects the default name, and a name change affects all four
		// class names and both JNDI names, whose defaults are built from those class names.
		boolean bSet = super.propertySet( propertyName, propertyValue );

		if ( propertyName.equals( SBF_PACKAGE )){
			notifyDefaultChange(SBF_NAME);
		}
		else if (propertyName.equals(SBF_NAME)){
			notifyDefaultChange(HOME_LOCAL_CLASS);
			notifyDefaultChange(HOME_REMOTE_CLASS);
			notifyDefaultChange(INTERFACE_LOCAL_CLASS);
			notifyDefaultChange(INTERFACE_REMOTE_CLASS);
			notifyDefaultChange(LOCAL_JNDI_NAME);
			notifyDefaultChange(JNDI_NAME);
		}
		return bSet;
	}

	private void notifyDefaultChange(String propertyName) {
		// Listeners receive a default-change event so they can pick up the recomputed default of
		// the property.
		getDataModel().notifyPropertyChange(propertyName, 2); // DataModelEvent.DEFAULT_CHG, not public in the served framework
	}

	private String getDefaultClassName( String suffix )
	{
		// This builds package + "." + name + suffix; a null suffix gives the bare remote interface
		// name, and a null SBF name gives null.
		String beanName = getStringProperty( SBF_NAME);
		if ( beanName != null ){
			StringBuffer buf = new StringBuffer();
			String defaultPackage = (String)getProperty( SBF_PACKAGE );
			if ( defaultPackage != null ){
				buf.append( defaultPackage ); 
				buf.append( '.' );
			}
			buf.append( beanName );
			if ( suffix != null ){
				buf.append( suffix );
			}
			return buf.toString();
		}
		return null;
	}

	public IStatus validate(String propertyName)
	{
		// The checks run in order and stop at the first failure: base validation, then whether
		// SBF_NAME is a valid Java type name, then a clash with another bean, then every selected
		// child. After the base step the same checks run whatever propertyName is.
		IStatus result = super.validate(propertyName);
		if( result != null && !result.isOK())
			return result;

		if (JavaConventions.validateJavaTypeName(getSBFName()) != JavaModelStatus.VERIFIED_OK){
			return WTPCommonPlugin.createErrorStatus(SBFMessage
					.getResourceString("18_ERROR_"));
		} else if (isNonFacadeSessionBeanPresentByName())
			return WTPCommonPlugin.createErrorStatus(SBFMessage
					.getResourceString("19_ERROR_"));
		return validateSDOModels();
	}

	/**
	 * This is true only when the jar already has a bean with the SBF name and no facade model has
	 * that name, so the name of an existing facade can be reused.
	 */
	private boolean isNonFacadeSessionBeanPresentByName() {
		String sbfName = getSBFName();
		EJBJar ejbJar = (EJBJar)getProperty(EJB_JAR);
		if (ejbJar != null) {
			EnterpriseBean bean = ejbJar.getEnterpriseBeanNamed(sbfName);
			if (bean != null) {
				if (getExistingSBFModel() == null)
					return true;
			}
		}
		return false;
	}

	protected IStatus validateSDOModels() {
		List modelList = getSelectedValueObjects();
		for (int index = 0; index < modelList.size(); index++){
			EJBSDOCreationDataModel tModel = (EJBSDOCreationDataModel)modelList.get(index);
			// clearCMPSdoModelMap runs after each validation and before the early return, so it
			// also runs for the child that fails. The status is compared with OK_STATUS by
			// identity.
			IStatus stat = tModel.getDataModel().validate(true);
			tModel.clearCMPSdoModelMap();
			if( stat != OK_STATUS)
				return stat;
		}
		return OK_STATUS;
	}
	
	/**
	 * This works like the CMP overload, but takes the CMP from the element and always skips
	 * repeated names. An element with no CMP collects the names of all SDO models in the project.
	 */
	private List getAllSDOModelNameList(EJBSDOCreationDataModel element)
	{
		List sbfModels = getProjectSBFModel().getSbfModels();
		List modelNameList = new ArrayList(sbfModels.size());
		Iterator it = sbfModels.iterator();
		while (it.hasNext())
		{
			SBFModel sbfModel = (SBFModel)it.next();
			List sdoModels = sbfModel.getValueObjects();
			Iterator it1 = sdoModels.iterator();
			while(it1.hasNext())
			{
				SDOModel sdoModel = (SDOModel)it1.next();
				ContainerManagedEntity cmp = element.getContainerManagedEntity();
				if ((cmp != null) && (cmp != sdoModel.getContainerManagedEntity()))
					continue;
				if (modelNameList.contains(sdoModel.getSdoName())) {
					continue;
				}
				else
					modelNameList.add(sdoModel.getSdoName());
			}
		}
		return modelNameList;
	}

	/**
	 * This returns the first SDO model, across all facade models, whose name equals the element's
	 * name; it matches on name only, not on CMP.
	 */
	public SDOModel getSDOModel(EJBSDOCreationDataModel element) {
		List sbfModels = getProjectSBFModel().getSbfModels();
		Iterator it = sbfModels.iterator();
		while (it.hasNext())
		{
			SBFModel sbfModel = (SBFModel)it.next();
			List sdoModels = sbfModel.getValueObjects();
			Iterator it1 = sdoModels.iterator();
			while(it1.hasNext())
			{
				SDOModel sdoModel = (SDOModel)it1.next();
				if (sdoModel.getSdoName().equals(element.getSDOName()))
					return sdoModel;
			}
		}
		return null;
	}
	
	public boolean isExistingSDOModel(EJBSDOCreationDataModel element){
		if (getSDOModel(element) != null)
			return true;
		else
			return false;
	}
	
	/**
	 * The element's own name is put first when it is not already listed. For example, existing
	 * names [A, B] and element name C give [C, A, B].
	 */
	public String[] getAllSDOModelNames(EJBSDOCreationDataModel element) {
		List list = getAllSDOModelNameList(element);
		if (!list.contains(element.getSDOName()))
		{
			list.add(0, element.getSDOName());
		}
		return (String [])list.toArray(new String[list.size()]);
	}

	/**
	 * The name choices are refreshed for every child, selected or not.
	 */
	public void setAllRootsSDOModelNameArray(){
		List sdoModels = getValueObjects();
		for (int index = 0; index < sdoModels.size(); index++){
			EJBSDOCreationDataModel sdoModel = (EJBSDOCreationDataModel)sdoModels.get(index);
			sdoModel.setSDONameArray(getAllSDOModelNames(sdoModel));
		}
	}
	
	/**
	 * This copies state into the child from the stored SDO model with the same name, and does
	 * nothing when none exists.
	 */
	public void synchronizeExistingDataModel(EJBSDOCreationDataModel element)
	{
		SDOModel sdoModel = getSDOModel(element);
		if (sdoModel == null)
			return;
		element.synchronizeDataModel(sdoModel);
	}
}
