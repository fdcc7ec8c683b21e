/*
 * Command-line entry point that reads database metadata through JdbcExtractor and writes it to a
 * file with SimpleBeanSerializer. main reads positional arguments, turns empty optional ones into
 * null, builds the extractor and picks the Tables or Columns action. The chosen action fetches a
 * collection and serializes it to the output path. Any exception goes to Logger, which writes
 * error.log next to that path.
 */
package com.melrivel.jdbcconnector;

import com.melrivel.jdbcconnector.models.collections.TableCollection;
import com.melrivel.jdbcconnector.models.collections.TableColumnCollection;
import com.melrivel.jdbcconnector.serializer.SimpleBeanSerializer;

import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.sql.SQLException;

public class SchemaAnalyzer
{
	/**
	 * Positions in args: the first four are read unconditionally, the last three only when args is
	 * long enough.
	 */
	private static final int ACTION_PARAM = 0;
	private static final int OUTPUT_FILE_PARAM = 1;
	private static final int CONNECTION_URL_PARAM = 2;
	private static final int JDBC_CLASS_NAME_PARAM = 3;
	private static final int TABLE_SCHEMA_PARAM = 4;
	private static final int TABLE_CATALOG_PARAM = 5;
	private static final int TABLE_NAME_PARAM = 6;

	/**
	 * Matched case-sensitively against the first argument; any other value makes main do nothing.
	 */
	private static final String TABLE_ACTION = "Tables";
	private static final String COLUMN_ACTION = "Columns";

	private void serializeBean(String outputFileName, Object values) throws FileNotFoundException
	{
		XMLEncoder encoder = null;

		try
		{
			encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(outputFileName)));
			encoder.writeObject(values);
		}
		finally
		{
			if (encoder != null)
			{
				encoder.close();
			}
		}
	}

	/**
	 * Both the table and column actions write their collection through this method.
	 */
	private void simpleSerializeBean(String outputFileName, Object values) throws Exception
	{
		SimpleBeanSerializer simpleBeanSerializer = new SimpleBeanSerializer(outputFileName);
		simpleBeanSerializer.serialize(values);
	}

	private void getTableData(JdbcExtractor jdbcExtractor, String catalog, String schema, String outputFileName)
			throws SQLException, FileNotFoundException, Exception
	{
		 TableCollection tables = jdbcExtractor.getTables(catalog, schema);
		 this.simpleSerializeBean(outputFileName, tables);
	}
	
	private void getTableColumnData(JdbcExtractor jdbcExtractor, String tableName, String outputFileName)
			throws SQLException, FileNotFoundException, Exception
	{
		 TableColumnCollection columns = jdbcExtractor.getColumns(tableName);
		 this.simpleSerializeBean(outputFileName, columns);
	}
	
	/**
	 * Maps an empty argument to null, so passing "" for a position skips that filter; null stays
	 * null.
	 */
	private static String getParamValue(String inVal)
	{
		if (inVal != null && inVal.length() == 0)
		{
			return null;
		}
		
		return inVal;
	}

	public static void main(String[] args)
	{
		// Declared outside the try so the catch can log next to the output file; with fewer than
		// two arguments it stays null and error.log goes to the working directory.
		String outputFile = null;
		
		try
		{
			String action = args[ACTION_PARAM];
			
			outputFile = args[OUTPUT_FILE_PARAM];
			
			String connectionUrl = args[CONNECTION_URL_PARAM];
			String jdbcClassName = args[JDBC_CLASS_NAME_PARAM];
			String tableSchema = null;
			String tableCatalog = null;
			String tableName = null;

			// For example, five arguments set only the schema; catalog and table name stay null.
			if (args.length > TABLE_SCHEMA_PARAM)
			{
				tableSchema = getParamValue(args[TABLE_SCHEMA_PARAM]);
			}
			
			if (args.length > TABLE_CATALOG_PARAM)
			{
				tableCatalog = getParamValue(args[TABLE_CATALOG_PARAM]);
			}
			
			if (args.length > TABLE_NAME_PARAM)
			{
				tableName = getParamValue(args[TABLE_NAME_PARAM]);
			}
			
			JdbcExtractor jdbcExtractor = new JdbcExtractor(connectionUrl, jdbcClassName);
			SchemaAnalyzer schemaAnalyzer = new SchemaAnalyzer();
			
			if (TABLE_ACTION.equals(action))
			{
				schemaAnalyzer.getTableData(jdbcExtractor, tableCatalog, tableSchema, outputFile);
			}
			else if (COLUMN_ACTION.equals(action))
			{
				schemaAnalyzer.getTableColumnData(jdbcExtractor, tableName, outputFile);
			}
		}
		catch (Exception ex)
		{
			Logger.LogException(ex, outputFile);
		}
	}
}
