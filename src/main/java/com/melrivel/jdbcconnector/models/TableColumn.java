package com.melrivel.jdbcconnector.models;

/**
 * Basic structure for storing column level information from
 * DatabaseMetaData.getColumns
 */
public class TableColumn
{
	/**
	 * Every field is a String, including those the JDBC metadata reports as int, so numeric values
	 * such as DATA_TYPE are held as text and must be parsed before comparison or arithmetic.
	 */
	private String tableCategory;
	private String tableSchema;
	private String tableName;
	private String columnName;
	/**
	 * Text of a java.sql.Types code, for example "12" for Types.VARCHAR or "4" for Types.INTEGER.
	 */
	private String dataType;
	private String typeName;
	/**
	 * A DECIMAL(10,2) column gives size "10" with decimalDigits "2"; a VARCHAR(50) column gives
	 * size "50".
	 */
	private String size;
	private String bufferLength;
	/**
	 * Stays null where DECIMAL_DIGITS does not apply, so null is not the same as "0".
	 */
	private String decimalDigits;
	private String precisionRadix;
	/**
	 * Text of a DatabaseMetaData constant: "0" columnNoNulls, "1" columnNullable, "2"
	 * columnNullableUnknown.
	 */
	private String nullable;
	private String remarks;
	private String columnDef;
	private String sqlDataType;
	private String sqlDateTimeSub;
	/**
	 * Can exceed size when a character needs more than one byte.
	 */
	private String charOctetLength;
	/**
	 * Compared as text, "10" sorts before "2", so parse to an integer before ordering columns.
	 */
	private String ordinalPosition;
	/**
	 * Not a DatabaseMetaData.getColumns result column, unlike the other fields.
	 */
	private String primaryKey;

	/**
	 * The public no-argument constructor and get/set pairs give the JavaBeans shape that bean
	 * serializers such as XMLEncoder need to recreate instances.
	 */
	public TableColumn()
	{
	}

	/**
	 * @param tableCategory 
	 * TABLE_CAT String => table catalog (may be null)
	 */
	public void setTableCategory(String tableCategory)
	{
		// Setters store the value as given, null included, with no trimming or validation; the
		// same holds for every setter below.
		this.tableCategory = tableCategory;
	}

	/**
	 * @return 
	 * TABLE_CAT String => table catalog (may be null)
	 */
	public String getTableCategory()
	{
		return tableCategory;
	}

	/**
	 * @param tableSchema 
	 * TABLE_SCHEM String => table schema (may be null)
	 */
	public void setTableSchema(String tableSchema)
	{
		this.tableSchema = tableSchema;
	}

	/**
	 * @return 
	 * TABLE_SCHEM String => table schema (may be null)
	 */
	public String getTableSchema()
	{
		return tableSchema;
	}

