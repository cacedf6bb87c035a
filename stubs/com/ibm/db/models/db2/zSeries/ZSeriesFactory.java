// Stand-in for the DB2 vendor model (com.ibm.db.models.db2, not served): only the members the data tools call.
package com.ibm.db.models.db2.zSeries;

import org.eclipse.datatools.modelbase.sql.datatypes.SQLDataTypesPackage;
import org.eclipse.datatools.modelbase.sql.datatypes.impl.CharacterSetImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

public interface ZSeriesFactory {
	ZSeriesFactory eINSTANCE = new ZSeriesFactory() {
		public ZSeriesCharacterSet createZSeriesCharacterSet() {
			return new CharacterSetZ();
		}
	};

	ZSeriesCharacterSet createZSeriesCharacterSet();

	/** The character set class: the SQL character set with the encoding scheme and the subtype. */
	class CharacterSetZ extends CharacterSetImpl implements ZSeriesCharacterSet {
		static final EClass ECLASS;
		static {
			EcoreFactory f = EcoreFactory.eINSTANCE;
			EPackage p = f.createEPackage();
			p.setName("zSeries");
			p.setNsURI("http:///com/ibm/db/models/db2/zSeries.ecore");
			ECLASS = f.createEClass();
			ECLASS.setName("ZSeriesCharacterSet");
			ECLASS.getESuperTypes().add(SQLDataTypesPackage.eINSTANCE.getCharacterSet());
			for (String name : new String[] { "encodingScheme", "subtype" }) {
				EAttribute a = f.createEAttribute();
				a.setName(name);
				a.setEType(EcorePackage.eINSTANCE.getEJavaObject());
				ECLASS.getEStructuralFeatures().add(a);
			}
			p.getEClassifiers().add(ECLASS);
		}

		CharacterSetZ() {
			eSetClass(ECLASS);
		}
	}
}
