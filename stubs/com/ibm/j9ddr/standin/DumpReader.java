/*
 * Stand-in for the dump reader, the host program that opens a VM dump and runs the vm29 pointer
 * classes over it; it is not to be had here. It holds a memory image over a byte array (the address
 * of its first byte, byte order, pointer size) and loads the com.ibm.j9ddr.vm29 classes in a loader
 * of its own, where each structure class is defined from a layout the user gives instead of the
 * compile-time stub: RUNTIME = true, SIZEOF and the other constants as long, the _xOffset_ field
 * offsets as int.
 *
 * Layout (properties): "base", "byteOrder" (LITTLE_ENDIAN, the default, or BIG_ENDIAN) and
 * "pointerSize" (4 or 8, default 8) describe the image; every other key is STRUCTURE.CONSTANT, e.g.
 * J9VTableHeader._sizeOffset_=8. Numbers are decimal or 0x hex. A structure the layout does not
 * name cannot be loaded, and a field it does not give fails with NoSuchFieldError.
 */
package com.ibm.j9ddr.standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.IMemory;

public class DumpReader extends ClassLoader implements IMemory {
	private static final String VM = "com.ibm.j9ddr.vm29.", STRUCTURE = VM + "structure.";

	private final byte[] image;
	private final long base;
	private final ByteOrder byteOrder;
	private final int pointerSize;
	private final Map<String, Map<String, Long>> layout = new HashMap<>();

	public DumpReader(byte[] image, Properties layoutAndImage) {
		super(DumpReader.class.getClassLoader());
		this.image = image;
		base = Long.decode(layoutAndImage.getProperty("base", "0").trim());
		byteOrder = "BIG_ENDIAN".equals(layoutAndImage.getProperty("byteOrder", "").trim()) ? ByteOrder.BIG_ENDIAN
				: ByteOrder.LITTLE_ENDIAN;
		pointerSize = Integer.decode(layoutAndImage.getProperty("pointerSize", "8").trim());
		for (String key : layoutAndImage.stringPropertyNames()) {
			int dot = key.lastIndexOf('.');
			if (dot > 0) {
				layout.computeIfAbsent(key.substring(0, dot), k -> new TreeMap<>()).put(key.substring(dot + 1),
						Long.decode(layoutAndImage.getProperty(key).trim()));
			}
		}
		try {
			loadClass(VM + "pointer.AbstractPointer").getMethod("setMemory", IMemory.class).invoke(null, this);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static DumpReader open(Path image, Path layout) throws IOException {
		Properties properties = new Properties();
		try (Reader in = Files.newBufferedReader(layout)) {
			properties.load(in);
		}
		return new DumpReader(Files.readAllBytes(image), properties);
	}

	@Override
	public int bytesPerPointer() {
		return pointerSize;
	}

	@Override
	public ByteBuffer getBytesAt(long address, int length) throws CorruptDataException {
		long at = address - base;
		if (at < 0 || at > image.length - length) {
			throw new CorruptDataException(String.format("0x%x (%d bytes) is not in the image", address, length));
		}
		return ByteBuffer.wrap(image, (int) at, length).slice().order(byteOrder);
	}

	/** The generated pointer class of the structure, cast to address. */
	public Object pointer(String structure, long address) throws ReflectiveOperationException {
		return loadClass(VM + "pointer.generated." + structure + "Pointer").getMethod("cast", long.class).invoke(null,
				address);
	}

	/** Calls a public method without arguments, e.g. a field accessor, throwing what it throws. */
	public static Object call(Object target, String method) throws Exception {
		try {
			return target.getClass().getMethod(method).invoke(target);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Exception) {
				throw (Exception) e.getCause();
			}
			throw (Error) e.getCause();
		}
	}

	/** The vm29 classes load here, so that they see this image and the layout's structure classes. */
	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith(VM)) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				byte[] bytes = name.startsWith(STRUCTURE) ? structureClass(name) : classFile(name);
				loaded = defineClass(name, bytes, 0, bytes.length);
			}
			return loaded;
		}
	}

	private byte[] classFile(String name) throws ClassNotFoundException {
		try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	/** A class file holding only public static final fields with constant values. */
	private byte[] structureClass(String name) throws ClassNotFoundException {
		Map<String, Long> constants = layout.get(name.substring(STRUCTURE.length()));
		if (constants == null) {
			throw new ClassNotFoundException(name + " is not in the layout");
		}
		Map<String, Long> fields = new TreeMap<>(constants);
		fields.put("RUNTIME", 1L);
		ByteArrayOutputStream poolBytes = new ByteArrayOutputStream(), fieldBytes = new ByteArrayOutputStream();
		ByteArrayOutputStream classBytes = new ByteArrayOutputStream();
		try {
			DataOutputStream pool = new DataOutputStream(poolBytes), field = new DataOutputStream(fieldBytes);
			// constant pool: 1, 2 this class; 3, 4 java.lang.Object; 5 ConstantValue; 6 Z, 7 I, 8 J
			pool.writeByte(1);
			pool.writeUTF(name.replace('.', '/'));
			pool.writeByte(7);
			pool.writeShort(1);
			pool.writeByte(1);
			pool.writeUTF("java/lang/Object");
			pool.writeByte(7);
			pool.writeShort(3);
			for (String utf : new String[] { "ConstantValue", "Z", "I", "J" }) {
				pool.writeByte(1);
				pool.writeUTF(utf);
			}
			int next = 9;
			for (Map.Entry<String, Long> constant : fields.entrySet()) {
				int type = constant.getKey().equals("RUNTIME") ? 6 : constant.getKey().endsWith("Offset_") ? 7 : 8;
				pool.writeByte(1);
				pool.writeUTF(constant.getKey());
				if (type == 8) {
					pool.writeByte(5);
					pool.writeLong(constant.getValue());
				} else {
					pool.writeByte(3);
					pool.writeInt(constant.getValue().intValue());
				}
				field.writeShort(0x19); // public static final
				field.writeShort(next);
				field.writeShort(type);
				field.writeShort(1);
				field.writeShort(5);
				field.writeInt(2);
				field.writeShort(next + 1);
				next += type == 8 ? 3 : 2;
			}
			DataOutputStream out = new DataOutputStream(classBytes);
			out.writeInt(0xCAFEBABE);
			out.writeInt(52); // minor 0, major 52
			out.writeShort(next);
			poolBytes.writeTo(out);
			out.writeShort(0x31); // public final super
			out.writeShort(2);
			out.writeShort(4);
			out.writeShort(0);
			out.writeShort(fields.size());
			fieldBytes.writeTo(out);
			out.writeInt(0); // no methods, no attributes
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
		return classBytes.toByteArray();
	}
}
