/*
 * Runs Rampart's normal build and then edits its output. In the first wsse:Security header block,
 * each UsernameToken that lacks a Nonce or a wsu:Created child gets one, according to the two
 * flags fixed at construction. Elements already present are left alone.
 */
package com.ibm.rational.ttt.common.models.core.rampart;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Iterator;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axiom.soap.SOAPHeader;
import org.apache.axis2.AxisFault;
import org.apache.axis2.context.MessageContext;
import org.apache.rampart.MessageBuilder;
import org.apache.rampart.RampartException;
import org.apache.ws.secpolicy.WSSPolicyException;
import org.apache.ws.security.WSConstants;
import org.apache.ws.security.WSSecurityException;
import org.apache.ws.security.message.token.BinarySecurity;

/**
 * Rampart's message builder that can force a nonce and a creation time into the username tokens it
 * writes (Rampart adds them only to digest passwords).
 */
public class SOAMessageBuilder extends MessageBuilder {
	private static final SecureRandom RANDOM = new SecureRandom();
	private final boolean useNonce, useTimeStamp;

	public SOAMessageBuilder(boolean useNonce, boolean useTimeStamp) {
		this.useNonce = useNonce;
		this.useTimeStamp = useTimeStamp;
	}

	@Override
	public void build(MessageContext msgCtx) throws WSSPolicyException, RampartException, WSSecurityException, AxisFault {
		// Rampart must write the security header first; the additions below only edit what it
		// produced.
		super.build(msgCtx);
		SOAPHeader header = msgCtx.getEnvelope().getHeader();
		// Nothing to do when both flags are off or the envelope has no header.
		if ((!useNonce && !useTimeStamp) || header == null) return;
		OMElement security = header.getFirstChildWithName(new QName(WSConstants.WSSE_NS, WSConstants.WSSE_LN));
		if (security == null) return;
		OMFactory f = security.getOMFactory();
		for (Iterator<?> it = security.getChildrenWithName(new QName(WSConstants.WSSE_NS, WSConstants.USERNAME_TOKEN_LN)); it.hasNext();) {
			OMElement token = (OMElement) it.next();
			if (useNonce && token.getFirstChildWithName(new QName(WSConstants.WSSE_NS, WSConstants.NONCE_LN)) == null) {
				// Sixteen random bytes encode to 24 Base64 characters, two of them padding signs.
				byte[] nonce = new byte[16];
				RANDOM.nextBytes(nonce);
				// Passing the token as parent appends the new element as its last child, so a
				// Nonce comes before a Created when both are missing.
				OMElement e = f.createOMElement(WSConstants.NONCE_LN, f.createOMNamespace(WSConstants.WSSE_NS, WSConstants.WSSE_PREFIX), token);
				e.addAttribute("EncodingType", BinarySecurity.BASE64_ENCODING, null);
				e.setText(Base64.getEncoder().encodeToString(nonce));
			}
			if (useTimeStamp && token.getFirstChildWithName(new QName(WSConstants.WSU_NS, WSConstants.CREATED_LN)) == null) {
				OMNamespace wsu = f.createOMNamespace(WSConstants.WSU_NS, WSConstants.WSU_PREFIX);
				// Instant.toString gives ISO-8601 in UTC with a trailing Z, here cut to whole
				// milliseconds.
				f.createOMElement(WSConstants.CREATED_LN, wsu, token).setText(Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
			}
		}
	}
}
