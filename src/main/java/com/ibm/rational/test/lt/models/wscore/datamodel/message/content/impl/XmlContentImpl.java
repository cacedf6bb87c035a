package com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.XmlContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TextNodeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl.DataModelRecursion;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.XMLUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * @generated
 *            <!-- begin-user-doc --> <!-- end-user-doc -->
 *            <p>
 *            The following features are implemented:
 *            <ul>
 *            <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl.XmlContentImpl#getXmlElement
 *            <em>Xml Element</em>}</li>
 *            </ul>
 *            </p>
 */
public class XmlContentImpl extends DataContentImpl implements XmlContent {
    /**
     * The cached value of the '{@link #getXmlElement() <em>Xml Element</em>}' containment reference. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @see #getXmlElement()
     * @generated
     * @ordered
     */
    protected XmlElement					xmlElement	= null;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    protected XmlContentImpl() {
	super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    @Override
	protected EClass eStaticClass() {
	return ContentPackage.Literals.XML_CONTENT;
    }

    protected class DefaultTreeElementVisitor implements DataModelRecursion.TreeElementVisitor {
	protected StringBuffer	buffer;


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public DefaultTreeElementVisitor(final StringBuffer _buffer) {
	    super();
	    buffer = _buffer;
	}

	/**
	 * Unescapes the text of each text node, except CDATA sections and comments.
	 */
	public void visit(final TreeElement element) {
	    if (!(element instanceof XmlElement)) {
		if (element instanceof TextNodeElement) {
		    final TextNodeElement tn = (TextNodeElement) element;
		    String textValue = tn.getText();
		    // if the text value starts with the start CDATA or comment don't do the unEcapeCharacterInXML
		    if (textValue != null && !textValue.startsWith(XMLUtil.startOfCDATA)
			    && !textValue.startsWith(XMLUtil.startComment)) {
			textValue = XMLUtil.unEscapeCharactersInXML(textValue);
			tn.setText(textValue);
		    }
		}
	    }
	}

	/**
	 * Nothing to do once an element has been visited.
	 */
	public void finishVisit(final TreeElement element) {
	    // By default do nothing
	}
    }

    /**
     * @generated NOT
     */
    private boolean	versionOK	= false;

    @Override
	   public XmlElement getXmlElement() {
	// the version check is only needed once per content
	if (versionOK) {
	    return xmlElement;
	}
	// content without a version still holds escaped text nodes: unescape them once and mark the current version
	if (getProperty(VERSION) == null) {
	    final StringBuffer buffer = null;
	    DataModelRecursion.visitTreeElement(xmlElement, new DefaultTreeElementVisitor(buffer));
	    setProperty(VERSION, CURRENTVERSION);
	}
	versionOK = true;
	return xmlElement;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetXmlElement(final XmlElement newXmlElement, NotificationChain msgs) {
	final XmlElement oldXmlElement = xmlElement;
	xmlElement = newXmlElement;
	if (eNotificationRequired()) {
	    final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
		    ContentPackage.XML_CONTENT__XML_ELEMENT, oldXmlElement, newXmlElement);
	    if (msgs == null) {
		msgs = notification;
	    } else {
		msgs.add(notification);
	    }
	}
	return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setXmlElement(final XmlElement newXmlElement) {
	if (newXmlElement != xmlElement) {
	    NotificationChain msgs = null;
	    if (xmlElement != null) {
		msgs = ((InternalEObject) xmlElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
			- ContentPackage.XML_CONTENT__XML_ELEMENT, null, msgs);
	    }
	    if (newXmlElement != null) {
		msgs = ((InternalEObject) newXmlElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
			- ContentPackage.XML_CONTENT__XML_ELEMENT, null, msgs);
	    }
	    msgs = basicSetXmlElement(newXmlElement, msgs);
	    if (msgs != null) {
		msgs.dispatch();
	    }
	} else if (eNotificationRequired()) {
	    eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.XML_CONTENT__XML_ELEMENT,
		    newXmlElement, newXmlElement));
	}
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
	switch (featureID) {
	case ContentPackage.XML_CONTENT__XML_ELEMENT:
	    return basicSetXmlElement(null, msgs);
	}
	return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
	switch (featureID) {
	case ContentPackage.XML_CONTENT__XML_ELEMENT:
	    return getXmlElement();
	}
	return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	   public void eSet(final int featureID, final Object newValue) {
	switch (featureID) {
	case ContentPackage.XML_CONTENT__XML_ELEMENT:
	    setXmlElement((XmlElement) newValue);
	    return;
	}
	super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void eUnset(final int featureID) {
	switch (featureID) {
	case ContentPackage.XML_CONTENT__XML_ELEMENT:
	    setXmlElement((XmlElement) null);
	    return;
	}
	super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
	   public boolean eIsSet(final int featureID) {
	switch (featureID) {
	case ContentPackage.XML_CONTENT__XML_ELEMENT:
	    return xmlElement != null;
	}
	return super.eIsSet(featureID);
    }

}
