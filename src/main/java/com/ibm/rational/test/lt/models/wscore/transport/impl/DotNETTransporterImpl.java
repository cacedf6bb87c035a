package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.wscore.transport.DotNETTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.TransportPackage;

import org.eclipse.emf.ecore.EClass;

/** The transporter of .NET protocols; it sends nothing (the base transporter's send). @generated */
public class DotNETTransporterImpl extends MessageTransporterImpl implements DotNETTransporter {
	protected DotNETTransporterImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return TransportPackage.Literals.DOT_NET_TRANSPORTER;
	}
}
