/*
 * Round-trips deployment models through XMI files and checks what comes back. The first test
 * builds an EJB jar, its extension, a bean binding, an application and the application's extension
 * and binding with DeploymentModelsExample, saves all six through one resource set, then reads
 * three of them into a fresh set and follows references across the files. The second runs the
 * example's main, edits the saved folder and loads it in a separate JVM. The third checks that the
 * ejbext factory maps a known literal name to its enum value and refuses an unknown one.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationBinding;
import com.ibm.ejs.models.base.bindings.applicationbnd.RoleAssignment;
import com.ibm.ejs.models.base.bindings.applicationbnd.User;
import com.ibm.ejs.models.base.bindings.commonbnd.EjbRefBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationExtension;
import com.ibm.ejs.models.base.extensions.applicationext.EjbModuleExtension;

import ejs.DeploymentModelsExample;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.jst.j2ee.application.Application;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.junit.Test;

public class DeploymentDescriptorXmiTest {
	@Test
	public void ejbJarAndApplicationExtensionsAndBindingsSurviveXmi() throws Exception {
		// Each run writes into a new temporary directory, so no file left over from an earlier run
		// can be loaded.
		File dir = Files.createTempDirectory("ejs").toFile();
		EJBJar jar = DeploymentModelsExample.ejbJar();
		EJBJarExtension jarExt = DeploymentModelsExample.ejbJarExtension(jar);
		Application app = DeploymentModelsExample.application();
		EnterpriseBeanBinding binding = DeploymentModelsExample.ejbBinding(jar);
		ResourceSet set = DeploymentModelsExample.resourceSet();
		DeploymentModelsExample.save(set, dir, "ejb-jar.xmi", jar);
		DeploymentModelsExample.save(set, dir, "ext.xmi", jarExt);
		DeploymentModelsExample.save(set, dir, "bnd.xmi", binding);
		DeploymentModelsExample.save(set, dir, "app.xmi", app);
		DeploymentModelsExample.save(set, dir, "app-ext.xmi", DeploymentModelsExample.applicationExtension(app));
		DeploymentModelsExample.save(set, dir, "app-bnd.xmi", DeploymentModelsExample.applicationBinding(app));
		// The second extension is the Order entity. Its XMI ID is read while the saved resource
		// still holds it, so the same object can be found by ID after loading rather than by
		// position.
		ContainerManagedEntityExtension order = (ContainerManagedEntityExtension) jarExt.getEjbExtensions().get(1);
		String orderId = ((XMLResource) order.eResource()).getID(order);

		// A new resource set shares no objects with the one that saved, so every value checked
		// below must come from the files on disk.
		ResourceSet loaded = DeploymentModelsExample.resourceSet();
		EJBJarExtension jarExt2 = (EJBJarExtension) DeploymentModelsExample.load(loaded, dir, "ext.xmi");
		// The lookup by ID happens in the loaded ext.xmi. getEnterpriseBean then crosses into
		// ejb-jar.xmi, which EMF resolves from the same directory.
		ContainerManagedEntityExtension order2 = (ContainerManagedEntityExtension) ((XMLResource) jarExt2.eResource()).getEObject(orderId);
		assertEquals("Order", order2.getEnterpriseBean().getName());
		assertSame(ConcurrencyControlKind.OPTIMISTIC_LITERAL, order2.getConcurrencyControl());
		// isSet tells an explicitly stored value from the default. Order's concurrency was set and
		// the first extension's was not, and the XMI must keep that difference.
		assertTrue(order2.isSetConcurrencyControl());
		assertFalse(((ContainerManagedEntityExtension) jarExt2.getEjbExtensions().get(0)).isSetConcurrencyControl());
		AccessIntent intent = (AccessIntent) order2.getAccessIntents().get(0);
		assertSame(AccessIntentKind.UPDATE_LITERAL, intent.getIntentType());
		assertEquals("select object(o) from Order o where o.total > ?1", ((EjbqlFinderDescriptor) order2.getFinderDescriptors().get(0)).getEjbqlQueryString());
		EjbRelationship rel = (EjbRelationship) jarExt2.getEjbRelationships().get(0);
		assertEquals("Customer-Order", rel.getName());
		// assertSame proves the role's bean extension resolves to the very object found by ID, not
		// to a second copy.
		assertSame(order2, ((EjbRelationshipRole) rel.getFirstCommonRole()).getBeanExtension());
		assertTrue(((EjbRelationshipRole) rel.getSecondCommonRole()).isMany());
		// The third extension's supertype leads through its generalization to Customer's
		// extension.
		assertEquals("Customer", ((EnterpriseBeanExtension) jarExt2.getEjbExtensions().get(2)).getSupertype().getEnterpriseBean().getName());

		// bnd.xmi goes into the same set as ext.xmi, so its reference to the EJB ref resolves
		// against documents that set has loaded or can load.
		EjbRefBinding refBinding = (EjbRefBinding) ((EnterpriseBeanBinding) DeploymentModelsExample.load(loaded, dir, "bnd.xmi")).getEjbRefBindings().get(0);
		assertEquals("ejb/shop/CustomerHome", refBinding.getJndiName());
		assertEquals("ejb/Customer", refBinding.getBindingEjbRef().getName());
		ApplicationBinding bnd = (ApplicationBinding) DeploymentModelsExample.load(loaded, dir, "app-bnd.xmi");
		RoleAssignment assignment = (RoleAssignment) bnd.getAuthorizationTable().getAuthorizations().get(0);
		assertEquals("manager", assignment.getRole().getRoleName());
		assertEquals("alice", ((User) assignment.getUsers().get(0)).getName());
		// Only the number of special subjects is checked, not their kind.
		assertEquals(1, assignment.getSpecialSubjects().size());
		ApplicationExtension appExt = (ApplicationExtension) DeploymentModelsExample.load(loaded, dir, "app-ext.xmi");
		assertEquals(30, appExt.getReloadInterval());
		assertTrue(appExt.isSharedSessionContext());
		EjbModuleExtension moduleExt = (EjbModuleExtension) appExt.getModuleExtensions().get(0);
		assertEquals("ShopEJB.jar", moduleExt.getModule().getUri());
		// The module extension's container reference must point back to the loaded application
		// extension, not to an unresolved proxy.
		assertSame(appExt, moduleExt.getApplicationExtension());
	}

	@Test
	public void savedFolderEditedByHandLoadsInNewJvmThroughTheRegistry() throws Exception {
		File dir = Files.createTempDirectory("ejs").toFile();
		// Called with one argument, main writes the example folder, including the
		// ibm-ejb-jar-bnd.xmi edited next.
		DeploymentModelsExample.main(new String[] { dir.getPath() });
		File bnd = new File(dir, "ibm-ejb-jar-bnd.xmi");
		// The JNDI name is changed in the saved text, so the child process can only print the new
		// name if it really reads the files.
		Files.writeString(bnd.toPath(), Files.readString(bnd.toPath()).replace("ejb/shop/CustomerHome", "ejb/shop/Customers"));
		// The child JVM uses the same java home and class path and runs main with "load". It must
		// find its factories through the package registry alone, with nothing set up by this JVM.
		Process load = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				DeploymentModelsExample.class.getName(), "load", dir.getPath()).redirectErrorStream(true).start();
		// Standard error is merged into the output and read to the end before waitFor, so a full
		// pipe cannot stall the child. The text also serves as the failure message of each assert.
		String out = new String(load.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(out, 0, load.waitFor());
		assertTrue(out, out.contains(": bean Order, concurrency OPTIMISTIC, access intents 1, finders 1, query \"select object(o) from Order o where o.total > ?1\", roles [customer]"));
		assertTrue(out, out.contains("reference ejb/Customer -> ejb/shop/Customers"));
		assertTrue(out, out.contains("role manager -> user alice"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownEnumLiteralIsRefused() {
		EjbextPackage pkg = EjbextPackage.eINSTANCE;
		// A known literal name maps to the shared enum instance.
		assertSame(TxIsolationLevel.SERIALIZABLE_LITERAL, pkg.getEFactoryInstance().createFromString(pkg.getTxIsolationLevel(), "SERIALIZABLE"));
		// SNAPSHOT is not a TxIsolationLevel literal. The test passes only if this call throws
		// IllegalArgumentException.
		pkg.getEFactoryInstance().createFromString(pkg.getTxIsolationLevel(), "SNAPSHOT");
	}
}
