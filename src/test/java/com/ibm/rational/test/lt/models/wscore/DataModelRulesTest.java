/*
 * Exercises rules of the message data model without starting the platform. It covers XML text
 * parsing and serialization, a second unescaping step for content that has no version, which
 * content properties survive an XMI save and load, alias replacement in the protocol store, and
 * selecting one protocol on a request. Each test builds its objects through the factories and
 * creation utilities, then compares them after a round trip or a change.
 */
package com.ibm.rational.test.lt.models.wscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

import com.ibm.rational.test.lt.models.ws.Versions;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JsoFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JSOStreamContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.TextContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.XmlContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl.DataContentImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessageUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationStoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.util.ProtocolCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.DataModelCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TextNodeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.SerializationUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.EmfUtils;

public class DataModelRulesTest {
	/**
	 * Writes the object to an in-memory XMI resource named m.xmi, parses those bytes again, and
	 * returns the first root object that was read.
	 */
	private static EObject xmiRoundTrip(EObject o) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		EmfUtils.saveAsUriKind(o, out, EmfUtils.XMI_RESOURCE, "m.xmi");
		return EmfUtils.loadAsUriKind(new ByteArrayInputStream(out.toByteArray()), EmfUtils.XMI_RESOURCE)[0];
	}

	@Test
	public void xmlTextKeepsEscapesCdataNamespacesAndAttributes() {
		// The input holds an escaped ampersand in an attribute, an escaped less-than in text and a
		// CDATA section, so it only equals its own serialization if every one of them is written
		// back the same way.
		String xml = "<p:a xmlns:p=\"urn:p\" x=\"1 &amp; 2\"><p:b>a &lt; b</p:b><c><![CDATA[<raw>]]></c></p:a>";
		XmlElement e = SerializationUtil.fromString(xml);
		// The text node keeps the unescaped value "a < b", so serialization has to add the escape
		// again.
		assertEquals("a < b", ((TextNodeElement)((XmlElement)e.getChilds().get(0)).getChilds().get(0)).getText());
		assertEquals(xml, SerializationUtil.toString(e));
		XmlElement clone = (XmlElement)e.createClone();
		// The clone is deep: its child is a new object, yet it serializes to the same string.
		assertNotSame(e.getChilds().get(0), clone.getChilds().get(0));
		assertEquals(xml, SerializationUtil.toString(clone));
	}

	@Test
	public void contentWithoutVersionIsUnescapedOnce() {
		XmlContent content = ContentFactory.eINSTANCE.createXmlContent();
		// The XML parser turns "&amp;amp;lt;" into "&amp;lt;", and content that has no version
		// unescapes it once more, to "&lt;".
		content.setXmlElement(SerializationUtil.fromString("<a>x &amp;amp;lt; y</a>"));
		assertEquals("x &lt; y", ((TextNodeElement)content.getXmlElement().getChilds().get(0)).getText());
		// Setting the element stamps the content with the current version.
		assertEquals(Versions.CURRENT, content.getProperty(DataContentImpl.VERSION));
		// Reading the text again gives the same value: once the version is set, no further
		// unescaping happens.
		assertEquals("x &lt; y", ((TextNodeElement)content.getXmlElement().getChilds().get(0)).getText());
	}

	@Test
	public void propertiesAreSavedEncodedAndExecutionOnesAreNot() throws Exception {
		TextContent content = ContentFactory.eINSTANCE.createTextContent();
		// The value mixes markup characters and a non-ASCII letter, so it only comes back equal if
		// saving encodes it and loading decodes it.
		content.setProperty("k", "v<é>");
		content.setProperty(DataContentImpl.EXECUTION_ONLY_TEMPORARY_LOWLEVELHTTPVALUE, "live");
		content.setProperty(content.getExecutionNamePropertyForMexOrSTSByNumber(true, 1), "mex");
		TextContent back = (TextContent)xmiRoundTrip(content);
		assertEquals("v<é>", back.getProperty("k"));
		// The execution-only property is dropped when saving.
		assertNull(back.getProperty(DataContentImpl.EXECUTION_ONLY_TEMPORARY_LOWLEVELHTTPVALUE));
		// This is checked on the original object: the MEX execution property stays on the live
		// content until cleanSTSOrMexExecutionProperties removes it.
		assertEquals("mex", content.getProperty(content.getExecutionNamePropertyForMexOrSTSByNumber(true, 1)));
		content.cleanSTSOrMexExecutionProperties();
		assertNull(content.getProperty(content.getExecutionNamePropertyForMexOrSTSByNumber(true, 1)));
	}

	@Test
	public void storeReplacesTheConfigurationOfAnAlias() {
		ProtocolConfigurationStoreManager m = ProtocolCreationUtil.createProtocolConfigurationStoreManager();
		m.addProtocolConfiguration("a", ProtocolCreationUtil.createJMSProtocolConfiguration());
		// A second add under the same alias replaces the JMS configuration, so the store keeps a
		// single entry and it is the MQ one.
		m.addProtocolConfiguration("a", ProtocolCreationUtil.createMQProtocolConfiguration());
		assertEquals(1, m.getProtocolConfigurationAliasStore().size());
		assertTrue(m.getConfiguration("a") instanceof com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfiguration);
	}

	@Test
	public void oneProtocolIsSelected() {
		Request call = DataModelCreationUtil.createDefaultXmlMessageCall();
		assertEquals("HTTP", call.getSelectedProtocol().getName());
		// Selecting JMS also clears the selected flag of HTTP, so only one protocol is selected at
		// a time.
		call.setSelectedProtocol("JMS");
		assertEquals("JMS", call.getSelectedProtocol().getName());
		assertFalse(call.getProtocol("HTTP").isSelected());
		assertTrue(MessageUtil.isAN_XML_RELATEDMESSAGE(call));
	}

	@Test
	public void javaObjectCallHoldsItsStreamContent() {
		Request call = DataModelCreationUtil.createDefaultJSOCall();
		assertTrue(MessageUtil.isA_JSO_RELATEDMESSAGE(call));
		JSOStreamContent stream = JsoFactory.eINSTANCE.createJSOStreamContent();
		MessageUtil.setJavaObjectContent(call, stream);
		// The stream set on the call is the one found through its Java object content.
		assertEquals(stream, MessageUtil.getJavaObjectContentIfExist(call).getStreamContent());
	}
}
