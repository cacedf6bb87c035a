package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.StructurePointer;
import com.ibm.j9ddr.vm29.structure.VmiConstants;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer class for pointing to VmiConstants structures and fields
 *       THIS IS A GENERATED CLASS - PLEASE DO NOT EDIT!
 */
@GeneratedPointerClass(structureClass=VmiConstants.class)
public class VmiConstantsPointer extends StructurePointer  {
	
	public static final VmiConstantsPointer NULL = new VmiConstantsPointer( 0 );
	private final static boolean CACHE_FIELDS = false;
	private final static boolean CACHE_CLASS = false;
	
	protected VmiConstantsPointer( long address ) 
	{
		super( address );
	}
	
	public static VmiConstantsPointer cast( AbstractPointer structure )
	{
		return cast(structure.getAddress());
	}

	public static VmiConstantsPointer cast( UDATA udata )
	{
		return cast(udata.longValue());
	}

	public static VmiConstantsPointer cast( long address )
	{
		if ( address == 0 ) {
			return NULL;
		}
		return new VmiConstantsPointer( address );
	}

	@Override
	public VmiConstantsPointer add( long count )
	{
		return cast( address + (VmiConstants.SIZEOF * count) ); 
	}
	
	@Override
	public VmiConstantsPointer add( Scalar count )
	{
		return add(count.longValue());
	}

	@Override
	public VmiConstantsPointer addOffset( long offset )
	{
		return cast( address + offset); 
	}
	
	@Override
	public VmiConstantsPointer addOffset( Scalar offset )
	{
		return addOffset(offset.longValue());
	}

	@Override
	public VmiConstantsPointer sub( long count )
	{
		return cast(address - ( VmiConstants.SIZEOF * count)); 
	}
	
	@Override
	public VmiConstantsPointer sub( Scalar count )
	{
		return sub(count.longValue());
	}
	
	@Override
	public VmiConstantsPointer subOffset( long offset )
	{
		return cast(address - offset); 
	}
	
	@Override
	public VmiConstantsPointer subOffset( Scalar offset )
	{
		return subOffset(offset.longValue());
	}

	@Override
	public VmiConstantsPointer untag( long mask )
	{
		return cast(address & ~mask); 
	}
	
	@Override
	public VmiConstantsPointer untag()
	{
		return untag(UDATA.SIZEOF-1);
	}

	@Override
	protected long sizeOfBaseType() 
	{
		return VmiConstants.SIZEOF;
	}

}
