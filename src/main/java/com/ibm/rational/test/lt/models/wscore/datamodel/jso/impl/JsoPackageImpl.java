/*
 * Builds the single-class JSO metamodel at runtime. createContents makes class 0 with attribute
 * slot 0. initializeContents, which needs that field set, names the package, binds the class to
 * JSOStreamContent, and types the slot as bytes of EByteArray.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.jso.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JSOStreamContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JsoFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JsoPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import org.eclipse.emf.ecore.EClass;

public class JsoPackageImpl extends ModelPackageImpl implements JsoPackage {
	private EClass jSOStreamContentEClass;
	private JsoPackageImpl() { super(eNS_URI, JsoFactory.eINSTANCE); }
	/**
	 * The constructor reference lets the inherited init build the instance; no other code can.
	 */
	public static JsoPackage init() { return init(eNS_URI, JsoPackage.class, JsoPackageImpl::new); }
	public EClass getJSOStreamContent() { return jSOStreamContentEClass; }
	public JsoFactory getJsoFactory() { return (JsoFactory)getEFactoryInstance(); }
	protected void createContents() {
		jSOStreamContentEClass = createEClass(0); createEAttribute(jSOStreamContentEClass, 0);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		initEClass(jSOStreamContentEClass, JSOStreamContent.class, "JSOStreamContent", false, false, true);
		// Index 0 here is the one that JSOStreamContentImpl reads and writes.
		a(jSOStreamContentEClass, 0, ecorePackage.getEByteArray(), "bytes", 1, false, true);
		createResource(eNS_URI);
	}
}
