/*
 * Flattens an algorithm chain and runs each step on a DOM document, handing the key store manager
 * to the steps whose type takes one.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityAlgorithm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Runs a chain of security algorithms on a document: PROCESS secures a message to send, each
 * algorithm in chain order; UNPROCESS checks and opens a received one, in the reverse order.
 */
public class SecurityProcessor {
	public static final int PROCESS = 1, UNPROCESS = 2;
	private final int mode;

	public SecurityProcessor(int mode) {
		this.mode = mode;
	}

	public void processDocument(IChainedAlgorithm algo, Document doc, KeystoreManager manager) {
		List<IChainedAlgorithm> chain = new ArrayList<IChainedAlgorithm>();
		// Follows getNextprocess links until null; a null first algorithm gives an empty chain, so
		// nothing runs.
		for (IChainedAlgorithm a = algo; a != null; a = a.getNextprocess()) chain.add(a);
		// Reversing the collected list means unprocessing undoes the last applied step first.
		if (mode == UNPROCESS) Collections.reverse(chain);
		for (IChainedAlgorithm a : chain) {
			// PolicyAlgorithm is tested before SecurityAlgorithm; any other step gets only the
			// document.
			if (a instanceof PolicyAlgorithm) {
				PolicyAlgorithm policy = (PolicyAlgorithm) a;
				if (mode == PROCESS) policy.process(doc, manager);
				else {
					// A null manager is not passed on, so one set earlier on the policy stays in
					// use.
					if (manager != null) policy.setKeyStoreManager(manager);
					policy.unProcess(doc);
				}
			} else if (a instanceof SecurityAlgorithm) {
				if (mode == PROCESS) ((SecurityAlgorithm) a).process(doc, manager);
				else ((SecurityAlgorithm) a).unProcess(doc, manager);
			} else if (mode == PROCESS) a.process(doc);
			else a.unProcess(doc);
		}
	}
}
