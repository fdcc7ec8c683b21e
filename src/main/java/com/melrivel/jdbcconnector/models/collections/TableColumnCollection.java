package com.melrivel.jdbcconnector.models.collections;

import com.melrivel.jdbcconnector.models.TableColumn;

import java.util.ArrayList;

/**
 * The columns of one table read from DatabaseMetaData.getColumns
 */
public class TableColumnCollection extends ArrayList<TableColumn>
{
}
