/*
 * Pointer to enum values whose element size is read, on each arithmetic step, from the public
 * static SIZEOF field of the given enum class; recast is overridden because the inherited
 * reflective cast takes only an address.
 */
package com.ibm.j9ddr.vm29.pointer;

import java.lang.reflect.Field;

/**
 * Pointer to an enum value; the enum's structure class gives its size.
 */
public class EnumPointer extends AbstractPointer {
	private final Class<?> enumClazz;

	protected EnumPointer(long address, Class<?> enumClazz) {
		super(address);
		this.enumClazz = enumClazz;
	}

	public static EnumPointer cast(long address, Class<?> enumClazz) {
		return new EnumPointer(address, enumClazz);
	}

	@Override
	protected AbstractPointer recast(long newAddress) {
		return cast(newAddress, enumClazz);
	}

	@Override
	protected long sizeOfBaseType() {
		try {
			Field sizeField = enumClazz.getField("SIZEOF");
			return sizeField.getLong(null);
		} catch (Exception e) {
			throw new IllegalArgumentException("No size for enum class " + enumClazz.getName(), e);
		}
	}
}
