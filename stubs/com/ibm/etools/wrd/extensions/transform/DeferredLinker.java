package com.ibm.etools.wrd.extensions.transform;

import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import org.eclipse.emf.ecore.EObject;

/** Stand-in: work a content handler puts off until every doclet of a transform is handled; links its owner to what it returns. */
public abstract class DeferredLinker {
	protected final EObject owner;

	public DeferredLinker(EObject owner) {
		this.owner = owner;
	}

	protected abstract EObject[] doRun();

	public void run() {
		EObject[] linked = doRun();
		if (linked != null)
			for (EObject model : linked)
				AnnotationUtil.INSTANCE.linkDomains(owner, model);
	}
}
