package com.ibm.db.jsptags;

import com.ibm.db.beans.DBConnectionSpec;
import com.ibm.db.beans.DBSelect;
import com.ibm.db.beans.DBStatement;

import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This class defines the <b>&lt;batch&gt;</b> JSP tag 
 * that collects DBStatement objects and executes them 
 * on a shared database connection, optionally as 
 * a single database transaction.  
 * This tag can  contain any number of <b>&lt;select&gt;</b>, 
 * <b>&lt;insert&gt;</b>, <b>&lt;update&gt;</b>, 
 * and <b>&lt;delete&gt;</b> tags.  
 **/

public class BatchTag extends TagSupport {

  private String connectionSpec;
  private DBConnectionSpec connSpecRef = null;
  // The spec this use runs on, resolved in doStartTag: a pooled handler keeps its attribute fields.
  private DBConnectionSpec spec;
  // True if SQL statements in this batch are to be committed or rolled back
  // as a single database transaction.
  private boolean singleTransaction = false;
  // Statement objects in this batch
  private Vector statementObjects = new Vector(2);
  private final static String copyright =
    "(c) Copyright Sample Vendor 2001";

    /**
     * Add this object to the Batch vector, if it is not there already.
     **/
     public void addStatementObject(DBStatement stat) throws SQLException {
        // indexOf compares with equals, so a statement registered twice is kept once and is
        // executed and closed only once.
        if (statementObjects.indexOf(stat) == -1) {
            statementObjects.add(stat);
            // Select objects in a batch defer their updates (update deferral 2).
            if (dbSelectClass == null) {
                try {
                     dbSelectClass = Class.forName("com.ibm.db.beans.DBSelect");
                } catch (ClassNotFoundException e) {
                    // This can't happen: DBSelect was statically
                    // loaded because the package was imported
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            // Only selects get update deferral 2. doEndTag turns it back to 0 for every select,
            // whatever the batch outcome.
            if (dbSelectClass.isInstance(stat)) {
                ((DBSelect)stat).setUpdateDeferral(2);
            }
        }
     }



    // This is termination code that is executed in the absence of a body.  It is
    // also executed after evaluation of the body
    public int doEndTag() throws JspException {
        int returnValue = SKIP_BODY; 
        DBStatement firstBean = null;

        boolean transactionFailed = false;
        SQLException transactionFailure = null;

		DBConnectionSpec[] oldConnectionSpecs = null;
		boolean[] oldAutoCommit = null;		
		// The arrays stay null for an empty batch. The loops below then never index them.
		if (statementObjects.size() > 0) {
			oldConnectionSpecs = new DBConnectionSpec[statementObjects.size()];
			oldAutoCommit = new boolean[statementObjects.size()];
		}
		for (int i = 0; i < statementObjects.size(); i++) {
		  DBStatement obj = (DBStatement) statementObjects.get(i);
		  // Save each statement's own connection spec and autocommit before the batch overwrites
		  // them. They are restored after the connection is closed.
		  oldConnectionSpecs[i] = obj.getConnectionSpec();
		  oldAutoCommit[i] = obj.getAutoCommit();
		}
		
        // Execute the statements collected on this page.
        for (int i = 0; i < statementObjects.size() ; i++) {
            DBStatement tmpBean = (DBStatement) statementObjects.get(i) ; 

            // Determine if this bean is one for which update deferral should
            // be canceled or applied.
            if (dbSelectClass == null) {
                try {
                     dbSelectClass = Class.forName("com.ibm.db.beans.DBSelect");
                } catch (ClassNotFoundException e) {
                    // This can't happen: DBSelect was statically
                    // loaded because the package was imported
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            boolean isDbSelect = dbSelectClass.isInstance(tmpBean);

            // After the first failure, later statements are neither executed nor applied, but they
            // still have deferral reset and are closed below.
            if (!transactionFailed) {
                try {
                    // Tell the first DBStatement object to start its transaction
                    if (firstBean == null) {
                        // Autocommit is turned off only on the first statement. The others share
                        // its connection, so they join the same transaction.
                        if (singleTransaction) {
                            // Set autocommit off on first bean in transaction; all
                            // subsequent beans piggy-back on this connection.
                            try {
                                tmpBean.setAutoCommit(false);
                            } catch (SQLException e) {
                                e.printStackTrace();
                                throw CommonUtils.createSqlTagException("BatchTag: ", e);
                            }
                        }
                       // Use the specified connection specification object
                        tmpBean.setConnectionSpec(spec);

                        firstBean = tmpBean;
                    }

                    // Tell the other statements to use the first
                    // DBStatement object's connection.
                    else {
                        // Every statement after the first runs on the first statement's
                        // connection, which uses the spec from doStartTag.
                        tmpBean.shareConnectionWith(firstBean);
                    }

                    // A statement that has already executed is not run again. Its deferred updates
                    // are still applied if it is a select.
                    if (!tmpBean.isExecuted()) {
                        tmpBean.execute();
                    }
                    if (isDbSelect) {
                        // Apply the deferred updates of the select object.
					    ((DBSelect) tmpBean).applyUpdates();
                    }
                } catch (SQLException e){
                    transactionFailed = true;
                    transactionFailure = e;
                }
            }

            // Once the batch has failed, pending select updates are canceled.
            if (transactionFailed && !singleTransaction) {
                if (isDbSelect) {
                    try {
                        ((DBSelect) tmpBean).cancelUpdates();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (isDbSelect) {
				try {
				  // Turn update deferral off again
				  ((DBSelect) tmpBean).setUpdateDeferral(0);
			    } catch (SQLException e) {
				  // Should not happen, but in any case, nothing must 
				  // interrupt the closing of the statements
				  e.printStackTrace();
				}
		    }

            // Close the executed statements now (close level 2).
            try {
                // Every statement is closed at level 2, including ones skipped after a failure.
                // The shared connection stays open until level 1 below.
                tmpBean.close(2);
            } catch (SQLException e) {
                e.printStackTrace();
                throw CommonUtils.createSqlTagException("BatchTag: ", e);
            }
        }

        // After processing all beans, in a single transaction do a commit or
        // rollback on the transaction, then close the connection to the
        // database (close level 1).

		    try {
				if (singleTransaction) {
				  // Commit or rollback is attempted only while the shared connection is still open
				  // at level 1.
				  if (firstBean != null && firstBean.isOpen(1)) {
					if (!transactionFailed) {
					  // commit on the first bean in the batch
					  firstBean.commit();
					} else {
					  // rollback on the first bean in the batch.
					  firstBean.rollback();
					}
				  }
				}
				// Closing the first statement at level 1 closes the connection that all statements
				// in the batch shared.
				if (firstBean != null) {
				  firstBean.close(1);
				}
				  // Restore old (pre-transaction) database connections,
				  // and autocommit
				  for (int i = 0; i < statementObjects.size(); i++) {
					DBStatement obj = (DBStatement) statementObjects.get(i);
					// Detach each statement from the shared connection before restoring its saved
					// spec and autocommit.
					obj.shareConnectionWith(null);
					obj.setConnectionSpec(oldConnectionSpecs[i]);
					obj.setAutoCommit(oldAutoCommit[i]);
				  }
				} catch  (SQLException e) {
                 e.printStackTrace();
                 // When the batch has already failed, a cleanup error is only printed, so the
                 // original failure is the one reported below.
                 if (!transactionFailed) {
                   // If an error occurs during batch processing
                   // do not throw another error.
                   throw CommonUtils.createSqlTagException("BatchTag: ", e);
                 }
            } 
         
        // Throw an exception to the JSP, after all resources have been freed.
        if (transactionFailed) {
            // The batch failure is thrown only after statements are closed and their settings
            // restored.
            throw CommonUtils.createSqlTagException("BatchTag: ", transactionFailure);
        }

        // Continue evaluating the rest of the page.
        returnValue = EVAL_PAGE;

        return returnValue;
    }

    public int doStartTag () throws JspException{
       // An explicit connectionSpecRef takes precedence. Otherwise the spec is looked up by the
       // connectionSpec name.
       statementObjects.clear(); // a pooled handler starts each use with no statements
       if ( connSpecRef == null ) {
	      spec = CommonUtils.findConnectionSpecObject(
                getConnectionSpec(),
                this,
                pageContext);

       } else {
         spec = connSpecRef;
       }
       // The body is evaluated so nested statement tags register through addStatementObject before
       // doEndTag runs the batch.
       return EVAL_BODY_INCLUDE; 
    }

    /**
     * Get the JSP tag connectionSpec attribute.
     * The default value is null.
     * @return String
     */
    public String getConnectionSpec() {
        return connectionSpec;
    }

    /**
     * Get the connection spec the running batch uses: the connectionSpecRef attribute, or the
     * spec its connectionSpec attribute names.
     *
     * @return DBConnectionSpec object 
     */
    public DBConnectionSpec getConnectionSpecRef() { return spec ; }

    /**
     * Returns the singleTransaction.
     * @return boolean
     */
    public boolean isSingleTransaction() {
        return singleTransaction;
    }

    /**
     * Sets the connectionSpec.
     * @param connectionSpec The connectionSpec to set
     */
    public void setConnectionSpec(String connectionSpec) {
        this.connectionSpec = connectionSpec;
    }

    /**
     * Sets the connSpecRef.
     * @param connSpecRef The connSpecRef to set
     */
    public void setConnectionSpecRef(DBConnectionSpec connSpecRef) {
        this.connSpecRef = connSpecRef;
    }

    /**
     * Sets the singleTransaction.
     * @param singleTransaction The singleTransaction to set
     */
    public void setSingleTransaction(boolean singleTransaction) {
        this.singleTransaction = singleTransaction;
    }

    /**
     * Filled on first use by addStatementObject or doEndTag and shared by all instances.
     */
    static Class dbSelectClass;
}
