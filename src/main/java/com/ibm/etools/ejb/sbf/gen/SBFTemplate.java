package com.ibm.etools.ejb.sbf.gen;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jst.j2ee.ejb.CMPAttribute;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;

public class SBFTemplate
{
  protected static String nl;
  public static synchronized SBFTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    SBFTemplate result = new SBFTemplate();
    nl = null;
    return result;
  }
  
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "/**" + NL + "* This is a derived file. In order to preserve any customizations to this file, mark the " + NL + "* file as 'underived' in the file properties. Failure to do so, will discard any modifications " + NL + "* if the project is cleaned." + NL + "* Note that the '@generated' annotation attribute should not be present to preserve any" + NL + "* changes to a generated or added method/property." + NL + "*/" + NL + NL + "package ";
  protected final String TEXT_2 = ";" + NL + NL + "import java.rmi.RemoteException;" + NL + NL + "import javax.ejb.EJBException;" + NL + "import javax.ejb.SessionBean;" + NL + NL + "import org.eclipse.emf.ecore.EClassifier;" + NL + NL + "import com.ibm.websphere.ejbquery.QueryException;" + NL + "import com.ibm.websphere.sbf.MediatorMetaData;" + NL + "import com.ibm.websphere.sbf.MediatorMetaDataCache;";
  protected final String TEXT_3 = NL + "import com.ibm.websphere.sbf.exceptions.ApplyRootChangesFailedException;" + NL + "import commonj.sdo.DataObject;";
  protected final String TEXT_4 = NL + "import com.ibm.websphere.sbf.exceptions.CreateException;" + NL + "import com.ibm.websphere.sbf.exceptions.DeleteException;" + NL + "import com.ibm.websphere.sbf.exceptions.UpdateException;";
  protected final String TEXT_5 = "\t";
  protected final String TEXT_6 = NL + "import com.ibm.websphere.sbf.exceptions.FindException;" + NL + "import com.ibm.websphere.sbf.exceptions.MediatorMetaDataNotFoundException;" + NL + "import com.ibm.websphere.sdo.mediator.ejb.Mediator;" + NL + "import com.ibm.websphere.sdo.mediator.ejb.MediatorFactory;" + NL + NL + "import ";
  protected final String TEXT_7 = ";" + NL;
  protected final String TEXT_8 = " " + NL + "import ";
  protected final String TEXT_9 = ";" + NL + "import ";
  protected final String TEXT_10 = ";";
  protected final String TEXT_11 = NL + "\timport ";
  protected final String TEXT_12 = ";";
  protected final String TEXT_13 = NL;
  protected final String TEXT_14 = "/** " + NL + " * @ejb.bean" + NL + " *\tname=\"";
  protected final String TEXT_15 = "\"";
  protected final String TEXT_16 = NL + " *\tjndi-name=\"";
  protected final String TEXT_17 = "\"";
  protected final String TEXT_18 = NL + " *\tlocal-jndi-name=\"";
  protected final String TEXT_19 = "\" ";
  protected final String TEXT_20 = NL + " *\tview-type=\"";
  protected final String TEXT_21 = "\"" + NL + " *\ttype=\"Stateless\"";
  protected final String TEXT_22 = NL + " *  transaction-type=\"";
  protected final String TEXT_23 = "\"";
  protected final String TEXT_24 = " " + NL + " * @ejb.home";
  protected final String TEXT_25 = NL + " * \tremote-class=\"";
  protected final String TEXT_26 = "\"";
  protected final String TEXT_27 = NL + " *\tlocal-class=\"";
  protected final String TEXT_28 = "\"";
  protected final String TEXT_29 = NL + " * @ejb.interface";
  protected final String TEXT_30 = " " + NL + " * \tremote-class=\"";
  protected final String TEXT_31 = "\"";
  protected final String TEXT_32 = " " + NL + " *\tlocal-class=\"";
  protected final String TEXT_33 = "\"";
  protected final String TEXT_34 = NL + " *<!-- begin-user-doc -->" + NL + " *<!-- end-user-doc --> " + NL + " * This is a system generated session bean facade source file." + NL + " * Any modifications to the tags should be done in the " + NL + " * primary source Entity Bean file for this facade." + NL + " * @see ";
  protected final String TEXT_35 = NL + " * @generated" + NL + " */";
  protected final String TEXT_36 = NL + "public class ";
  protected final String TEXT_37 = "Bean extends ";
  protected final String TEXT_38 = " implements SessionBean {";
  protected final String TEXT_39 = NL + "public class ";
  protected final String TEXT_40 = "Bean implements SessionBean {";
  protected final String TEXT_41 = NL;
  protected final String TEXT_42 = "\tprivate javax.ejb.SessionContext mySessionCtx;" + NL + "\t/**" + NL + "\t * getSessionContext" + NL + "\t */" + NL + "\tpublic javax.ejb.SessionContext getSessionContext() {" + NL + "\t\treturn mySessionCtx;" + NL + "\t}" + NL + "\t/**" + NL + "\t * setSessionContext" + NL + "\t */" + NL + "\tpublic void setSessionContext(javax.ejb.SessionContext ctx) {" + NL + "\t\tmySessionCtx = ctx;" + NL + "\t}" + NL + "\t/*" + NL + "\t * (non-Javadoc)" + NL + "\t * " + NL + "\t * @see javax.ejb.SessionBean#ejbCreate()" + NL + "\t */\t" + NL + "\tpublic void ejbCreate() throws javax.ejb.CreateException {" + NL + "\t}\t" + NL + "\t/*" + NL + "\t * (non-Javadoc)" + NL + "\t * " + NL + "\t * @see javax.ejb.SessionBean#ejbRemove()" + NL + "\t */" + NL + "\tpublic void ejbRemove() throws EJBException, RemoteException {" + NL + "\t}" + NL + "\t/*" + NL + "\t * (non-Javadoc)" + NL + "\t * " + NL + "\t * @see javax.ejb.SessionBean#ejbActivate()" + NL + "\t */" + NL + "\tpublic void ejbActivate() throws EJBException, RemoteException {" + NL + "\t}" + NL + "\t/*" + NL + "\t * (non-Javadoc)" + NL + "\t * " + NL + "\t * @see javax.ejb.SessionBean#ejbPassivate()" + NL + "\t */" + NL + "\tpublic void ejbPassivate() throws EJBException, RemoteException {" + NL + "\t}" + NL + "\t";
  protected final String TEXT_43 = NL;
  protected final String TEXT_44 = "\t/** " + NL + "\t * @generated " + NL + "\t */" + NL + "\tprivate MediatorMetaDataCache mediatorCache = new MediatorMetaDataCache() {" + NL + "\t\tprotected MediatorMetaData createMediatorMetaData(EClassifier type) {" + NL + "\t\t\tswitch (type.getClassifierID()) {" + NL + "\t\t\t\t";
  protected final String TEXT_45 = "\t" + NL + "\t\t\t\tcase ";
  protected final String TEXT_46 = ".";
  protected final String TEXT_47 = " :" + NL + "\t\t\t\t\treturn create";
  protected final String TEXT_48 = "MediatorMetaData();";
  protected final String TEXT_49 = NL + "\t\t\t\t";
  protected final String TEXT_50 = NL + "case ";
  protected final String TEXT_51 = ".";
  protected final String TEXT_52 = " :" + NL + "\treturn create";
  protected final String TEXT_53 = "MediatorMetaData();" + NL;
  protected final String TEXT_54 = "\t\t\t\t" + NL + "\t\t\t}" + NL + "\t\t\treturn null;" + NL + "\t\t}" + NL + "\t};";
  protected final String TEXT_55 = NL;
  protected final String TEXT_56 = "\t/** " + NL + "\t * @generated " + NL + "\t */" + NL + "\tprivate void doApplyChanges(DataObject dataObject) throws QueryException, MediatorMetaDataNotFoundException {" + NL + "\t\tmediatorCache.createMediator(dataObject).applyChanges(dataObject);" + NL + "\t}";
  protected final String TEXT_57 = NL;
  protected final String TEXT_58 = "\t/**" + NL + "\t * Delete a value-object." + NL + "\t * @generated" + NL + "\t */" + NL + "\tprivate void doDeleteDataObject(DataObject data) throws MediatorMetaDataNotFoundException, QueryException {" + NL + "\t  DataObject root = data.getDataGraph().getRootObject();" + NL + "\t  data.delete();" + NL + "\t  doApplyChanges(root);" + NL + "\t }";
  protected final String TEXT_59 = NL;
  protected final String TEXT_60 = "\t/** " + NL + "\t * @generated " + NL + "\t */" + NL + "\tprivate MediatorMetaData create";
  protected final String TEXT_61 = "MediatorMetaData() {" + NL + "\t\t";
  protected final String TEXT_62 = "\t" + NL + "\t\tString[] queryStrings = new String[";
  protected final String TEXT_63 = "];" + NL + "\t\t";
  protected final String TEXT_64 = " int pattern = MediatorFactory.ROOT_CONTAINS_SOME;";
  protected final String TEXT_65 = NL + "\t\tint pattern = MediatorFactory.ROOT_CONTAINS_ALL;" + NL + "\t\t";
  protected final String TEXT_66 = "\t" + NL + "\t\t";
  protected final String TEXT_67 = NL + "\t\tqueryStrings[";
  protected final String TEXT_68 = "] = \"";
  protected final String TEXT_69 = "\";";
  protected final String TEXT_70 = NL + "\t\t";
  protected final String TEXT_71 = " pack = ";
  protected final String TEXT_72 = ".eINSTANCE;" + NL + "\t\tMediatorMetaData md = new MediatorMetaData(pack.get";
  protected final String TEXT_73 = "(), queryStrings, pattern);" + NL + "\t\t";
  protected final String TEXT_74 = "md.addAbstractSchemaNameMapping(\"";
  protected final String TEXT_75 = "\", pack.get";
  protected final String TEXT_76 = "());" + NL + "\t\t";
  protected final String TEXT_77 = "return md;" + NL + "\t}\t\t\t";
  protected final String TEXT_78 = NL;
  protected final String TEXT_79 = "/**" + NL + " * Return an array of \"";
  protected final String TEXT_80 = "\" value-objects from the database." + NL + " * @ejb.interface-method" + NL + " *  view-type=\"both\"" + NL + " * @generated" + NL + " */" + NL + "\t\tpublic ";
  protected final String TEXT_81 = "[] getAll";
  protected final String TEXT_82 = "Objects()  throws FindException" + NL + "\t\t{" + NL + "\t \t\ttry {" + NL + "\t\t\t\t";
  protected final String TEXT_83 = " root = doGet";
  protected final String TEXT_84 = "(null, null);" + NL + "\t\t\t\treturn root.get";
  protected final String TEXT_85 = "AsArray();" + NL + "\t\t\t} catch (Exception ex) {" + NL + "\t\t\t\tthrow new FindException(\"System error while finding all \\\"";
  protected final String TEXT_86 = "\\\".\", ex);" + NL + "\t\t\t}" + NL + "\t\t}";
  protected final String TEXT_87 = NL;
  protected final String TEXT_88 = "\t/**" + NL + "\t * @ejb.interface-method " + NL + "\t *  view-type=\"both\"" + NL + "\t * Get list of \"";
  protected final String TEXT_89 = "\" value-objects." + NL + "\t * @generated" + NL + "\t */" + NL + "\tpublic ";
  protected final String TEXT_90 = " get";
  protected final String TEXT_91 = "ByKey(";
  protected final String TEXT_92 = " primaryKey) throws FindException {" + NL + "\t\ttry {" + NL + "\t\t\t";
  protected final String TEXT_93 = NL + "\t\t\tString[] queryStrings = new String[";
  protected final String TEXT_94 = "];" + NL + "\t\t\t";
  protected final String TEXT_95 = NL + "\t\t\tqueryStrings[";
  protected final String TEXT_96 = "] = \"";
  protected final String TEXT_97 = "\";";
  protected final String TEXT_98 = NL + "\t\t\t";
  protected final String TEXT_99 = " " + NL + "\t\t\tObject[] pkValues = get";
  protected final String TEXT_100 = "PKeyObjectArray(primaryKey);" + NL + "\t\t\t";
  protected final String TEXT_101 = NL + "\t\t\tObject[] pkValues = new Object[]{primaryKey};\t\t\t" + NL + "\t\t\t";
  protected final String TEXT_102 = NL + "\t\t\t";
  protected final String TEXT_103 = " root = doGet";
  protected final String TEXT_104 = "(queryStrings, pkValues);" + NL + "\t\t\t";
  protected final String TEXT_105 = "[] array = root.get";
  protected final String TEXT_106 = "AsArray();" + NL + "\t\t\treturn (array == null || array.length==0) ? null : array[0];" + NL + "\t\t} catch (Exception ex) {" + NL + "\t\t\tthrow new FindException(\"System error while finding \\\"";
  protected final String TEXT_107 = "\\\" by key.\", ex);" + NL + "\t\t}" + NL + "\t}";
  protected final String TEXT_108 = NL;
  protected final String TEXT_109 = "\t/**" + NL + "\t * Persist a new \"";
  protected final String TEXT_110 = "\" value-object." + NL + "\t * @ejb.interface-method" + NL + "\t *  view-type=\"both\"" + NL + "\t * @generated" + NL + "\t */" + NL + "\tpublic void create";
  protected final String TEXT_111 = "(";
  protected final String TEXT_112 = " data) throws CreateException {" + NL + "\t\ttry {" + NL + "\t\t\tdoApplyChanges(data);" + NL + "\t\t} catch (Exception ex) {" + NL + "\t\t\tthrow new CreateException(\"System error while creating \\\"";
  protected final String TEXT_113 = "\\\".\", ex);" + NL + "\t\t}" + NL + "\t}";
  protected final String TEXT_114 = NL;
  protected final String TEXT_115 = "\t/**" + NL + "\t * Update a \"";
  protected final String TEXT_116 = "\" value-object." + NL + "\t * @ejb.interface-method" + NL + "\t *  view-type=\"both\"" + NL + "\t * @generated" + NL + "\t */" + NL + "\tpublic void update";
  protected final String TEXT_117 = "(";
  protected final String TEXT_118 = " data) throws UpdateException {" + NL + "\t\ttry {" + NL + "\t\t\tdoApplyChanges(data);" + NL + "\t\t} catch (Exception ex) {" + NL + "\t\t\tthrow new UpdateException(\"System error while updating \\\"";
  protected final String TEXT_119 = "\\\".\", ex);" + NL + "\t\t}" + NL + "\t}";
  protected final String TEXT_120 = NL;
  protected final String TEXT_121 = "\t/**" + NL + "\t * Delete a \"";
  protected final String TEXT_122 = "\" value-object." + NL + "\t * @ejb.interface-method" + NL + "\t *  view-type=\"both\"" + NL + "\t * @generated" + NL + "\t */" + NL + "\tpublic void delete";
  protected final String TEXT_123 = "(";
  protected final String TEXT_124 = " data) throws DeleteException {" + NL + "\t\ttry {" + NL + "\t\t\tdoDeleteDataObject(data);" + NL + "\t\t} catch (Exception ex) {" + NL + "\t\t\tthrow new DeleteException(\"System error while deleting \\\"";
  protected final String TEXT_125 = "\\\".\", ex);" + NL + "\t\t}" + NL + "\t}";
  protected final String TEXT_126 = NL;
  protected final String TEXT_127 = "\t/**" + NL + "\t * Apply any and all changes to every SDO change contained by the passed" + NL + "\t * ";
  protected final String TEXT_128 = "." + NL + "\t * @ejb.interface-method" + NL + "\t *  view-type=\"both\"" + NL + "\t * @generated" + NL + "\t */" + NL + "\tpublic void apply";
  protected final String TEXT_129 = "Changes(";
  protected final String TEXT_130 = " root) throws ApplyRootChangesFailedException {" + NL + "\t\ttry {" + NL + "\t\t\tdoApplyChanges(root);" + NL + "\t\t} catch (Exception e) {" + NL + "\t\t\tthrow new ApplyRootChangesFailedException(\"System error while applying changes to \\\"";
  protected final String TEXT_131 = "\\\".\", e);" + NL + "\t\t}" + NL + "\t}";
  protected final String TEXT_132 = NL;
  protected final String TEXT_133 = "\t/**" + NL + "\t * Return a ";
  protected final String TEXT_134 = " which is the root object of the query." + NL + "\t * The ";
  protected final String TEXT_135 = " object will contain references to all SDOs" + NL + "\t * returned in the query." + NL + "\t * @ejb.interface-method" + NL + "\t *  view-type=\"both\"" + NL + "\t * @generated" + NL + "\t */" + NL + "\tpublic ";
  protected final String TEXT_136 = " get";
  protected final String TEXT_137 = "() throws FindException {" + NL + "\t\ttry {" + NL + "\t\t\treturn doGet";
  protected final String TEXT_138 = "(null, null);" + NL + "\t\t} catch (Exception ex) {" + NL + "\t\t\tthrow new FindException(" + NL + "\t\t\t\t\t\"System error while executing query to populate \\\"";
  protected final String TEXT_139 = "\\\".\", ex);" + NL + "\t\t}" + NL + "\t}";
  protected final String TEXT_140 = NL;
  protected final String TEXT_141 = "\t/** " + NL + "\t * @generated " + NL + "\t */" + NL + "\tprivate ";
  protected final String TEXT_142 = " doGet";
  protected final String TEXT_143 = "(String[] queryStringOverridesWithWhereClause, Object[] whereClauseValues) throws QueryException, MediatorMetaDataNotFoundException {" + NL + "\t\tMediator mediator = mediatorCache.createMediator(";
  protected final String TEXT_144 = ".eINSTANCE.get";
  protected final String TEXT_145 = "(), queryStringOverridesWithWhereClause, whereClauseValues);" + NL + "\t\treturn (";
  protected final String TEXT_146 = ") mediator.getGraph();" + NL + "\t}" + NL;
  protected final String TEXT_147 = " ";
  protected final String TEXT_148 = NL;
  protected final String TEXT_149 = "\t\t/** " + NL + "\t\t * @generated " + NL + "\t \t */" + NL + "\t\tprivate Object[] get";
  protected final String TEXT_150 = "PKeyObjectArray(";
  protected final String TEXT_151 = " primaryKey)" + NL + "\t\t{" + NL + "\t\t\treturn new Object[] {";
  protected final String TEXT_152 = "new ";
  protected final String TEXT_153 = "(primaryKey.";
  protected final String TEXT_154 = ")";
  protected final String TEXT_155 = "primaryKey.";
  protected final String TEXT_156 = ", ";
  protected final String TEXT_157 = "};" + NL + "\t\t}";
  protected final String TEXT_158 = NL;
  protected final String TEXT_159 = "\t/** " + NL + "\t * @generated " + NL + "\t */" + NL + "\tprivate MediatorMetaData create";
  protected final String TEXT_160 = "MediatorMetaData() {" + NL + "\t\t";
  protected final String TEXT_161 = "\t\t\t" + NL + "\t\tString[] queryStrings = new String[";
  protected final String TEXT_162 = "];" + NL + "\t\t";
  protected final String TEXT_163 = " int pattern = MediatorFactory.ROOT_CONTAINS_SOME;";
  protected final String TEXT_164 = NL + "\t\tint pattern = MediatorFactory.ROOT_CONTAINS_ALL;" + NL + "\t\t";
  protected final String TEXT_165 = "\t\t" + NL + "\t\t";
  protected final String TEXT_166 = NL + "\t\tqueryStrings[";
  protected final String TEXT_167 = "] = \"";
  protected final String TEXT_168 = "\";";
  protected final String TEXT_169 = NL + "\t\t";
  protected final String TEXT_170 = " pack = ";
  protected final String TEXT_171 = ".eINSTANCE;" + NL + "\t\tMediatorMetaData md = new MediatorMetaData(pack.get";
  protected final String TEXT_172 = "(), queryStrings, pattern);" + NL + "\t\t";
  protected final String TEXT_173 = "md.addAbstractSchemaNameMapping(\"";
  protected final String TEXT_174 = "\", pack.get";
  protected final String TEXT_175 = "());" + NL + "\t\t";
  protected final String TEXT_176 = "return md;" + NL + "\t}";
  protected final String TEXT_177 = NL;
  protected final String TEXT_178 = "\t/**" + NL + "\t * Return a ";
  protected final String TEXT_179 = " which is the root object of the query." + NL + "\t * The ";
  protected final String TEXT_180 = " object will contain references to all SDOs" + NL + "\t * returned in the query." + NL + "\t * @param whereClauseValues Object[] the array of the values to be passed to the whereclause." + NL + "\t * The order of attributes in the array should exactly be same as defined in the Query." + NL + "\t * @ejb.interface-method" + NL + "\t *  view-type=\"both\"" + NL + "\t * @generated" + NL + "\t */" + NL + "\t ";
  protected final String TEXT_181 = NL + "\t ";
  protected final String TEXT_182 = NL + "\t \tpublic ";
  protected final String TEXT_183 = " get";
  protected final String TEXT_184 = "(java.io.Serializable[] whereClauseValues) throws FindException {" + NL + "\t ";
  protected final String TEXT_185 = NL + "\t\tpublic ";
  protected final String TEXT_186 = " get";
  protected final String TEXT_187 = "(Object[] whereClauseValues) throws FindException {" + NL + "\t";
  protected final String TEXT_188 = NL + "\t\ttry {" + NL + "\t\t\treturn doGet";
  protected final String TEXT_189 = "(null, whereClauseValues);\t" + NL + "\t";
  protected final String TEXT_190 = NL + "\tpublic ";
  protected final String TEXT_191 = " get";
  protected final String TEXT_192 = "() throws FindException {" + NL + "\t\ttry {" + NL + "\t\t\treturn doGet";
  protected final String TEXT_193 = "(null);" + NL + "\t";
  protected final String TEXT_194 = NL + "\t\t} catch (Exception ex) {" + NL + "\t\t\tthrow new FindException(" + NL + "\t\t\t\t\t\"System error while executing query to populate \\\"";
  protected final String TEXT_195 = "\\\".\", ex);" + NL + "\t\t}" + NL + "\t}";
  protected final String TEXT_196 = NL;
  protected final String TEXT_197 = "\t/** " + NL + "\t * @generated " + NL + "\t */" + NL + "\t";
  protected final String TEXT_198 = NL + "\tprivate ";
  protected final String TEXT_199 = " doGet";
  protected final String TEXT_200 = "(String[] queryStringOverridesWithWhereClause, Object[] whereClauseValues) throws QueryException, MediatorMetaDataNotFoundException {" + NL + "\t\tMediator mediator = mediatorCache.createMediator(";
  protected final String TEXT_201 = ".eINSTANCE.get";
  protected final String TEXT_202 = "(), queryStringOverridesWithWhereClause, whereClauseValues);" + NL + "\t";
  protected final String TEXT_203 = NL + "\tprivate ";
  protected final String TEXT_204 = " doGet";
  protected final String TEXT_205 = "(String[] queryStringOverridesWithWhereClause) throws QueryException, MediatorMetaDataNotFoundException {" + NL + "\t\tMediator mediator = mediatorCache.createMediator(";
  protected final String TEXT_206 = ".eINSTANCE.get";
  protected final String TEXT_207 = "(), queryStringOverridesWithWhereClause);" + NL + "\t" + NL + "\t";
  protected final String TEXT_208 = NL + "\t\treturn (";
  protected final String TEXT_209 = ") mediator.getGraph();" + NL + "\t}";
  protected final String TEXT_210 = NL + "\t\t";
  protected final String TEXT_211 = "\t/**" + NL + "\t * Apply any and all changes to every SDO change contained by the passed" + NL + "\t * ";
  protected final String TEXT_212 = "." + NL + "\t * @ejb.interface-method" + NL + "\t *  view-type=\"both\"" + NL + "\t * @generated" + NL + "\t */" + NL + "\tpublic void apply";
  protected final String TEXT_213 = "Changes(";
  protected final String TEXT_214 = " root) throws ApplyRootChangesFailedException {" + NL + "\t\ttry {" + NL + "\t\t\tdoApplyChanges(root);" + NL + "\t\t} catch (Exception e) {" + NL + "\t\t\tthrow new ApplyRootChangesFailedException(\"System error while applying changes to \\\"";
  protected final String TEXT_215 = "\\\".\", e);" + NL + "\t\t}" + NL + "\t}" + NL + "\t";
  protected final String TEXT_216 = NL + "}";
  /**
  *
  * Generates the session bean facade source for the given SBFGenModel.
  *
  */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
    SBFGenModel sbfGenModel = (SBFGenModel) argument;    
    boolean usesValueObjectCRUD = sbfGenModel.usesValueObjectCRUD();
    SessionFacadeClass doclet = sbfGenModel.getDoclet();
    
    // Import behaviors
    stringBuffer.append(TEXT_1);
    stringBuffer.append(sbfGenModel.getPackageName());
    stringBuffer.append(TEXT_2);
    if (sbfGenModel.hasOnlyReadModels() == false) // Only import if any updateable views will be generated
    {
    stringBuffer.append(TEXT_3);
    if (usesValueObjectCRUD) {
    stringBuffer.append(TEXT_4);
    }
    stringBuffer.append(TEXT_5);
    }
    stringBuffer.append(TEXT_6);
    stringBuffer.append(sbfGenModel.getSDOPackageQualifiedName());
    stringBuffer.append(TEXT_7);
    	
	/*
	 * The following block of code enables our generator to
	 * import all Model classes potentially used.
	 */
	for ( Iterator sdoImportIt =  sbfGenModel.getSDOModels().iterator(); sdoImportIt.hasNext();) 
	{
		SDOModel sdoModel = (SDOModel) sdoImportIt.next();
    stringBuffer.append(TEXT_8);
    stringBuffer.append(sdoModel.getQualifiedSDOName());
    stringBuffer.append(TEXT_9);
    stringBuffer.append(sdoModel.getQualifiedSDORootName());
    stringBuffer.append(TEXT_10);
	}
    
	for ( Iterator queryImportIt =  sbfGenModel.getQueryModels().iterator(); queryImportIt.hasNext();) 
	{
		QueryModel queryModel = (QueryModel) queryImportIt.next();
    stringBuffer.append(TEXT_11);
    stringBuffer.append(queryModel.getQualifiedQueryModelRootName());
    stringBuffer.append(TEXT_12);
	}
    stringBuffer.append(TEXT_13);
    stringBuffer.append(TEXT_14);
    stringBuffer.append(sbfGenModel.getName());
    stringBuffer.append(TEXT_15);
    if (doclet.getJndiName() != null && doclet.getJndiName().length() > 0) {
    stringBuffer.append(TEXT_16);
    stringBuffer.append(doclet.getJndiName());
    stringBuffer.append(TEXT_17);
    }
    if (doclet.getLocalJndiName() != null && doclet.getLocalJndiName().length() > 0){
    stringBuffer.append(TEXT_18);
    stringBuffer.append(doclet.getLocalJndiName());
    stringBuffer.append(TEXT_19);
    }
    stringBuffer.append(TEXT_20);
    stringBuffer.append(sbfGenModel.getViewType());
    stringBuffer.append(TEXT_21);
    if (doclet.getTransaction() != null){
    stringBuffer.append(TEXT_22);
    stringBuffer.append(doclet.getTransaction());
    stringBuffer.append(TEXT_23);
    }
    if ( (doclet.getHomeRemoteClass() != null && doclet.getHomeRemoteClass().length() > 0) || (doclet.getHomeLocalClass() != null && doclet.getHomeLocalClass().length() > 0) ){
    stringBuffer.append(TEXT_24);
    if (doclet.getHomeRemoteClass() != null && doclet.getHomeRemoteClass().length() > 0) {
    stringBuffer.append(TEXT_25);
    stringBuffer.append(doclet.getHomeRemoteClass());
    stringBuffer.append(TEXT_26);
    }
    if (doclet.getHomeLocalClass() != null && doclet.getHomeLocalClass().length() > 0) {
    stringBuffer.append(TEXT_27);
    stringBuffer.append(doclet.getHomeLocalClass());
    stringBuffer.append(TEXT_28);
    }
    }
    if ( (doclet.getInterfaceRemoteClass() != null && doclet.getInterfaceRemoteClass().length() > 0) || (doclet.getInterfaceLocalClass() != null && doclet.getInterfaceLocalClass().length() > 0) ){
    stringBuffer.append(TEXT_29);
    if (doclet.getInterfaceRemoteClass() != null && doclet.getInterfaceRemoteClass().length() > 0) {
    stringBuffer.append(TEXT_30);
    stringBuffer.append(doclet.getInterfaceRemoteClass());
    stringBuffer.append(TEXT_31);
    }
    if (doclet.getInterfaceLocalClass() != null && doclet.getInterfaceLocalClass().length() > 0) {
    stringBuffer.append(TEXT_32);
    stringBuffer.append(doclet.getInterfaceLocalClass());
    stringBuffer.append(TEXT_33);
    }
    }
    stringBuffer.append(TEXT_34);
    stringBuffer.append(sbfGenModel.getPrimarySourceTypeName());
    stringBuffer.append(TEXT_35);
    if( doclet.getExtends() != null && doclet.getExtends().length() > 0 ){
    stringBuffer.append(TEXT_36);
    stringBuffer.append(sbfGenModel.getName());
    stringBuffer.append(TEXT_37);
    stringBuffer.append(doclet.getExtends());
    stringBuffer.append(TEXT_38);
    } else {
    stringBuffer.append(TEXT_39);
    stringBuffer.append(sbfGenModel.getName());
    stringBuffer.append(TEXT_40);
    }
    stringBuffer.append(TEXT_41);
    stringBuffer.append(TEXT_42);
    stringBuffer.append(TEXT_43);
    stringBuffer.append(TEXT_44);
    	
    for ( Iterator sdoClassIt =  sbfGenModel.getSDOModels().iterator(); sdoClassIt.hasNext();) 
    {
		SDOModel sdoModel = (SDOModel) sdoClassIt.next();
	
	    String rootName = sdoModel.getRootName();
	    
    stringBuffer.append(TEXT_45);
    stringBuffer.append(sbfGenModel.getSDOPackageName());
    stringBuffer.append(TEXT_46);
    stringBuffer.append(sdoModel.getSdoPackageRootFieldName());
    stringBuffer.append(TEXT_47);
    stringBuffer.append(rootName);
    stringBuffer.append(TEXT_48);
    }
    
    stringBuffer.append(TEXT_49);
    
    //generate cases based on factory and query names
    for ( Iterator queryClassIt =  sbfGenModel.getQueryModels().iterator(); queryClassIt.hasNext();) 
    {
		QueryModel queryModel = (QueryModel) queryClassIt.next();
	
	    String rootName = queryModel.getRootName();
	    
    stringBuffer.append(TEXT_50);
    stringBuffer.append(sbfGenModel.getSDOPackageName());
    stringBuffer.append(TEXT_51);
    stringBuffer.append(queryModel.getSdoPackageRootFieldName());
    stringBuffer.append(TEXT_52);
    stringBuffer.append(rootName);
    stringBuffer.append(TEXT_53);
    }
    stringBuffer.append(TEXT_54);
    if( sbfGenModel.hasOnlyReadModels() == false ){
      stringBuffer.append(TEXT_55);
      stringBuffer.append(TEXT_56);
      stringBuffer.append(TEXT_57);
      stringBuffer.append(TEXT_58);
      }
      
      
    	
    for ( Iterator sdoMethodIt =  sbfGenModel.getSDOModels().iterator(); sdoMethodIt.hasNext();) 
    {
		SDOModel sdoModel = (SDOModel) sdoMethodIt.next();

		String simpleSdoName = sdoModel.getSdoName();
		String classSdoName = sdoModel.getSdoClassName();
		String simpleRootName = sdoModel.getRootName();
		
	    stringBuffer.append(TEXT_59);
	    stringBuffer.append(TEXT_60);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_61);
	    
		String[] queryListArray = sdoModel.getQueryShape();
		
	    stringBuffer.append(TEXT_62);
	    stringBuffer.append(queryListArray.length);
	    stringBuffer.append(TEXT_63);
	    
		// Non-containment paths from other Models.
		if ( sdoModel.hasAnyContainedModel() ) {
	    stringBuffer.append(" int pattern = MediatorFactory.ROOT_CONTAINS_SOME;");
		} else {
	    stringBuffer.append(TEXT_65);
		}
	    stringBuffer.append(TEXT_66);
	    
		// A metadata list (with \" values) from SDOModel
		for (int index=0; index < queryListArray.length; index++) {
	    stringBuffer.append(TEXT_67);
	    stringBuffer.append(index);
	    stringBuffer.append("] = \"");
	    stringBuffer.append(queryListArray[index]);
	    stringBuffer.append("\";");
		}
	    stringBuffer.append(TEXT_70);
	    stringBuffer.append(sbfGenModel.getSDOPackageName());
	    stringBuffer.append(TEXT_71);
	    stringBuffer.append(sbfGenModel.getSDOPackageName());
	    stringBuffer.append(TEXT_72);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_73);
	    
	    
	    /*
	     * Map the abstract schema name of each flattened sub-model
	     * to its SDO class.
	     */ 
		List flattenedSDOModelList = sdoModel.getDeepSDOModelListFlattened();
		for (int indexflattenedSDOList=0; indexflattenedSDOList < flattenedSDOModelList.size(); indexflattenedSDOList++)
		{
			SDOModel flattenedSDOModel = (SDOModel) flattenedSDOModelList.get(indexflattenedSDOList);
			
			
	    stringBuffer.append(TEXT_74);
	    stringBuffer.append(flattenedSDOModel.getAbstractSchemaName());
	    stringBuffer.append(TEXT_75);
	    stringBuffer.append(flattenedSDOModel.getSdoName());		
	    stringBuffer.append(TEXT_76);
	    
	    
		}
	    stringBuffer.append(TEXT_77);
	    stringBuffer.append(TEXT_78);
	    stringBuffer.append(TEXT_79);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_80);
	    stringBuffer.append(classSdoName);
	    stringBuffer.append("[] getAll");
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_82);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(" root = doGet");
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_84);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_85);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_86);
	    stringBuffer.append(TEXT_87);
	    stringBuffer.append(TEXT_88);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_89);
	    stringBuffer.append(classSdoName);
	    stringBuffer.append(" get");
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append("ByKey(");
	    stringBuffer.append(sdoModel.getPrimaryKeyClassName());
	    stringBuffer.append(TEXT_92);
	    
		String[] queryDetailArray = sdoModel.getFindByPrimaryKeyQuery();
		
	    stringBuffer.append(TEXT_93);
	    stringBuffer.append(queryDetailArray.length);
	    stringBuffer.append(TEXT_94);
   
		// A metadata list (with \" values) from the primary key query.
		for (int index=0; index < queryDetailArray.length; index++) {
	    stringBuffer.append(TEXT_95);
	    stringBuffer.append(index);
	    stringBuffer.append("] = \"");
	    stringBuffer.append(queryDetailArray[index]);
	    stringBuffer.append("\";");
		}
	    stringBuffer.append(TEXT_98);
	    if(sdoModel.getContainerManagedEntity().getPrimKeyField() == null){
	    stringBuffer.append(TEXT_99);
	    stringBuffer.append(sdoModel.getSdoClassName());
	    stringBuffer.append(TEXT_100);
	} else {
	    stringBuffer.append(TEXT_101);
	}
	    stringBuffer.append(TEXT_102);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(" root = doGet");
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_104);
	    stringBuffer.append(classSdoName);
	    stringBuffer.append("[] array = root.get");
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_106);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_107);
	    if (sdoModel.isReadOnly() == false){
	    stringBuffer.append(TEXT_108);
	    stringBuffer.append(TEXT_109);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_110);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append("(");
	    stringBuffer.append(classSdoName);
	    stringBuffer.append(TEXT_112);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_113);
	    stringBuffer.append(TEXT_114);
	    stringBuffer.append(TEXT_115);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_116);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append("(");
	    stringBuffer.append(classSdoName);
	    stringBuffer.append(TEXT_118);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_119);
	    stringBuffer.append(TEXT_120);
	    stringBuffer.append(TEXT_121);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_122);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append("(");
	    stringBuffer.append(classSdoName);
	    stringBuffer.append(TEXT_124);
	    stringBuffer.append(simpleSdoName);
	    stringBuffer.append(TEXT_125);
	    stringBuffer.append(TEXT_126);
	    stringBuffer.append(TEXT_127);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_128);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append("Changes(");
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_130);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_131);
	    }
	    stringBuffer.append(TEXT_132);
	    stringBuffer.append(TEXT_133);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_134);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_135);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(" get");
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_137);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_138);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_139);
	    stringBuffer.append(TEXT_140);
	    stringBuffer.append(TEXT_141);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(" doGet");
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_143);
	    stringBuffer.append(sbfGenModel.getSDOPackageName());
	    stringBuffer.append(TEXT_144);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_145);
	    stringBuffer.append(simpleRootName);
		
		// Add a method to Construct Primary Key Object Array
		
	    stringBuffer.append(TEXT_146);
	    
		if ( sdoModel.getContainerManagedEntity().getPrimKeyField() == null ) { 

	    stringBuffer.append(TEXT_147);
	    stringBuffer.append(TEXT_148);
	    stringBuffer.append(TEXT_149);
	    stringBuffer.append(sdoModel.getSdoClassName());
	    stringBuffer.append(TEXT_150);
	    stringBuffer.append(sdoModel.getPrimaryKeyClassName());
	    stringBuffer.append(TEXT_151);
			
				ContainerManagedEntity pkCmp = sdoModel.getContainerManagedEntity();
		    	for( Iterator pkIt = pkCmp.getKeyAttributes().iterator(); pkIt.hasNext(); ) {
					CMPAttribute cmpPkAttr = (CMPAttribute) pkIt.next();
		    		final JavaHelpers cmpPkAttrType = cmpPkAttr.getType();
		    		if ( cmpPkAttrType.isPrimitive() ) {
	    stringBuffer.append(TEXT_152);
	    stringBuffer.append(cmpPkAttrType.getWrapper().getName());
	    stringBuffer.append(TEXT_153);
	    stringBuffer.append(cmpPkAttr.getName());
	    stringBuffer.append(TEXT_154);
		    		} else {
	    stringBuffer.append(TEXT_155);
	    stringBuffer.append(cmpPkAttr.getName());
	    			}
		    		if ( pkIt.hasNext() ) {
	    stringBuffer.append(TEXT_156);
		    		} 
		    	}
	    stringBuffer.append(TEXT_157);
		
		}
    	
    }
    
    	/**
		 * Methods generated for each query model.
		*/ 
		
    Iterator queryMethodIt =  sbfGenModel.getQueryModels().iterator();
    boolean hasRemoteViewType = sbfGenModel.hasRemoteViewType();
    for ( ; queryMethodIt.hasNext();) 
    {
		QueryModel queryModel = (QueryModel) queryMethodIt.next();
		
		boolean hasWhereClause = queryModel.hasWhereClause();
		String simpleRootName = queryModel.getRootName();
	    stringBuffer.append(TEXT_158);
	    stringBuffer.append(TEXT_159);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_160);
	    
		String[] queryListArray = queryModel.getQueryShape();
		
	    stringBuffer.append(TEXT_161);
	    stringBuffer.append(queryListArray.length);
	    stringBuffer.append(TEXT_162);
	    
		// Non-containment paths from other Models.
		if ( queryModel.hasAnyContainedModel() ) {
	    stringBuffer.append(" int pattern = MediatorFactory.ROOT_CONTAINS_SOME;");
		} else {
	    stringBuffer.append(TEXT_164);
		}
	    stringBuffer.append(TEXT_165);
	    
		// A metadata list (with \" values) from SDOModel
		for (int index=0; index < queryListArray.length; index++) {
	    stringBuffer.append(TEXT_166);
	    stringBuffer.append(index);
	    stringBuffer.append("] = \"");
	    stringBuffer.append(queryListArray[index]);
	    stringBuffer.append("\";");
		}
	    stringBuffer.append(TEXT_169);
	    stringBuffer.append(sbfGenModel.getSDOPackageName());
	    stringBuffer.append(TEXT_170);
	    stringBuffer.append(sbfGenModel.getSDOPackageName());
	    stringBuffer.append(TEXT_171);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_172);
	    
    	
	    /*
		 * Map the abstract schema name of each flattened sub-model
		 * to its SDO class.
		 */ 
		List flattenedSDOModelList = queryModel.getAllDeepSDOModelListFlattened();
		for (int indexflattenedSDOList=0; indexflattenedSDOList < flattenedSDOModelList.size(); indexflattenedSDOList++)
		{
			SDOModel flattenedSDOModel = (SDOModel) flattenedSDOModelList.get(indexflattenedSDOList);
			
			
			    stringBuffer.append(TEXT_173);
			    stringBuffer.append(flattenedSDOModel.getAbstractSchemaName());
			    stringBuffer.append(TEXT_174);
			    stringBuffer.append(flattenedSDOModel.getSdoName());		
			    stringBuffer.append(TEXT_175);
			    
		    
		}
	    stringBuffer.append(TEXT_176);
	    stringBuffer.append(TEXT_177);
	    stringBuffer.append(TEXT_178);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_179);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_180);
	    if(hasWhereClause){
	    stringBuffer.append(TEXT_181);
		    if(hasRemoteViewType){
		    stringBuffer.append(TEXT_182);
		    stringBuffer.append(simpleRootName);
		    stringBuffer.append(" get");
		    stringBuffer.append(simpleRootName);
		    stringBuffer.append(TEXT_184);
		    }else{
		    stringBuffer.append(TEXT_185);
		    stringBuffer.append(simpleRootName);
		    stringBuffer.append(" get");
		    stringBuffer.append(simpleRootName);
		    stringBuffer.append(TEXT_187);
		    }
	    stringBuffer.append(TEXT_188);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_189);
	    }else{
	    stringBuffer.append(TEXT_190);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(" get");
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_192);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_193);
	    }
	    stringBuffer.append(TEXT_194);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_195);
	    stringBuffer.append(TEXT_196);
	    stringBuffer.append(TEXT_197);
	    if(hasWhereClause){
	    stringBuffer.append(TEXT_198);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(" doGet");
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_200);
	    stringBuffer.append(sbfGenModel.getSDOPackageName());
	    stringBuffer.append(TEXT_201);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_202);
	    }else{
	    stringBuffer.append(TEXT_203);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(" doGet");
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_205);
	    stringBuffer.append(sbfGenModel.getSDOPackageName());
	    stringBuffer.append(TEXT_206);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_207);
	    }
	   
	    stringBuffer.append(TEXT_208);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_209);
	    if (queryModel.isReadOnly() == false){
	    stringBuffer.append(TEXT_210);
	    stringBuffer.append(TEXT_211);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_212);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append("Changes(");
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_214);
	    stringBuffer.append(simpleRootName);
	    stringBuffer.append(TEXT_215);
	    }
	   
    }
    
    stringBuffer.append(TEXT_216);
    return stringBuffer.toString();
  }
}
