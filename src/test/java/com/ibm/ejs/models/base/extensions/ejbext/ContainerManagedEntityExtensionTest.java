/*
 * Checks how the CMP entity extensions of the sample EJB jar split finder methods, find, add and
 * remove relationship roles, including those of a supertype, and report concurrency control and
 * access intents. Each test reads the sample through the jar and its extension, reached through
 * the ext helper, and names turns method lists into name lists so the order can be compared.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ejs.DeploymentModelsExample;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jem.java.Method;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.MethodElement;
import org.junit.Test;

public class ContainerManagedEntityExtensionTest {
	/**
	 * JUnit 4 makes a new instance for each test method, so every test gets its own jar and
	 * extension, and the role removed in one test stays present in the others.
	 */
	private final EJBJar jar = DeploymentModelsExample.ejbJar();
	private final EJBJarExtension jarExt = DeploymentModelsExample.ejbJarExtension(jar);

	private ContainerManagedEntityExtension ext(String bean) {
		// The bean is looked up by name and its extension is cast, so only container-managed
		// entity beans can be named here.
		return (ContainerManagedEntityExtension) jarExt.getEJBExtension(jar.getEnterpriseBeanNamed(bean));
	}

	/**
	 * Keeps the list order and maps reflected Method objects and MethodElement objects alike to
	 * their names; any other element type fails the cast.
	 */
	private static List names(List methods) {
		List names = new ArrayList();
		for (Iterator it = methods.iterator(); it.hasNext();) {
			Object m = it.next();
			names.add(m instanceof Method ? ((Method) m).getName() : ((MethodElement) m).getName());
		}
		return names;
	}

	@Test
	public void availableFindersLeaveOutRelationshipAndDescribedFinders() {
		ContainerManagedEntityExtension order = ext("Order");
		assertEquals(List.of("findOrdersByCustomer"), names(order.getRelationshipFinderMethods()));
		// findOrdersByCustomer is a relationship finder, so it is left out and only
		// findByPrimaryKey remains available.
		assertEquals(List.of("findByPrimaryKey"), names(order.getAvailableFinderMethods()));
		// findLargeOrders shows up only in this combined list, never among the available finders,
		// because it already has a described element.
		assertEquals(List.of("findByPrimaryKey", "findLargeOrders"), names(order.getExistingAndAvailableFinderMethodElements()));
		assertTrue(order.hasExistingOrAvailableFinderMethodElements());
	}

	@Test
	public void relationshipRolesIncludeThoseOfTheSupertype() {
		ContainerManagedEntityExtension customer = ext("Customer");
		EjbRelationshipRole orders = (EjbRelationshipRole) customer.getRelationshipRole("orders");
		assertSame(orders, ext("PreferredCustomer").getRelationshipRole("orders"));
		assertSame(ext("Customer"), ext("PreferredCustomer").getCMPSupertype());
		// Adding a role name that already exists returns the existing role rather than a second
		// one, so the local count stays at 1.
		assertSame(orders, customer.addRelationshipRole("orders"));
		assertEquals(1, customer.getLocalRelationshipRoles().size());
		// the supertype's role is reused, not moved into the subtype
		assertSame(orders, ext("PreferredCustomer").addRelationshipRole("orders"));
		// The role stays in the supertype's local list after the subtype's add.
		assertSame(orders, customer.getLocalRelationshipRoles().get(0));
		assertTrue(ext("PreferredCustomer").getLocalRelationshipRoles().isEmpty());
		assertSame(jar.getEnterpriseBeanNamed("Customer"), ((EjbRelationshipRole) ext("Order").getRelationshipRole("customer")).getTypeEntity());
	}

	@Test
	public void removeRelationshipRoleRemovesTheOwnRole() {
		ContainerManagedEntityExtension order = ext("Order");
		// The removed role is returned, so its name can be checked; removing it again then gives
		// null.
		assertEquals("customer", order.removeRelationshipRole("customer").getName());
		assertTrue(order.getRelationshipRoles().isEmpty());
		assertNull(order.removeRelationshipRole("customer"));
		// A subtype cannot remove a role that only its supertype owns, so the call yields null.
		assertNull(ext("PreferredCustomer").removeRelationshipRole("orders"));
	}

	@Test
	public void concurrencyControlDefaultsToPessimistic() {
		ContainerManagedEntityExtension customer = ext("Customer");
		assertTrue(customer.usingPessimisticConcurrencyControl());
		assertFalse(customer.usingOptimisticConcurrencyControl());
		// Order differs from the default through its own access intent, which the next line finds
		// by the name UPDATE.
		assertTrue(ext("Order").usingOptimisticConcurrencyControl());
		assertSame(ext("Order").getAccessIntents().get(0), ext("Order").getAccessIntent("UPDATE"));
	}
}
