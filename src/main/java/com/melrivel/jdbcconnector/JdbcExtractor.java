/*
 * Reads table and column metadata from a database through the JDBC DatabaseMetaData API and copies
 * each result row into model objects. The constructor loads the driver class, and each public
 * method then opens its own connection from the stored URL. Each method closes its connection and
 * result sets in finally blocks, so no connection is kept between calls. getColumns first collects
 * the primary-key column names into a set, then marks each column row by whether its name is in
 * that set.
 */
package com.melrivel.jdbcconnector;

import com.melrivel.jdbcconnector.models.Table;
import com.melrivel.jdbcconnector.models.TableColumn;
import com.melrivel.jdbcconnector.models.collections.TableCollection;
import com.melrivel.jdbcconnector.models.collections.TableColumnCollection;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads the schema of a database from DatabaseMetaData,
 * through the JDBC driver whose class name it is given
 */
public class JdbcExtractor
{
	private String connectionUrl;

	public JdbcExtractor(String connectionUrl, String jdbcClassName) throws ClassNotFoundException
	{
		// Loading the class runs the driver's static initializer, which commonly registers it with
		// DriverManager; an unknown name throws ClassNotFoundException before the URL is stored.
		Class.forName(jdbcClassName);
		this.connectionUrl = connectionUrl;
	}

	/**
	 * @return 
	 * One Table for each row of DatabaseMetaData.getTables(catalog, schema, null, null)
	 */
	public TableCollection getTables(String catalog, String schema) throws SQLException
	{
		TableCollection tables = new TableCollection();
		Connection connection = DriverManager.getConnection(connectionUrl);

		try
		{
			// A null table-name pattern and null types array leave those filters off, so every
			// table of every type in the given catalog and schema is returned.
			ResultSet resultSet = connection.getMetaData().getTables(catalog, schema, null, null);

			try
			{
				while (resultSet.next())
				{
					Table table = new Table();
					table.setTableCategory(resultSet.getString("TABLE_CAT"));
					table.setTableSchema(resultSet.getString("TABLE_SCHEM"));
					table.setTableName(resultSet.getString("TABLE_NAME"));
					table.setTableType(resultSet.getString("TABLE_TYPE"));
					table.setRemarks(resultSet.getString("REMARKS"));
					tables.add(table);
				}
			}
			finally
			{
				// The inner finally closes the result set before the outer one closes the
				// connection, even when mapping a row throws.
				resultSet.close();
			}
		}
		finally
		{
			connection.close();
		}

		return tables;
	}

	/**
	 * @return 
	 * One TableColumn for each row of DatabaseMetaData.getColumns(null, null, tableName, null),
	 * marked by DatabaseMetaData.getPrimaryKeys(null, null, tableName)
	 */
	public TableColumnCollection getColumns(String tableName) throws SQLException
	{
		TableColumnCollection columns = new TableColumnCollection();
		Connection connection = DriverManager.getConnection(connectionUrl);

		try
		{
			DatabaseMetaData metaData = connection.getMetaData();
			// Keys are read before the columns result set is opened; getColumns treats tableName
			// as a pattern, while getPrimaryKeys takes it as an exact name.
			Set<String> primaryKeys = this.getPrimaryKeys(metaData, tableName);
			ResultSet resultSet = metaData.getColumns(null, null, tableName, null);

			try
			{
				while (resultSet.next())
				{
					TableColumn column = new TableColumn();
					column.setTableCategory(resultSet.getString("TABLE_CAT"));
					column.setTableSchema(resultSet.getString("TABLE_SCHEM"));
					column.setTableName(resultSet.getString("TABLE_NAME"));
					column.setColumnName(resultSet.getString("COLUMN_NAME"));
					// DATA_TYPE is an integer column, so getString yields its decimal text.
					column.setDataType(resultSet.getString("DATA_TYPE"));
					column.setTypeName(resultSet.getString("TYPE_NAME"));
					column.setSize(resultSet.getString("COLUMN_SIZE"));
					column.setBufferLength(resultSet.getString("BUFFER_LENGTH"));
					column.setDecimalDigits(resultSet.getString("DECIMAL_DIGITS"));
					column.setPrecisionRadix(resultSet.getString("NUM_PREC_RADIX"));
					column.setNullable(resultSet.getString("NULLABLE"));
					column.setRemarks(resultSet.getString("REMARKS"));
					column.setColumnDef(resultSet.getString("COLUMN_DEF"));
					column.setSqlDataType(resultSet.getString("SQL_DATA_TYPE"));
					column.setSqlDateTimeSub(resultSet.getString("SQL_DATETIME_SUB"));
					column.setCharOctetLength(resultSet.getString("CHAR_OCTET_LENGTH"));
					column.setOrdinalPosition(resultSet.getString("ORDINAL_POSITION"));
					// Exact, case-sensitive match: for a key (ORDER_ID, LINE_NO), those two
					// columns get "true" and any other column gets "false".
					column.setPrimaryKey(String.valueOf(primaryKeys.contains(column.getColumnName())));
					columns.add(column);
				}
			}
			finally
			{
				resultSet.close();
			}
		}
		finally
		{
			connection.close();
		}

		return columns;
	}

	/**
	 * Uses the caller's metadata, so the caller owns and closes the connection; a table with no
	 * key yields an empty set.
	 */
	private Set<String> getPrimaryKeys(DatabaseMetaData metaData, String tableName) throws SQLException
	{
		Set<String> primaryKeys = new HashSet<String>();
		ResultSet resultSet = metaData.getPrimaryKeys(null, null, tableName);

		try
		{
			while (resultSet.next())
			{
				primaryKeys.add(resultSet.getString("COLUMN_NAME"));
			}
		}
		finally
		{
			resultSet.close();
		}

		return primaryKeys;
	}
}
