/*
 * Runs SchemaAnalyzer.main against an in-memory H2 database that is filled once per class, then
 * parses the XML file it wrote and checks the elements. Arguments are passed as mode, output path,
 * URL and driver, followed by the mode's own arguments. A third test checks that a bad driver name
 * is written to error.log and that no output file is created.
 */
package com.melrivel.jdbcconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SchemaAnalyzerTest
{
	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after fillDatabase closes its
	 * connection, so main's later connections still see the tables.
	 */
	private static final String URL = "jdbc:h2:mem:analyzer;DB_CLOSE_DELAY=-1";
	private static final String DRIVER = "org.h2.Driver";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void fillDatabase() throws Exception
	{
		Connection connection = DriverManager.getConnection(URL);

		try
		{
			// The default value holds XML special characters, to check that they survive
			// serializing and parsing.
			connection.createStatement().execute("CREATE TABLE ORDER_LINE (ORDER_ID INT, LINE_NO INT, NOTE VARCHAR(20) DEFAULT '<a&b>', PRIMARY KEY (ORDER_ID, LINE_NO))");
			connection.createStatement().execute("CREATE TABLE CUSTOMER (ID INT PRIMARY KEY, NAME VARCHAR(50))");
		}
		finally
		{
			connection.close();
		}
	}

	/**
	 * Reads the text of the first matching property under each item, in document order; an item
	 * without that property makes item(0) null and throws.
	 */
	private static List<String> values(Document document, String item, String property)
	{
		List<String> values = new ArrayList<String>();
		NodeList items = document.getElementsByTagName(item);

		for (int i = 0; i < items.getLength(); i++)
		{
			values.add(((Element) items.item(i)).getElementsByTagName(property).item(0).getTextContent());
		}

		return values;
	}

	private File run(String... args) throws Exception
	{
		SchemaAnalyzer.main(args);
		// Assumes the second argument is always the output path.
		return new File(args[1]);
	}

	@Test
	public void tablesOfSchemaAreWritten() throws Exception
	{
		// Only the two created tables may appear; none from INFORMATION_SCHEMA.
		File output = run("Tables", folder.getRoot() + "/tables.xml", URL, DRIVER, "PUBLIC");
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(output);

		assertEquals("TableCollection", document.getDocumentElement().getTagName());
		List<String> names = values(document, "Table", "tableName");
		assertEquals(2, names.size());
		assertTrue(names.contains("ORDER_LINE"));
		assertTrue(names.contains("CUSTOMER"));
		assertFalse(values(document, "Table", "tableSchema").contains("INFORMATION_SCHEMA"));
	}

	@Test
	public void columnsOfTableAreWrittenWithPrimaryKey() throws Exception
	{
		File output = run("Columns", folder.getRoot() + "/columns.xml", URL, DRIVER, "", "", "ORDER_LINE");
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(output);

		assertEquals("TableColumnCollection", document.getDocumentElement().getTagName());
		// The expected order follows the order in which the columns were declared.
		assertEquals(List.of("ORDER_ID", "LINE_NO", "NOTE"), values(document, "TableColumn", "columnName"));
		assertEquals(List.of("true", "true", "false"), values(document, "TableColumn", "primaryKey"));
		NodeList defaults = document.getElementsByTagName("columnDef");
		// Null values are not written, so only NOTE, the one column with a default, has a
		// columnDef element.
		assertEquals(1, defaults.getLength());
		assertEquals("'<a&b>'", defaults.item(0).getTextContent());
	}

	@Test
	public void unknownDriverIsLogged() throws Exception
	{
		// The log is relative to the working directory and is deleted in finally so it does not
		// leak into later runs.
		File log = new File("error.log");

		try
		{
			File output = run("Tables", folder.getRoot() + "/tables.xml", URL, "no.such.Driver");

			assertEquals("no.such.Driver", new String(Files.readAllBytes(log.toPath()), "UTF-8"));
			assertFalse(output.exists());

			Logger.LogException(new NullPointerException(), null);
			// The second call replaces the earlier content rather than appending to it.
			assertEquals("java.lang.NullPointerException", new String(Files.readAllBytes(log.toPath()), "UTF-8"));
		}
		finally
		{
			log.delete();
		}
	}
}
