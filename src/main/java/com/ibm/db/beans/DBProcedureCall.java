package com.ibm.db.beans;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A stored procedure call ({call NAME(?, ...)}): the values of its out and inout parameters are read
 * after the call, and each result set it returns is cached; nextResult and previousResult move
 * between them.
 */
public class DBProcedureCall extends DBSelect {

	protected PreparedStatement prepare(Connection connection, String sql) throws SQLException {
		CallableStatement call = connection.prepareCall(sql);
		DBParameterMetaData md = getParameterMetaData();
		for (int i = 1; i <= md.getParameterCount(); i++)
			if (md.getMode(i) != ParameterMetaData.parameterModeIn) call.registerOutParameter(i, md.types[i - 1] == 0 ? Types.OTHER : md.types[i - 1]);
		return call;
	}

	protected void readOutParameters() throws SQLException {
		DBParameterMetaData md = getParameterMetaData();
		for (int i = 1; i <= md.getParameterCount(); i++)
			if (md.getMode(i) != ParameterMetaData.parameterModeIn) values[i - 1] = ((CallableStatement) statement).getObject(i);
	}

	public boolean nextResult() throws SQLException {
		// result() throws error 310 before the first execute.
		result();
		// current is 0-based; at the last result set it stays there and returns false.
		if (current + 1 >= results.size()) return false;
		current++;
		return true;
	}

	public boolean previousResult() throws SQLException {
		result();
		if (current == 0) return false;
		current--;
		return true;
	}
}
