package com.ibm.j9ddr.vm29.structure;

/**
 * Compile-time stub: the dump reader supplies the real class at run time. The fields are blank
 * finals, so callers read them from the class they run with; initializing this one always throws.
 */
public final class HyPortShmemStatistic {
	/**
	 * Constant expression, so callers get false inlined and reading it does not trigger the
	 * throwing initializer.
	 */
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int _atimeOffset_;
	public static final int _chtimeOffset_;
	public static final int _dtimeOffset_;
	public static final int _fileOffset_;
	public static final int _keyOffset_;
	public static final int _nattachOffset_;
	public static final int _padOffset_;
	public static final int _permOffset_;
	public static final int _shmidOffset_;

	static {
		SIZEOF = 0L;
		// Each blank final may appear in only one chain; assigning a name twice fails to compile.
		_atimeOffset_ = _chtimeOffset_ = _dtimeOffset_ = _fileOffset_ = _keyOffset_ = 0;
		_nattachOffset_ = _padOffset_ = _permOffset_ = _shmidOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
