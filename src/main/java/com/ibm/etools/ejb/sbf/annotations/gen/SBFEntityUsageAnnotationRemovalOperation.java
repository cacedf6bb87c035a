/*
 * Removes the session facade doclet tags that tie an entity bean to a session facade, and makes
 * another facade class primary when the removed tag was the primary one. execute takes this entity
 * path only when the data model supplies both an entity and a facade, and otherwise runs the
 * inherited removal. Doclets are gathered into one set from the facade's SBF model: those whose
 * class matches the entity bean, plus value object and query doclets. Each non-proxy doclet's
 * member goes to the inherited tag processing. Making a facade primary edits that class's source
 * through a file buffer and an AST rewrite.
 */
package com.ibm.etools.ejb.sbf.annotations.gen;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory;
import com.ibm.etools.ejb.sbf.annotations.gen.internal.SBFAnnotationRemovalOperation;
import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Javadoc;
import org.eclipse.jdt.core.dom.TagElement;
import org.eclipse.jdt.core.dom.TextElement;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jdt.core.dom.rewrite.ListRewrite;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jst.j2ee.ejb.Entity;
import org.eclipse.jst.j2ee.ejb.Session;
import org.eclipse.text.edits.TextEdit;

public class SBFEntityUsageAnnotationRemovalOperation extends SBFAnnotationRemovalOperation {


	/**
	 * Construct the operation with the specified data model.
	 * @param dataModel
	 */
	public SBFEntityUsageAnnotationRemovalOperation(SBFEntityUsageAnnotationRemovalOperationDataModel dataModel) {
		super(dataModel);
		// Nothing to do.
	}

