package com.ibm.rational.test.lt.models.wscore.transport.http.impl;

/**
 * The Kerberos authentication state a test run keeps for a virtual user (see
 * WebServiceMessageInformationExtractor); the HTTP transporter keeps none of its own.
 */
public class KerberosAuth {
}