	/**
	 * @param tableName 
	 * TABLE_NAME String => table name
	 */
	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}

	/**
	 * @return 
	 * TABLE_NAME String => table name
	 */
	public String getTableName()
	{
		return tableName;
	}

	/**
	 * @param columnName
	 * COLUMN_NAME String => column name
	 */
	public void setColumnName(String columnName)
	{
		this.columnName = columnName;
	}

	/**
	 * @return
	 * COLUMN_NAME String => column name
	 */
	public String getColumnName()
	{
		return columnName;
	}

	/**
	 * @param dataType 
	 * DATA_TYPE int => SQL type from java.sql.Types
	 */
	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}

	/**
	 * @return 
	 * DATA_TYPE int => SQL type from java.sql.Types
	 */
	public String getDataType()
	{
		return dataType;
	}

	/**
	 * @param typeName 
	 * TYPE_NAME String => Data source dependent type name, for a UDT the type name is fully qualified
	 */
	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}

	/**
	 * @return 
	 * TYPE_NAME String => Data source dependent type name, for a UDT the type name is fully qualified
	 */
	public String getTypeName()
	{
		return typeName;
	}

	/**
	 * @param size 
	 * Column size. For char or date types this is the maximum number of characters; for numeric or decimal types this is precision.
	 */
	public void setSize(String size)
	{
		this.size = size;
	}

	/**
	 * @return 
	 * Column size. For char or date types this is the maximum number of characters; for numeric or decimal types this is precision.
	 */
	public String getSize()
	{
		return size;
	}

	/**
	 * @param bufferLength 
	 * BUFFER_LENGTH is not used.
	 */
	public void setBufferLength(String bufferLength)
	{
		this.bufferLength = bufferLength;
	}

	/**
	 * @return 
	 * BUFFER_LENGTH is not used.
	 */
	public String getBufferLength()
	{
		return bufferLength;
	}

	/**
	 * @param decimalDigits 
	 * The number of fractional digits. Null is returned for data types where DECIMAL_DIGITS is not applicable.
	 */
	public void setDecimalDigits(String decimalDigits)
	{
		this.decimalDigits = decimalDigits;
	}

	/**
	 * @return 
	 * The number of fractional digits. Null is returned for data types where DECIMAL_DIGITS is not applicable.
	 */
	public String getDecimalDigits()
	{
		return decimalDigits;
	}

	/**
	 * @param precisionRadix 
	 * Radix (typically either 10 or 2)
	 */
	public void setPrecisionRadix(String precisionRadix)
	{
		this.precisionRadix = precisionRadix;
	}

	/**
	 * @return 
	 * Radix (typically either 10 or 2)
	 */
	public String getPrecisionRadix()
	{
		return precisionRadix;
	}

	/**
	 * @param nullable 
	 * Is NULL allowed.
	 * 
	 * - columnNoNulls - might not allow NULL values 
	 * - columnNullable - definitely allows NULL values
	 * - columnNullableUnknown - nullability unknown
	 */
	public void setNullable(String nullable)
	{
		this.nullable = nullable;
	}

	/**
	 * @return 
	 * Is NULL allowed.
	 * 
	 * - columnNoNulls - might not allow NULL values 
	 * - columnNullable - definitely allows NULL values
	 * - columnNullableUnknown - nullability unknown
	 */
	public String getNullable()
	{
		return nullable;
	}

	/**
	 * @param remarks 
	 * Comment describing column (may be null)
	 */
	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}

	/**
	 * @return 
	 * Comment describing column (may be null)
	 */
	public String getRemarks()
	{
		return remarks;
	}

	/**
	 * @param columnDef 
	 * Default value for the column, which should be interpreted as a string when the value is enclosed in single quotes (may be null)
	 */
	public void setColumnDef(String columnDef)
	{
		this.columnDef = columnDef;
	}

	/**
	 * @return 
	 * Default value for the column, which should be interpreted as a string when the value is enclosed in single quotes (may be null)
	 */
	public String getColumnDef()
	{
		return columnDef;
	}

	/**
	 * @param sqlDataType
	 * not used.
	 */
	public void setSqlDataType(String sqlDataType)
	{
		this.sqlDataType = sqlDataType;
	}

	/**
	 * @return 
	 * not used.
	 */
	public String getSqlDataType()
	{
		return sqlDataType;
	}

	/**
	 * @param sqlDateTimeSub 
	 * not used.
	 */
	public void setSqlDateTimeSub(String sqlDateTimeSub)
	{
		this.sqlDateTimeSub = sqlDateTimeSub;
	}

	/**
	 * @return 
	 * not used.
	 */
	public String getSqlDateTimeSub()
	{
		return sqlDateTimeSub;
	}

	/**
	 * @param charOctetLength 
	 * For char types the maximum number of bytes in the column
	 */
	public void setCharOctetLength(String charOctetLength)
	{
		this.charOctetLength = charOctetLength;
	}

	/**
	 * @return 
	 * For char types the maximum number of bytes in the column
	 */
	public String getCharOctetLength()
	{
		return charOctetLength;
	}

	/**
	 * @param ordinalPosition 
	 * Index of column in table (starting at 1)
	 */
	public void setOrdinalPosition(String ordinalPosition)
	{
		this.ordinalPosition = ordinalPosition;
	}

	/**
	 * @return 
	 * Index of column in table (starting at 1)
	 */
	public String getOrdinalPosition()
	{
		return ordinalPosition;
	}

	/**
	 * @param primaryKey 
	 * Flag indicating whether or not this column is part of the primary key
	 */
	public void setPrimaryKey(String primaryKey)
	{
		this.primaryKey = primaryKey;
	}

	/**
	 * @return 
	 * Flag indicating whether or not this column is part of the primary key
	 */
	public String getPrimaryKey()
	{
		return primaryKey;
	}
}
