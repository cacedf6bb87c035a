package llc;

import com.ibm.rational.llc.standin.ProbeRuntime;

/**
 * A small program as the instrumenting agent leaves it: a probe where its class initializes and
 * one at the start of each unit (lines that run together). METHODS and LINES are what the agent
 * tells the collector of it: its methods, and the source line of each unit, method by method.
 */
public class Sample {

	/**
	 * JVM descriptors of grade and main. Their order gives the method index (0 and 1) in the unit
	 * calls.
	 */
	static final String METHODS = "grade(I)Ljava/lang/String;,main([Ljava/lang/String;)V";
	static final String LINES = "21,23,26;31,33,36";

	static {
		// The static initializer registers the class before any of its units can report.
		ProbeRuntime.classLoaded("llc.Sample", "Sample.java", METHODS, LINES);
	}

	public static String grade(int score) {
		// Arguments are class, method index, unit index, method name and a further number.
		ProbeRuntime.unit("llc.Sample", 0, 0, "grade", 0);
		if (score >= 50) {
			ProbeRuntime.unit("llc.Sample", 0, 1, "grade", 0);
			return "pass";
		}
		ProbeRuntime.unit("llc.Sample", 0, 2, "grade", 0);
		return "fail";
	}

	public static void main(String[] args) {
		ProbeRuntime.unit("llc.Sample", 1, 0, "main", 3);
		for (String arg : args) {
			ProbeRuntime.unit("llc.Sample", 1, 1, "main", 3);
			System.out.println(arg + ": " + grade(Integer.parseInt(arg)));
		}
		ProbeRuntime.unit("llc.Sample", 1, 2, "main", 3);
	}

}
