/*
 * Builds default policy model objects through the policy factory and fills in the STS and MEX
 * remote services from the policy file that a model's resource proxy points to. createPolicyMdl
 * assembles a model with every security option off, empty X509 keys and no services, then hands it
 * to setServicesFromPolicy. That method reads and parses the referenced file only when the proxy's
 * portable path is non-empty. If the file declares an issued token, it creates or updates the
 * services from the token's issuer and metadata endpoints. Any failure while reading or parsing is
 * logged, and the model keeps whatever was set before the failure.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.util.AdaptationCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.util.ResourceProxyResolverAccess;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.IRemoteService;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyRemoteService;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.util.XmlsecCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.OMAndPolicyParserUtil;
import com.ibm.rational.test.lt.models.wscore.utils.impl.ReferencedStringImpl;

import java.io.File;
import java.io.FileInputStream;

import org.apache.axiom.om.OMElement;
import org.apache.neethi.Policy;
import org.apache.ws.secpolicy.model.IssuedToken;

public class PolicyCreationUtil {

    /**
     * Uses an empty path and a timestamp of zero, so setServicesFromPolicy skips file reading and
     * the model ends up with no services.
     */
    public static PolicyMdl createPolicyMdl() {
        return createPolicyMdl("", 0); //$NON-NLS-1$
    }

    /**
     * Encryption, signature and uncryption are all switched off, and each of the three stores gets
     * its own X509 key with empty values.
     */
    private static PolicyConfiguration createPolicyConfiguration() {
        PolicyConfiguration conf = PolicyFactory.eINSTANCE.createPolicyConfiguration();
        conf.setUseEncryption(false);
        conf.setUseSignature(false);
        conf.setUseUncryption(false);
        conf.setEncryptionstore(XmlsecCreationUtil.createX509Key("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        conf.setUncryptionstore(XmlsecCreationUtil.createX509Key("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        conf.setSignaturestore(XmlsecCreationUtil.createX509Key("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return conf;
    }

    /**
     * Each remote service carries its own fresh policy model with an empty path, so building it
     * never reads a file or recurses into further services.
     */
    public static PolicyRemoteService createRemoteService(String url, String transportConfiguration) {
        PolicyRemoteService service = PolicyFactory.eINSTANCE.createPolicyRemoteService();
        service.setPolicyMdl(createPolicyMdl());
        service.setUrl(new ReferencedStringImpl(url));
        service.setUseProof(false);
        service.setKeyInformation(XmlsecCreationUtil.createX509Key("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        service.setTransportConfiguration(new ReferencedStringImpl(transportConfiguration));
        return service;
    }

    public static PolicyRemoteService createRemoteService() {
        return createRemoteService("", ""); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Builds the model in a fixed order: resource proxy, configuration, cleared services, then
     * services from the referenced policy file.
     */
    public static PolicyMdl createPolicyMdl(String portablePathResourceProxy, long timeStampResource) {
        PolicyMdl mdl = PolicyFactory.eINSTANCE.createPolicyMdl();
        mdl.setResourceProxy(AdaptationCreationUtil.createResourceProxy(portablePathResourceProxy, timeStampResource));
        PolicyConfiguration conf = createPolicyConfiguration();
        mdl.setPolicyConfiguration(conf);
        mdl.setUseMEXService(false);
        mdl.setUseSTSService(false);
        // Services are cleared before parsing, so setServicesFromPolicy creates new ones instead
        // of updating existing ones.
        mdl.setStsservice(null);
        mdl.setMexservice(null);
        // Must run after setResourceProxy, because it reads the proxy's portable path to find the
        // file.
        setServicesFromPolicy(mdl);
        mdl.setIsAWsdlPolicyReference(true);
        return mdl;
    }

    /**
     * Can also be called on an existing model, in which case services that are already set only
     * get their URL replaced.
     */
    public static void setServicesFromPolicy(PolicyMdl mdl) {
        try {
            // An empty portable path means there is no policy file, so the model is left
            // unchanged.
            if (!"".equals(mdl.getResourceProxy().getPortablePath())) { //$NON-NLS-1$
                File file = ResourceProxyResolverAccess.getResourceResolver().getFile(mdl.getResourceProxy());
                OMElement elt = OMAndPolicyParserUtil.getItFromInputStreamWithoutSECURITYrelatedToAttacks(new FileInputStream(file));
                Policy pol = OMAndPolicyParserUtil.parsePolicy(elt);
                // getSts is still checked for null below even after hasSts is true.
                if (PolicyAnalyzisUtil.hasSts(pol)) {
                    IssuedToken token = PolicyAnalyzisUtil.getSts(pol);
                    if (token != null) {
                        if (token.getIssuerEpr()!=null) {
                            // The URL is taken from the string form of the issuer endpoint
                            // reference.
                            String url = SOAStsUtil.getUrlFromExpression(token.getIssuerEpr().toString());
                            IRemoteService stsservice = mdl.getStsservice();
                            // A new service gets an empty transport configuration, while an
                            // existing one keeps all its settings except the URL.
                            if (stsservice==null) {
                                mdl.setStsservice(createRemoteService(url, ""));
                            } else {
                                stsservice.setUrl(new ReferencedStringImpl(url));
                            }                            
                        }
                        // Handled separately from the issuer endpoint, so a MEX service can be set
                        // even when the token has no issuer endpoint.
                        if (token.getIssuerMex()!=null) {
                            String urlMex = SOAStsUtil.getUrlFromExpression(token.getIssuerMex().toString());
                            
                            IRemoteService mexservice = mdl.getMexservice();
                            if (mexservice==null) {
                                mdl.setMexservice(createRemoteService(urlMex, ""));
                            } else {
                                mexservice.setUrl(new ReferencedStringImpl(urlMex));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Because the exception is caught here, an STS service already set stays in place even
            // if reading the MEX endpoint then fails.
            LoggingUtil.INSTANCE.error(PolicyCreationUtil.class, e);
        }
    }
}
