package com.ibm.j9ddr.vm29.structure;

/**
 * Compile-time stub: the dump reader supplies the real class at run time. The fields are blank
 * finals, so callers read them from the class they run with; initializing this one always throws.
 */
public final class HyPortVmemIdentifier {
	public static final boolean RUNTIME = false;
	/**
	 * Reading SIZEOF or any offset initializes the class and so throws; only RUNTIME avoids that.
	 */
	public static final long SIZEOF;
	public static final int _addressOffset_;
	public static final int _handleOffset_;
	public static final int _modeOffset_;
	public static final int _pageSizeOffset_;
	public static final int _sizeOffset_;

	static {
		SIZEOF = 0L;
		_addressOffset_ = _handleOffset_ = _modeOffset_ = _pageSizeOffset_ = _sizeOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			// Thrown on first initialization, where it arrives wrapped in
			// ExceptionInInitializerError.
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
