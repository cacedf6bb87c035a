package com.ibm.rational.test.lt.models.wscore.datamodel.xsd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <p>
 * The representation of the literals of the enumeration '<em><b>Catalog Scope</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public final class XSDCatalogScope extends AbstractEnumerator {
	/**
	 * The '<em><b>WORKSPACE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #WORKSPACE_LITERAL
	 * @model name="WORKSPACE"
	 * @generated
	 * @ordered
	 */
	public static final int WORKSPACE = 0;

	/**
	 * The '<em><b>PROJECT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PROJECT_LITERAL
	 * @model name="PROJECT"
	 * @generated
	 * @ordered
	 */
	public static final int PROJECT = 1;

	/**
	 * The '<em><b>WORKSPACE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #WORKSPACE
	 * @generated
	 * @ordered
	 */
	public static final XSDCatalogScope WORKSPACE_LITERAL = new XSDCatalogScope(WORKSPACE, "WORKSPACE", "WORKSPACE");

	/**
	 * The '<em><b>PROJECT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PROJECT
	 * @generated
	 * @ordered
	 */
	public static final XSDCatalogScope PROJECT_LITERAL = new XSDCatalogScope(PROJECT, "PROJECT", "PROJECT");

	/**
	 * An array of all the '<em><b>Catalog Scope</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final XSDCatalogScope[] VALUES_ARRAY =
		new XSDCatalogScope[] {
			WORKSPACE_LITERAL,
			PROJECT_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Catalog Scope</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Catalog Scope</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static XSDCatalogScope get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDCatalogScope result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Catalog Scope</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static XSDCatalogScope getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XSDCatalogScope result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Catalog Scope</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static XSDCatalogScope get(int value) {
		switch (value) {
			case WORKSPACE: return WORKSPACE_LITERAL;
			case PROJECT: return PROJECT_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private XSDCatalogScope(int value, String name, String literal) {
		super(value, name, literal);
	}

}
