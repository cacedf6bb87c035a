package com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlPackage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * This generic class represents a tree node element. It can be typed by
 * overriding this class.
 *
 */
public class TreeElementImpl extends EObjectImpl implements TreeElement
{ 
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The structural feature representing the name of this element. Its type is the native String. 
	 */
	protected String name = NAME_EDEFAULT;

	/** The childs. */
	protected EList childs = null;

	/**
	 * @generated
	 */
	protected EClass eStaticClass()
	{
		return XmlPackage.Literals.TREE_ELEMENT;
	}

	public String getName()
	{	
		return name;
	}

	public void setName(String newName)
	{
		final String oldName = name;
		name = newName;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
		}
	}

	public EList getChilds()
	{
		if (childs == null)
		{
			childs = new EObjectContainmentWithInverseEList(TreeElement.class, this, 1, 2);
		}
		return childs;
	}

	public TreeElement getParent()
	{
		if (eContainerFeatureID != 2)
		{
			return null;
		}
		return (TreeElement)eContainer();
	}

	/**
	 * @param newParent
	 * @param msgs
	 * @return the msgs
	 */
	public NotificationChain basicSetParent(TreeElement newParent, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newParent, 2, msgs);
		return msgs;
	}

	public void setParent(TreeElement newParent)
	{
		if (newParent != eInternalContainer() || (eContainerFeatureID != 2 && newParent != null))
		{
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject)newParent).eInverseAdd(this, 1, TreeElement.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newParent, newParent));
	}

	public TreeElement createClone()
	{
		final TreeElement elt = re_create();
		elt.setName(getName());
		final TreeElement[] all = (TreeElement[])getChilds().toArray(new TreeElement[0]);
		for(int index=0;index< all.length;index++)
		{
			final TreeElement child = all[index].createClone();
			elt.getChilds().add(child);
			child.setParent(elt);
		}
		return elt;
	}

	/**
	 * Give a shallow equality of one element with another.
	 * @param subject the element to compare
	 * @return true if equal; false otherwise
	 */
	public boolean shallowEquality(TreeElement subject)
	{
		if (subject.getName() == null)
		{
			if (getName() == null)
			{
				return true;
			}
			return false;
		}
		return subject.getName().equals(getName());
	}

	/**
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 1:
				return ((InternalEList)getChilds()).basicAdd(otherEnd, msgs);
			case 2:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParent((TreeElement)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 1:
				return ((InternalEList)getChilds()).basicRemove(otherEnd, msgs);
			case 2:
				return basicSetParent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (eContainerFeatureID)
		{
			case 2:
				return eInternalContainer().eInverseRemove(this, 1, TreeElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getName();
			case 1:
				return getChilds();
			case 2:
				return getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setName((String)newValue);
				return;
			case 1:
				getChilds().clear();
				getChilds().addAll((Collection)newValue);
				return;
			case 2:
				setParent((TreeElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				getChilds().clear();
				return;
			case 2:
				setParent((TreeElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return childs != null && !childs.isEmpty();
			case 2:
				return getParent() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @return TreeElementImpl
	 */
	protected TreeElementImpl re_create()
	{
		return new TreeElementImpl();
	}

	/**
	 * @generated
	 */
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}
	
	/**
	 * Finds the first value whose class has the same name as the given class.
	 * @param reference the values to search
	 * @param cl the class to match by name
	 * @return the first matching value, or null if none
	 */
	protected final Object getSingleValueOfType(List reference, Class cl)
	{
		final Iterator iter = reference.iterator();
		while (iter.hasNext())
		{
			Object o = iter.next();
			if(sameNameClass(o.getClass(),cl))
			{
				return o;
			}
		}
		return null;
	}
	
	private boolean sameNameClass(final Class cl,final Class cl2)
	{
		return cl.getName().equals(cl2.getName());
	}

	/**
	 * @return the root element of the tree
	 */
	public TreeElement getRoot()
	{
		TreeElement current = this;
		while(current.getParent() != null)
		{
			current = current.getParent();
		}
		return current;
	}
}
