/*
 * Checks a DumpReader built from a byte image and a structure layout given as properties text.
 * pointer(name, address) yields a pointer whose named accessors read fields at image offset
 * address minus base. Accessors are called by name through DumpReader.call. The tests cover each
 * field kind, reads outside the image or through address zero, pointer width and byte order per
 * image, and enum widths taken from the layout.
 */
package com.ibm.j9ddr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Properties;

import org.junit.Test;

import com.ibm.j9ddr.standin.DumpReader;

/** Pointer classes read a memory image through the structure classes the dump reader defines. */
public class DumpStructuresTest {
	/**
	 * Layout of a 16-byte vtable header with fields at offsets 0 and 8; the narrow-pointer test
	 * rewrites the second offset to 4.
	 */
	private static final String VTABLE = "J9VTableHeader.SIZEOF=16\nJ9VTableHeader._initialVirtualMethodOffset_=0\n"
			+ "J9VTableHeader._sizeOffset_=8\n";

	/**
	 * The image must be a heap buffer, because its backing array is passed on; the buffer's own
	 * byte order only affects how the test writes its bytes.
	 */
	private static DumpReader reader(ByteBuffer image, String layout) throws Exception {
		Properties properties = new Properties();
		properties.load(new StringReader(layout));
		return new DumpReader(image.array(), properties);
	}

	private static Object get(Object pointer, String accessor) throws Exception {
		return DumpReader.call(pointer, accessor);
	}

	private static long address(Object pointer) throws Exception {
		return (Long) get(pointer, "getAddress");
	}

	private static long number(Object scalar) {
		return ((Number) scalar).longValue();
	}

	@Test
	public void readsFieldsOfStructuresAtAnAddress() throws Exception {
		// With no byteOrder or pointerSize keys, this little-endian image is read with 8-byte
		// pointers; base 0x1000 makes address 0x1020 image offset 0x20.
		ByteBuffer image = ByteBuffer.allocate(0x50).order(ByteOrder.LITTLE_ENDIAN);
		image.putLong(0, 0x1100).putLong(8, 3);
		image.putShort(0x10, (short) 0xFFFE).putShort(0x12, (short) 5).putInt(0x14, -1).putLong(0x18, -2);
		image.putLong(0x20, 1000).putInt(0x28, 2).put(0x2C, (byte) 1).putLong(0x30, 0x1080).putDouble(0x38, 0.25);
		DumpReader reader = reader(image, "base=0x1000\n" + VTABLE
				+ "HyPortLibraryVersion.SIZEOF=16\nHyPortLibraryVersion._majorVersionNumberOffset_=0\n"
				+ "HyPortLibraryVersion._minorVersionNumberOffset_=2\nHyPortLibraryVersion._paddingOffset_=4\n"
				+ "HyPortLibraryVersion._capabilitiesOffset_=8\n"
				+ "MM_GCExtensionsBase.SIZEOF=64\nMM_GCExtensionsBase._RTC_FrequencyOffset_=0\n"
				+ "MM_GCExtensionsBase.__backOutStateOffset_=8\nBackOutState.SIZEOF=4\n"
				+ "MM_GCExtensionsBase.__isMetronomeGCOffset_=12\nMM_GCExtensionsBase._concurrentMarkOffset_=13\n"
				+ "MM_GCExtensionsBase.__globalCollectorOffset_=16\n"
				+ "MM_GCExtensionsBase._aliasInhibitingThresholdPercentageOffset_=24\n"
				+ "MM_GCExtensionsBase.__forgeOffset_=32\n");

		Object vtable = reader.pointer("J9VTableHeader", 0x1000);
		assertEquals(0x1100L, address(get(vtable, "initialVirtualMethod")));
		assertEquals(3L, number(get(vtable, "size")));
		assertEquals(0x1008L, address(get(vtable, "sizeEA")));

		Object version = reader.pointer("HyPortLibraryVersion", 0x1010);
		// Fields are read unsigned: short 0xFFFE stays 65534, int -1 gives 0xFFFFFFFF, and long -2
		// gives 2^64 - 2, which only the string form can show.
		assertEquals(0xFFFEL, number(get(version, "majorVersionNumber")));
		assertEquals(5L, number(get(version, "minorVersionNumber")));
		assertEquals(0xFFFFFFFFL, number(get(version, "padding")));
		assertEquals("18446744073709551614", get(version, "capabilities").toString());
		assertEquals(0x1012L, address(get(version, "minorVersionNumberEA")));

		Object extensions = reader.pointer("MM_GCExtensionsBase", 0x1020);
		assertEquals(1000L, number(get(extensions, "RTC_Frequency")));
		// The enum is read with the 4 bytes of BackOutState.SIZEOF at offset 0x28, and it comes
		// back as a Long.
		assertEquals(2L, get(extensions, "_backOutState"));
		assertEquals(0x1028L, address(get(extensions, "_backOutStateEA")));
		assertEquals(true, get(extensions, "_isMetronomeGC"));
		assertEquals(false, get(extensions, "concurrentMark"));
		assertEquals(0x1080L, address(get(extensions, "_globalCollector")));
		assertEquals(0x1030L, address(get(extensions, "_globalCollectorEA")));
		assertEquals(0.25, get(extensions, "aliasInhibitingThresholdPercentage"));
		// _forge, an embedded structure, yields a pointer at 0x1020 + 32 rather than a value read
		// from there.
		assertEquals(0x1040L, address(get(extensions, "_forge")));
	}

