package com.ibm.etools.ejb.sbf.annotations.gen.internal;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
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
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Javadoc;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TagElement;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.rewrite.ASTRewrite;
import org.eclipse.jdt.core.dom.rewrite.ListRewrite;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jst.j2ee.ejb.Session;
import org.eclipse.text.edits.TextEdit;

/**
 * Removes session facade, value object and query doclet tags from the Javadoc of the Java sources
 * behind the session facades chosen in the data model; value object and query tags go only when
 * the matching flag is set.
 */
public class SBFAnnotationRemovalOperation extends WTPOperation {
	////////////// ANNOTATION NAMES //////////////
	public static final String SESSION_FACADE_CLASS = "@ws.sbf.session-facade";
	public static final String VALUE_OBJECT = "@ws.sdo.value-object";
	public static final String QUERY_OBJECT = "@ws.sbf.query";
    public SBFAnnotationRemovalOperation(SBFAnnotationRemovalOperationDataModel model) {
        super(model);
    }
	
    protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException 
    {
       SBFAnnotationRemovalOperationDataModel dataModel = (SBFAnnotationRemovalOperationDataModel) getOperationDataModel();
        List facades  = dataModel.getSessionFacades();
        int size  = facades.size();

        // Each entry is cast to Session; a non-Session entry fails here with ClassCastException
        // unless validation has already rejected the list.
        for(int i = 0; i < size; i++){
            Session facade = (Session) facades.get(i);
            removeSessionFacadeDocletTags(facade, monitor);        
        }
    }
	/**
	 * @param facade
	 * @param monitor
	 */
	protected void removeSessionFacadeDocletTags(final Session facade, IProgressMonitor monitor) 
	throws CoreException {
		// Facades whose project has no SBF model are skipped without error.
		final ProjectSBFModel projectSBFModel = WsSbfModelFactory.eINSTANCE.getModel(ProjectUtilities.getProject(facade));
		if (projectSBFModel != null) {
			final SBFModel sbfModel = projectSBFModel.getModelByName(facade.getName());
			removeSBFModelAnnotations(projectSBFModel, sbfModel, monitor);
		}
	}
	/**
	 * @param projectSBFModel
	 * @param sbfModel
	 * @param monitor
	 */
	private void removeSBFModelAnnotations(ProjectSBFModel projectSBFModel, SBFModel sbfModel, IProgressMonitor monitor) throws CoreException {
		if(sbfModel == null)
            return;
        Set doclets = getAllDocletObjects(projectSBFModel, sbfModel);
        if(doclets == null)
            return;
        Iterator docletItr = doclets.iterator();
        // Create a set of IMember's so we don't process more then once.
        Set membersToBeProcesses = new HashSet();
        while(docletItr.hasNext()) {
            EObject doclet = (EObject) docletItr.next();
            EClass eClass =  AnnotationUtil.INSTANCE.getJavaClassFromDoclet(doclet);
            // Doclets whose Java class is an unresolved proxy are left out, so only types that
            // resolve are edited.
            if(!eClass.eIsProxy()) {
                // Gathering into a set means a source file is rewritten once even when many
                // doclets point at the same member.
                membersToBeProcesses.add(
                        AnnotationUtil.INSTANCE.getJavaElementFromDoclet(doclet));
            }
        }
        Iterator memberItr = membersToBeProcesses.iterator();
        while(memberItr.hasNext()){
            processTagsFromDoclet((IMember) memberItr.next(), monitor);
        }
	}
    /**
     * @param projectSBFModel
     * @param sbfModel
     * @return
     */
    private Set getAllDocletObjects(ProjectSBFModel projectSBFModel, SBFModel sbfModel) {
        Set doclets = new HashSet();
        List docletList = AnnotationUtil.INSTANCE.getDocletObjects(sbfModel);
        if(docletList !=null)
            doclets.addAll(docletList);
        // Value object and query doclets are added only where they are not shared with another
        // facade model, so tags other facades still need stay in place.
        getRemovableValueObjectDocletObjects(projectSBFModel, sbfModel, doclets);
        getRemovableQueryDocletObjects(projectSBFModel, sbfModel, doclets);
        return doclets;
    }
    /**
     * @param projectSBFModel
     * @param sbfModel
     * @param doclets
     */
    protected void getRemovableValueObjectDocletObjects(ProjectSBFModel projectSBFModel,  SBFModel sbfModel, Set doclets) {
        List docletList;
        Iterator valueObjectItr;
        List valueObjects =  sbfModel.getValueObjects();
        valueObjectItr = valueObjects.iterator();
        while(valueObjectItr.hasNext()) {
            SDOModel model = (SDOModel) valueObjectItr.next();
            Iterator flatSDOModelListItr = model.getDeepSDOModelListFlattened().iterator();
            while(flatSDOModelListItr.hasNext()){
                SDOModel deepSDOModel = (SDOModel) flatSDOModelListItr.next();
                // The top-level value object's own doclets are not added here; only nested models
                // reached through it are.
                if(deepSDOModel != model) {
                    Iterator refSBFModelItr    = projectSBFModel.getModelsThatReference(deepSDOModel).iterator();
                    // Every referencing model is checked: if any is another SBF model the
                    // nested model's tags are kept, and if no other model references it they are
                    // removed.
                    boolean referencedByOther = false;
                    while(refSBFModelItr.hasNext()) {
                        if(refSBFModelItr.next() !=  sbfModel)
                            referencedByOther = true;
                    }
                    if(referencedByOther) {
                        // A reference belongs to another model
                        continue;
                    }
                    docletList = AnnotationUtil.INSTANCE.getDocletObjects(deepSDOModel);
                    if(docletList !=null)
                        doclets.addAll(docletList);
                }
            }
        }
    }
    /**
     * @param projectSBFModel
     * @param sbfModel
     * @param doclets
     */
    protected void getRemovableQueryDocletObjects( ProjectSBFModel projectSBFModel, SBFModel sbfModel, Set doclets) {
        List docletList;
        List queries =  sbfModel.getQueries();
        Iterator queriesItr = queries.iterator();
        while(queriesItr.hasNext()) {
            QueryModel model =  (QueryModel) queriesItr.next();
            // A query referenced by at most one model, meaning this one or none, is treated as
            // owned and its tags are removed.
            if(projectSBFModel.getModelsThatReference(model).size() <= 1) {
                docletList = AnnotationUtil.INSTANCE.getDocletObjects(model);
                if(docletList !=null)
                    doclets.addAll(docletList);        
            }
        }
    }
	/**
	 * Get the {@link ICompilationUnit} for the given {@link IMember},
	 * acquire the file buffer manager for the compilation unit, create
	 * and AST for the compilation unit, process the Tags 
	 * on the type declaration, process the tags on the type's method
	 * declarations, and apply the
	 * {@link TextEdit} to the document.
	 * @param member
	 * @param monitor
	 * @throws CoreException
	 */
    @SuppressWarnings("restriction")
	protected void processTagsFromDoclet(IMember member, IProgressMonitor monitor) throws CoreException {
        if(member == null)
            return;
		final ICompilationUnit compUnit = member.getCompilationUnit();
		final ITextFileBufferManager manager = FileBuffers.getTextFileBufferManager();
		final IPath path = compUnit.getPath();
		// Each connect is paired with exactly one disconnect on every exit path below; a missing
		// disconnect leaves the buffer connected.
		manager.connect(path,new SubProgressMonitor(monitor,1));
		try {
			final ITextFileBuffer textFileBuffer = manager.getTextFileBuffer(path);
			final IDocument document = textFileBuffer.getDocument();
			// The source is parsed from the buffer's document, not from disk, so unsaved editor
			// changes are kept and rewritten.
			final ASTParser parser = ASTParser.newParser(AST.JLS2);
			parser.setSource(document.get().toCharArray());
			final CompilationUnit cu = (CompilationUnit) parser.createAST(monitor);
			final ASTRewrite rewriter = ASTRewrite.create(cu.getAST());
			final TypeDeclaration[] typeDeclaration = (TypeDeclaration[])cu.types().toArray(new TypeDeclaration[0]);
			// Only the first top-level type and its own methods are examined; tags on other
			// top-level types or nested types are not touched.
			processTypeDeclarationJavadoc(typeDeclaration[0].getJavadoc(), rewriter);
			final MethodDeclaration[] methodDeclarations = typeDeclaration[0].getMethods();
			for(int i=0; i<methodDeclarations.length;i++) {
				processMethodDeclarationJavadoc(methodDeclarations[i].getJavadoc(),document, rewriter);
			}
			// All removals are recorded on one rewriter and turned into a single edit, so offsets
			// stay consistent across every removed tag.
			final TextEdit textEdit = rewriter.rewriteAST(document,null);
			monitor.worked(1);
			textEdit.apply(document);
			// Commit with overwrite true writes the buffer even when the file on disk has changed
			// since it was read.
			textFileBuffer.commit(new SubProgressMonitor(monitor, 1), true);
		}catch(BadLocationException e){
			manager.disconnect(path,new SubProgressMonitor(monitor,1));
			return;
		}catch(Throwable e){
			manager.disconnect(path,new SubProgressMonitor(monitor,1));
			throw e;
		}
		manager.disconnect(path,new SubProgressMonitor(monitor,1));
	}
	/**
	 * Get the {@link Javadoc} object for the given {@link TypeDeclaration},
	 * get an {@link ListRewrite} for it,
	 * iterate over each {@link TagElement} from the javadoc,
	 * and process each. 
	 * @param javaDoc
	 * @param rewriter
	 * @throws CoreException
	 */
	protected void processTypeDeclarationJavadoc(Javadoc javaDoc, ASTRewrite rewriter) throws CoreException {
		if(javaDoc == null){
			return;
		}
		ListRewrite lrw = rewriter.getListRewrite(javaDoc, Javadoc.TAGS_PROPERTY);
		final List tagList = javaDoc.tags();
		for(Iterator tagListItr = tagList.iterator(); tagListItr.hasNext();){
			final TagElement tagElement = (TagElement) tagListItr.next();
			processTypeDeclarationJavadocTagElement(tagElement,lrw);
		}
	}
	/**
	 * Process the given {@link TagElement} for the {@link TypeDeclaration}
	 * @param tagElement
	 * @param lrw
	 * @throws CoreException
	 */
	protected void processTypeDeclarationJavadocTagElement(final TagElement tagElement, final ListRewrite lrw) 
	throws CoreException {
        SBFAnnotationRemovalOperationDataModel dataModel =  (SBFAnnotationRemovalOperationDataModel) getOperationDataModel();

		final String tagName = tagElement.getTagName();
		if(tagName!=null){
			// The session facade tag is always removed from the type; value object and query tags
			// depend on the data model flags.
			if(tagName.equals(SESSION_FACADE_CLASS)){
				lrw.remove(tagElement,null); 
			}else if(tagName.equals(VALUE_OBJECT)) {
                if(dataModel.getRemoveSDO())
                    lrw.remove(tagElement,null); 				
			}else if(tagName.equals(QUERY_OBJECT)) {
                if(dataModel.getRemoveQuery())
                    lrw.remove(tagElement,null); 
			}
		}
	}
	/**
	 * get the {@link Javadoc} object for the given {@link MethodDeclaration},
	 * get an {@link ListRewrite} for it,
	 * iterate over each {@link TagElement} from the javadoc,
	 * and process each tag element. 
	 * @param javaDoc
	 * @param document
	 * @param rewriter
	 * @throws CoreException
	 */
	protected void processMethodDeclarationJavadoc(Javadoc javaDoc, IDocument document, ASTRewrite rewriter) 
	throws CoreException {
		if(javaDoc == null){
			return;
		}
		ListRewrite lrw = rewriter.getListRewrite(javaDoc, Javadoc.TAGS_PROPERTY);
		final List tagList = javaDoc.tags();
		for(Iterator tagListItr = tagList.iterator(); tagListItr.hasNext();){
			final TagElement tagElement = (TagElement) tagListItr.next();
			processMethodDeclarationJavadocTagElement(tagElement ,lrw);
		}
	}
	/**
	 * Process a given {@link TagElement} for the {@link MethodDeclaration}
	 * @param tagElement
	 * @param lrw
	 * @throws CoreException
	 */
	protected void processMethodDeclarationJavadocTagElement(final TagElement tagElement, final ListRewrite lrw) 
	throws CoreException {
        SBFAnnotationRemovalOperationDataModel dataModel =  (SBFAnnotationRemovalOperationDataModel) getOperationDataModel();
        boolean removeSDOTag = dataModel.getRemoveSDO();
		final String tagName = tagElement.getTagName();
		// On methods only the value object tag is ever removed, and only when SDO removal is
		// enabled; query and facade tags on methods are left.
		if((tagName!=null) && ((tagName.equals(VALUE_OBJECT) && (removeSDOTag)))){
			lrw.remove(tagElement,null);
		}
	}
}
