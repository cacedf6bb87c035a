/*
 * Gives identity column bounds for a data type. getMinimum and getMaximum first look up the type
 * by name in the database definition, then fall back to range. Start and increment are one
 * whatever the inputs.
 */
package com.ibm.datatools.core.internal.ui.util;

import java.math.BigInteger;

import org.eclipse.datatools.connectivity.sqm.core.definition.DatabaseDefinition;
import org.eclipse.datatools.modelbase.dbdefinition.PredefinedDataTypeDefinition;
import org.eclipse.datatools.modelbase.sql.datatypes.DataType;
import org.eclipse.datatools.modelbase.sql.datatypes.ExactNumericDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.PredefinedDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.PrimitiveType;

/**
 * Start, increment and limits of identity values for a data type: the limits come from the
 * database definition, else from the type's range; a type without a known range has none (null).
 */
public class IdentifierUtilities {
	public static BigInteger getStartValue(DatabaseDefinition def, DataType type) {
		return BigInteger.ONE;
	}

	public static BigInteger getInceValue(DatabaseDefinition def, DataType type) {
		return BigInteger.ONE;
	}

	public static BigInteger getMinimum(DatabaseDefinition def, DataType type) {
		PredefinedDataTypeDefinition d = definition(def, type);
		// A definition value of zero counts as unset, so a real minimum of 0 falls through to the
		// computed range.
		if (d != null && d.getMinimumValue() != 0)
			return BigInteger.valueOf(d.getMinimumValue());
		BigInteger max = range(type);
		if (max == null)
			return null;
		// The cast holds because range returns non-null only for a PredefinedDataType.
		PrimitiveType p = ((PredefinedDataType) type).getPrimitiveType();
		// Binary integers are two's complement, so their minimum is one below the negated maximum:
		// 32767 for SMALLINT gives -32768. Other exact numerics are symmetric: 99999 gives -99999.
		boolean binary = p == PrimitiveType.SMALLINT_LITERAL || p == PrimitiveType.INTEGER_LITERAL || p == PrimitiveType.BIGINT_LITERAL;
		return binary ? max.negate().subtract(BigInteger.ONE) : max.negate();
	}

	public static BigInteger getMaximum(DatabaseDefinition def, DataType type) {
		PredefinedDataTypeDefinition d = definition(def, type);
		if (d != null && d.getMaximumValue() != 0)
			return BigInteger.valueOf(d.getMaximumValue());
		return range(type);
	}

	private static PredefinedDataTypeDefinition definition(DatabaseDefinition def, DataType type) {
		return type instanceof PredefinedDataType ? def.getPredefinedDataTypeDefinition(type.getName()) : null;
	}

	/**
	 * The largest positive value of the type, or null for types without a fixed numeric range,
	 * such as character types.
	 */
	private static BigInteger range(DataType type) {
		if (!(type instanceof PredefinedDataType))
			return null;
		PrimitiveType p = ((PredefinedDataType) type).getPrimitiveType();
		if (p == PrimitiveType.SMALLINT_LITERAL)
			return BigInteger.valueOf(Short.MAX_VALUE);
		if (p == PrimitiveType.INTEGER_LITERAL)
			return BigInteger.valueOf(Integer.MAX_VALUE);
		if (p == PrimitiveType.BIGINT_LITERAL)
			return BigInteger.valueOf(Long.MAX_VALUE);
		if (type instanceof ExactNumericDataType)
			return BigInteger.TEN.pow(((ExactNumericDataType) type).getPrecision()).subtract(BigInteger.ONE);
		return null;
	}
}
