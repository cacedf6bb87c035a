package com.ibm.etools.ejb.sbf.util;

import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.handler.EJBAnnotationGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IPath;

/** Helpers of the facade plug-in. */
public class SBFUtil {
	public static final SBFUtil INSTANCE = new SBFUtil();
	/** The source folder generated facades go to. */
	public static final IPath GEN_SRC_PATH = EJBAnnotationGenerator.GEN_SRC_PATH;

	/** The value objects with every value object they reach, each once. */
	public List getDeepValueObjectsFlattened(Collection sdoModels) {
		List result = new ArrayList();
		// Null gives an empty list.
		if (sdoModels != null)
			for (Object sdo : sdoModels)
				((SDOModel) sdo).getDeepSDOModelListFlattened(result);
		return result;
	}
}