	/* (non-Javadoc)
	 * @see SBFAnnotationRemovalOperation#execute(IProgressMonitor)
	 */
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		
		SBFEntityUsageAnnotationRemovalOperationDataModel dataModel = (SBFEntityUsageAnnotationRemovalOperationDataModel)getOperationDataModel();
		Entity entity = dataModel.getEntity();
		Session facade = dataModel.getSBF();
		// Both values must be set for the entity path; if either is missing, the inherited removal
		// runs instead.
		if(entity != null && facade != null){

			JavaClass ejbClass = entity.getEjbClass();
			removeSessionFacadeDocletTags(facade, ejbClass, monitor);
		} else {
			super.execute(monitor);
		}
	}
	
	
	/**
	 * removeSessionFacadeDocletTags
	 * @param sessionFacade
	 * @param ejbClass
	 * @param monitor
	 * @throws CoreException
	 */
	protected void removeSessionFacadeDocletTags(Session sessionFacade, JavaClass ejbClass, IProgressMonitor monitor) throws CoreException {
		
		// The project SBF model is taken from the facade's project; a null model means nothing is
		// removed.
		ProjectSBFModel model = WsSbfModelFactory.eINSTANCE.getModel(ProjectUtilities.getProject(sessionFacade));
		if (model != null) {
			// The facade's own SBF model is found by its EJB name; removeSBFModelAnnotations does
			// nothing when this lookup returns null.
			SBFModel sbfModel = model.getModelByName(sessionFacade.getName());
			removeSBFModelAnnotations(model, ejbClass, sbfModel, monitor);
		}
	}
	
	/**
	 * removeSBFModelAnnotations
	 * @param model
	 * @param ejbClass
	 * @param sbfModel
	 * @param monitor
	 * @throws CoreException
	 */
	private void removeSBFModelAnnotations(ProjectSBFModel model, JavaClass ejbClass, SBFModel sbfModel, IProgressMonitor monitor) throws CoreException {

		if (sbfModel != null) {
			// The set holds session facade, value object and query doclets together, and each is
			// handled the same way below.
			Set docletObjects = getAllDocletObjects(model, ejbClass, sbfModel);

			if (docletObjects != null) {
				Iterator it = docletObjects.iterator();
				while (it.hasNext()) {
					EObject o = (EObject) it.next();

					EClass oEjbClass = AnnotationUtil.INSTANCE.getJavaClassFromDoclet(o);
					// Doclets whose Java class is still an unresolved EMF proxy are skipped and
					// left untouched.
					if (!oEjbClass.eIsProxy()) {
						processTagsFromDoclet((IMember) AnnotationUtil.INSTANCE.getJavaElementFromDoclet(o), monitor);
					}

				}
			}
		}
	}
	/*
	 * Return the SessionFacade doclet objects in the SBF model that match the specified
	 * entity, together with the removable value object and query doclet objects.
	 * 
	 * @param model
	 * @param jc
	 * @param sbfModel
	 * @return
	 */
	private Set getAllDocletObjects(ProjectSBFModel model, JavaClass jc, SBFModel sbfModel) {
		// A HashSet is used, so a doclet added by more than one collector is processed only once;
		// iteration order is unspecified.
		Set docletObjects = new HashSet();
		getRemovableSessionFacadeDocletObjects(model, jc, sbfModel, docletObjects);
		getRemovableValueObjectDocletObjects(model, sbfModel, docletObjects);
		getRemovableQueryDocletObjects(model, sbfModel, docletObjects);
		
		return docletObjects;
	}


	/**
	 * Adds each session facade doclet of the SBF model whose resolved class name equals the entity
	 * bean's qualified name, skipping proxies. Every list entry is cast to SessionFacadeClass, and
	 * a null list adds nothing.
	 */
	private void getRemovableSessionFacadeDocletObjects(ProjectSBFModel model, JavaClass jc, SBFModel sbfModel, Set docletObjects) {
		List docletObjectList = AnnotationUtil.INSTANCE.getDocletObjects(sbfModel);
		if (docletObjectList != null) {
			Iterator it = docletObjectList.iterator();
			while (it.hasNext()) {
				SessionFacadeClass doc = (SessionFacadeClass) it.next();
				EClass ejbClass = AnnotationUtil.INSTANCE.getJavaClassFromDoclet(doc);
				if (!ejbClass.eIsProxy()) {
					if (jc.getQualifiedName().equals(ejbClass.getName())) {
						docletObjects.add(doc);
					}
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see SBFAnnotationRemovalOperation#processTypeDeclarationJavadocTagElement(TagElement, ListRewrite)
	 */
	protected void processTypeDeclarationJavadocTagElement(TagElement tagElement, ListRewrite lrw) throws CoreException { 

		// Only session facade tags are handled here; every other tag goes to the inherited
		// handler.
		if ("@ws.sbf.session-facade".equals(tagElement.getTagName())) {
			//Check if need to have other SessionFacade primary
			List fragments = tagElement.fragments();
			for (int i = 0, n = fragments.size(); i < n; i++) {
				TextElement element = (TextElement) fragments.get(i);
				// A fragment starting with "name" marks the primary facade tag (secondary tags
				// carry "match"), so another facade may need to take over before this tag goes.
				if(element.getText().trim().startsWith("name")){
					
					makeOtherPrimaryIfNecessary();
				}
			}
			// The tag is removed whether or not it was primary.
			lrw.remove(tagElement, null);
		} else
			super.processTypeDeclarationJavadocTagElement(tagElement, lrw);
	}
	
	/**
	 * If there are any other SessionFacades that reference this bean, one must be made primary.
	 * @throws CoreException
	 */
	private void makeOtherPrimaryIfNecessary() throws CoreException {
		SBFEntityUsageAnnotationRemovalOperationDataModel dataModel = (SBFEntityUsageAnnotationRemovalOperationDataModel)getOperationDataModel();
		Entity entity = dataModel.getEntity();
		Session sessionFacade = dataModel.getSBF();
		JavaClass ejbClass = entity.getEjbClass();
		ProjectSBFModel sbfModel = dataModel.getProjectSBFModel();
		
		// The facade's SBF model comes from the entity's project through the data model. The first
		// non-proxy doclet whose class is not the entity bean is promoted, and the method then
		// returns, so at most one is changed. If no such doclet exists, nothing changes.
		SBFModel ejb2SBFModel = sbfModel.getModelByName(sessionFacade.getName());
		List docletObjects = AnnotationUtil.INSTANCE.getDocletObjects(ejb2SBFModel);
		for(int i = 0, n = docletObjects.size(); i < n; i++){
			SessionFacadeClass o = (SessionFacadeClass) docletObjects.get(i);		
			EClass ejbClass2 = AnnotationUtil.INSTANCE.getJavaClassFromDoclet(o);
			if (!ejbClass2.eIsProxy()){
				if(!ejbClass.getQualifiedName().equals(ejbClass2.getName())){
					makePrimaryDoclet(o);
					return;
				}
			}
		}
	}
	
	/**
	 * @param o
	 * @throws CoreException
	 */
	private void makePrimaryDoclet(SessionFacadeClass o) throws CoreException {
					
		// The doclet's member leads to the compilation unit whose source is edited.
		IMember sourceMember = (IMember) AnnotationUtil.INSTANCE.getJavaElementFromDoclet(o);
		ICompilationUnit compUnit = sourceMember.getCompilationUnit();
		
	      
			ITextFileBufferManager bufferManager = FileBuffers.getTextFileBufferManager();
			
			IPath path = compUnit.getPath();
			// The connect is paired with the disconnect in finally, so the buffer is released even
			// when parsing or applying the edit fails.
			bufferManager.connect(path, new NullProgressMonitor());
			try {
				ITextFileBuffer textFileBuffer = bufferManager.getTextFileBuffer(path);
				IDocument document = textFileBuffer.getDocument();
		
				//create AST parser
				ASTParser parser = ASTParser.newParser(AST.JLS2);
				// The AST is parsed from the compilation unit, but the edit is applied to the
				// buffer's document for the same path.
				parser.setSource(compUnit);
				CompilationUnit cu = (CompilationUnit) parser.createAST(null);
				
				//get type declarations
				TypeDeclaration[] types = (TypeDeclaration[]) cu.types().toArray(new TypeDeclaration[0]);
				
				// Only the Javadoc of the first top-level type is rewritten.
				TextEdit edit = getReplaceTextEditForJavadoc(types[0].getJavadoc(), document);

				 edit.apply(document);

				  // Overwrite is true, so the buffer is written even if the file on disk is out of
				  // sync; a BadLocationException from the edit is swallowed and nothing is
				  // committed.
				  textFileBuffer.commit(new NullProgressMonitor(), true);
			} catch (BadLocationException e) {
			}
			finally{
				bufferManager.disconnect(path, new NullProgressMonitor());
			}
			
	}
	
	/**
	 * @param javaDoc
	 * @param document
	 * @return
	 * @throws CoreException
	 */
	private TextEdit getReplaceTextEditForJavadoc(Javadoc javaDoc, IDocument document) throws CoreException{
		AST ast = javaDoc.getAST();
		//create the AST rewriter
		ASTRewrite rewriter = ASTRewrite.create(ast);
		List tags = javaDoc.tags();
		//replace the first "match" fragment of the session facade tag with "name"
		Iterator it = tags.iterator();
		boolean foundOne = false;
		// foundOne stops both loops, so across all tags only the first session facade fragment
		// starting with "match" is changed; for example, the text " match=X" becomes " name=X"
		// through replaceFirst.
		while( it.hasNext() && !foundOne){
			TagElement t = (TagElement) it.next();
			if("@ws.sbf.session-facade".equals(t.getTagName())){   
				List fragments = t.fragments();
				for (int i = 0, n = fragments.size(); i < n && !foundOne; i++) {
					ListRewrite lrw = rewriter.getListRewrite(t, TagElement.FRAGMENTS_PROPERTY);
					TextElement element = (TextElement) fragments.get(i);
					if(element.getText().trim().startsWith("match")){
						// A placeholder keeps the text as given: a new TextElement loses the
						// blank that separates it from the tag name.
						lrw.replace(element, rewriter.createStringPlaceholder(element.getText().replaceFirst("match", "name"), ASTNode.TEXT_ELEMENT), null);
						foundOne = true;
					}					
				}			
			}
		}
		
		// Use the rewriter to convert the AST to a TextEdit that can
		  // perform the requested change
		  TextEdit edit = rewriter.rewriteAST(document, null);
		// The edit holds at most one fragment replacement; makePrimaryDoclet applies it to the
		// buffer's document.
		return edit;
	}
	
	

}
