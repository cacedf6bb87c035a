/*
 * Host example for the VM dump structures: opens a memory image and a layout with the dump-reader
 * stand-in and prints each field of a structure at an address through its generated pointer class
 * (value, then the field's address). Fields the layout does not give are left out.
 * Arguments: IMAGE LAYOUT STRUCTURE ADDRESS, e.g.
 * examples/j9ddr/sample.img examples/j9ddr/sample.properties MM_GCExtensionsBase 0x10020
 */
package j9ddr;

import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.standin.DumpReader;

public class PrintStructure {
	public static void main(String[] args) throws Exception {
		DumpReader reader = DumpReader.open(Paths.get(args[0]), Paths.get(args[1]));
		// Long.decode takes both "0x10020" and plain decimal addresses.
		Object pointer = reader.pointer(args[2], Long.decode(args[3]));
		System.out.println(args[2] + " at " + pointer);
		Method[] methods = pointer.getClass().getMethods();
		// getMethods returns no fixed order, so sorting by name keeps the output stable between
		// runs.
		Arrays.sort(methods, Comparator.comparing(Method::getName));
		for (Method method : methods) {
			GeneratedFieldAccessor field = method.getAnnotation(GeneratedFieldAccessor.class);
			if (field == null) {
				continue;
			}
			String value;
			try {
				value = DumpReader.call(pointer, method.getName()) + "  at "
						+ DumpReader.call(pointer, method.getName() + "EA");
			} catch (NoSuchFieldError notInLayout) {
				continue;
			} catch (CorruptDataException e) {
				value = e.toString();
			}
			System.out.printf("  %-32s %-24s = %s%n", method.getName(), field.declaredType(), value);
		}
	}
}
