package com.melrivel.jdbcconnector.models.collections;

import com.melrivel.jdbcconnector.models.Table;

import java.util.ArrayList;

/**
 * The tables read from DatabaseMetaData.getTables
 */
public class TableCollection extends ArrayList<Table>
{
}