	@Test
	public void readsOutsideTheImageOrThroughNullFail() throws Exception {
		DumpReader reader = reader(ByteBuffer.allocate(16), "base=0x1000\n" + VTABLE);
		// At address 0x1004 the size field sits at offset 0xC and needs 8 bytes, which run past
		// the 16-byte image; this is corrupt data but is not reported as a null dereference, and
		// addresses below the base fail too.
		CorruptDataException outside = assertThrows(CorruptDataException.class,
				() -> get(reader.pointer("J9VTableHeader", 0x1004), "size"));
		assertFalse(outside instanceof NullPointerDereference);
		assertThrows(CorruptDataException.class, () -> get(reader.pointer("J9VTableHeader", 0xFF0), "size"));
		Object nullPointer = reader.pointer("J9VTableHeader", 0);
		// Address 0 fails even for the address accessor sizeEA.
		assertThrows(NullPointerDereference.class, () -> get(nullPointer, "size"));
		assertThrows(NullPointerDereference.class, () -> get(nullPointer, "initialVirtualMethod"));
		assertThrows(NullPointerDereference.class, () -> get(nullPointer, "sizeEA"));
	}

	@Test
	public void pointerWidthAndByteOrderFollowEachImage() throws Exception {
		// ByteBuffer's default big-endian order matches byteOrder=BIG_ENDIAN, and 4-byte values
		// read as positive longs, without sign extension.
		ByteBuffer image = ByteBuffer.allocate(8).putInt(0, 0xF0000000).putInt(4, 0x80000001);
		DumpReader narrow = reader(image, "base=0x100\nbyteOrder=BIG_ENDIAN\npointerSize=4\n"
				+ VTABLE.replace("_sizeOffset_=8", "_sizeOffset_=4"));
		DumpReader wide = reader(ByteBuffer.allocate(16), "base=0x100\n" + VTABLE);
		Object vtable = narrow.pointer("J9VTableHeader", 0x100);
		assertEquals(0xF0000000L, address(get(vtable, "initialVirtualMethod")));
		assertEquals(0x80000001L, number(get(vtable, "size")));
		// untag clears low bits by pointer size: 0x107 becomes 0x104 with 4-byte pointers and
		// 0x100 with the default 8.
		assertEquals(0x104L, address(get(narrow.pointer("J9VTableHeader", 0x107), "untag")));
		assertEquals(0x100L, address(get(wide.pointer("J9VTableHeader", 0x107), "untag")));
	}

	@Test
	public void enumReadWidthFollowsItsSizeInTheLayout() throws Exception {
		ByteBuffer image = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(0, 0x01020304);
		String layout = "base=0x10\nMM_GCExtensionsBase.SIZEOF=8\nMM_GCExtensionsBase.__backOutStateOffset_=0\n";
		// The little-endian int 0x01020304 starts with byte 04, so a one-byte enum reads 4; a
		// three-byte size has no read width and throws.
		assertEquals(4L, get(reader(image, layout + "BackOutState.SIZEOF=1").pointer("MM_GCExtensionsBase", 0x10),
				"_backOutState"));
		Object odd = reader(image, layout + "BackOutState.SIZEOF=3").pointer("MM_GCExtensionsBase", 0x10);
		assertThrows(IllegalArgumentException.class, () -> get(odd, "_backOutState"));
		Object field = get(reader(image, layout + "BackOutState.SIZEOF=4").pointer("MM_GCExtensionsBase", 0x10), "_backOutStateEA");
		// Arithmetic on the field address scales by the enum size: 0x10 + 2 × 4 = 0x18.
		assertEquals(0x18L, address(field.getClass().getMethod("add", long.class).invoke(field, 2L)));
	}
}
