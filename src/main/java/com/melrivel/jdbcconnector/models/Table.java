package com.melrivel.jdbcconnector.models;

/**
 * Basic structure for storing table level information from
 * DatabaseMetaData.getTables
 */
public class Table
{
	/**
	 * Each field holds one getTables column exactly as the setter receives it, and any of them may
	 * be null.
	 */
	private String tableCategory;
	private String tableSchema;
	private String tableName;
	private String tableType;
	private String remarks;

	/**
	 * The no-argument constructor and the getter/setter pairs make each field a bean property.
	 * SimpleBeanSerializer writes each property as an element named after it, such as tableName,
	 * and writes nothing for a null value.
	 */
	public Table()
	{
	}

	/**
	 * @param tableCategory 
	 * TABLE_CAT String => table catalog (may be null)
	 */
	public void setTableCategory(String tableCategory)
	{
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
	 * @param tableType 
	 * TABLE_TYPE String => table type, such as "TABLE", "VIEW" or "SYSTEM TABLE"
	 */
	public void setTableType(String tableType)
	{
		this.tableType = tableType;
	}

	/**
	 * @return 
	 * TABLE_TYPE String => table type, such as "TABLE", "VIEW" or "SYSTEM TABLE"
	 */
	public String getTableType()
	{
		return tableType;
	}

	/**
	 * @param remarks 
	 * REMARKS String => explanatory comment on the table
	 */
	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}

	/**
	 * @return 
	 * REMARKS String => explanatory comment on the table
	 */
	public String getRemarks()
	{
		return remarks;
	}
}
