package com.ibm.j9ddr.vm29.pointer;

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
}
