/*
 * Checks the adapters that factory-created model objects carry. A MofCrawler, found under the key
 * ExtensionAttributeMaintenance, reports changes on a relationship or generalization and on the
 * objects it contains to MofCrawlerListeners. It follows children as they are added and lets go of
 * them when they are removed or when its listener is removed. JNDINameValueHolder keeps a proposed
 * JNDI name on an EJB reference and a bean binding until a reference binding is added to that bean
 * binding, then detaches from both.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndFactory;
import com.ibm.ejs.models.base.bindings.commonbnd.EjbRefBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndFactory;
import com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding;
import com.ibm.ejs.models.base.extensions.ejbext.adapter.impl.EJBJarExtensionAdapter;
import com.ibm.ejs.models.base.extensions.ejbext.adapter.impl.JNDINameValueHolder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.EjbRef;
import org.junit.Test;

public class NotificationAdaptersTest {
	@Test
	public void crawlerOfARelationshipReportsItsRoles() {
		EjbextFactory f = EjbextFactory.eINSTANCE;
		EJBJarExtension jarExt = f.createEJBJarExtension();
		// A newly created jar extension already carries its maintenance adapter; nothing in the
		// test attaches it.
		assertTrue(EcoreUtil.getAdapter(jarExt.eAdapters(), "ExtensionAttributeMaintenance") instanceof EJBJarExtensionAdapter);
		EjbRelationship rel = f.createEjbRelationship();
		MofCrawler crawler = (MofCrawler) EcoreUtil.getAdapter(rel.eAdapters(), "ExtensionAttributeMaintenance");
		// The crawler is the relationship's only adapter, so nothing else observes it.
		assertEquals(1, rel.eAdapters().size());
		final List changed = new ArrayList();
		MofCrawlerListener listener = new MofCrawlerListener() {
			public void notifyCrawlerChangedEvent(Notification n) {
				changed.add(n.getNotifier());
			}
		};
		crawler.addMofCrawlerListener(listener);
		EjbRelationshipRole role = f.createEjbRelationshipRole();
		rel.getRelationshipRoles().add(role);
		// The one event for adding a role names the role as its notifier, not the relationship.
		assertEquals(List.of(role), changed);
		role.setNavigable(true);
		// A change made on the role itself reaches the listener, which shows the crawler now
		// adapts the role as well.
		assertEquals(2, changed.size());
		jarExt.getEjbRelationships().add(rel);
		// Putting the relationship into the jar extension sets its container, which counts as the
		// third event.
		assertEquals(3, changed.size());
		// Removing the last listener takes the crawler off both the relationship and its role.
		crawler.removeMofCrawlerListener(listener);
		assertFalse(rel.eAdapters().contains(crawler));
		assertFalse(role.eAdapters().contains(crawler));
		role.setForward(true);
		// With the crawler gone, a later change on the role adds no event.
		assertEquals(3, changed.size());
	}

	@Test
	public void crawlerLetsGoOfRemovedRolesAndGeneralizations() {
		EjbextFactory f = EjbextFactory.eINSTANCE;
		EJBJarExtension jarExt = f.createEJBJarExtension();
		EjbRelationship rel = f.createEjbRelationship();
		EjbRelationshipRole role = f.createEjbRelationshipRole();
		rel.getRelationshipRoles().add(role);
		EjbGeneralization gen = f.createEjbGeneralization();
		jarExt.getGeneralizations().add(gen);
		List<Integer> events = new ArrayList<>();
		MofCrawler crawler = (MofCrawler) EcoreUtil.getAdapter(rel.eAdapters(), "ExtensionAttributeMaintenance");
		crawler.addMofCrawlerListener(n -> events.add(n.getEventType()));
		((MofCrawler) EcoreUtil.getAdapter(gen.eAdapters(), "ExtensionAttributeMaintenance")).addMofCrawlerListener(n -> events.add(n.getEventType()));
		// Removing the role from the relationship also takes the crawler off the role.
		rel.getRelationshipRoles().remove(role);
		assertFalse(role.eAdapters().contains(crawler));
		jarExt.getGeneralizations().remove(gen);
		// each first changed (its container is unset), then removed
		assertEquals(List.of(Notification.ADD, Notification.REMOVE, Notification.ADD, Notification.REMOVE), events);
	}

	@Test
	public void jndiNameHolderLeavesOnceTheReferenceIsBound() {
		EjbRef ref = CommonFactory.eINSTANCE.createEjbRef();
		EnterpriseBeanBinding beanBinding = EjbbndFactory.eINSTANCE.createEnterpriseBeanBinding();
		// The constructor attaches the holder to the reference under its key, which the lookup
		// below finds.
		JNDINameValueHolder holder = new JNDINameValueHolder(ref, "ejb/Order", beanBinding);
		assertSame(holder, EcoreUtil.getAdapter(ref.eAdapters(), JNDINameValueHolder.JNDINameValueHolder_KEY));
		EjbRefBinding refBinding = CommonbndFactory.eINSTANCE.createEjbRefBinding();
		refBinding.setBindingEjbRef(ref);
		refBinding.setJndiName(holder.getJndiName());
		ref.setName("ejb/Order");
		// Setting the binding's reference and JNDI name and naming the reference do not remove the
		// holder. It is also present on the bean binding.
		assertNotNull(EcoreUtil.getAdapter(beanBinding.eAdapters(), JNDINameValueHolder.JNDINameValueHolder_KEY));
		// Adding the ref binding to the bean binding's list is the step that makes the holder
		// leave both the reference and the bean binding.
		beanBinding.getEjbRefBindings().add(refBinding);
		assertNull(EcoreUtil.getAdapter(ref.eAdapters(), JNDINameValueHolder.JNDINameValueHolder_KEY));
		assertNull(EcoreUtil.getAdapter(beanBinding.eAdapters(), JNDINameValueHolder.JNDINameValueHolder_KEY));
	}
}
