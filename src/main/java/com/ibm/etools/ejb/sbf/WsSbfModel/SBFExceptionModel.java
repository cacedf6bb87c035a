package com.ibm.etools.ejb.sbf.WsSbfModel;

/**
 * A representation of the model object '<em><b>SBF Exception Model</b></em>'.
 * The name of the exception is determined by appending the static string "Exception" to the exception prefix.
 * This is a convenience accessor that can be used for creating the actual exception
 *
 */
public class SBFExceptionModel  {
  /**
   * The prefix that is put in front of "Exception" to form the exception class name.
   */
private String exceptionPrefix ;



/**
	 * Returns the value of the '<em><b>Exception Prefix</b></em>' attribute.
	 * @return the value of the '<em>Exception Prefix</em>' attribute.
	 * @see #setExceptionPrefix(String)
	 */
public String getExceptionPrefix() {
		// Null until setExceptionPrefix is called.
		return exceptionPrefix;
	}


/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.SBFExceptionModel#getExceptionPrefix <em>Exception Prefix</em>}' attribute.
	 * @param in the new value of the '<em>Exception Prefix</em>' attribute.
	 * @see #getExceptionPrefix()
	 */
public void setExceptionPrefix(String in) {
		// Any value is accepted as given, with no check for null or empty.
		exceptionPrefix = in;
	}

  /**
   * Returns the exception prefix followed by "Exception".
   */
	public String getExceptionClassName() {
		// Java string concatenation turns a null prefix into "nullException", so callers should
		// set a prefix first. For example, the prefix "Order" gives "OrderException", and an empty
		// prefix gives "Exception".
		return getExceptionPrefix() + "Exception";
	}

} // SBFExceptionModel
