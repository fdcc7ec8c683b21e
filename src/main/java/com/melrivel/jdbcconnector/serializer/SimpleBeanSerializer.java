package com.melrivel.jdbcconnector.serializer;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes a collection of beans to a file as plain XML in UTF-8:
 * the collection's simple class name as the root element, one element
 * for each item named by its simple class name, and inside it one element
 * for each readable property holding its value (a null value is left out)
 */
public class SimpleBeanSerializer
{
	private String outputFileName;

	public SimpleBeanSerializer(String outputFileName)
	{
		this.outputFileName = outputFileName;
	}

	public void serialize(Object values) throws Exception
	{
		OutputStream stream = new FileOutputStream(outputFileName);

		try
		{
			XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(stream, "UTF-8");

			try
			{
				writer.writeStartDocument("UTF-8", "1.0");
				// values must be Iterable, or the cast below throws after the file has already
				// been created and truncated.
				writer.writeStartElement(values.getClass().getSimpleName());

				for (Object item : (Iterable<?>) values)
				{
					writer.writeStartElement(item.getClass().getSimpleName());

					// Stopping at Object leaves out getClass, so no "class" element is written.
					for (PropertyDescriptor property : Introspector.getBeanInfo(item.getClass(), Object.class).getPropertyDescriptors())
					{
						Method getter = property.getReadMethod();
						Object value = getter == null ? null : getter.invoke(item);

						if (value != null)
						{
							writer.writeStartElement(property.getName());
							// writeCharacters escapes markup characters, so a value such as
							// '<a&b>' stays text.
							writer.writeCharacters(value.toString());
							writer.writeEndElement();
						}
					}

					writer.writeEndElement();
				}

				writer.writeEndElement();
				writer.writeEndDocument();
			}
			finally
			{
				// Closing the writer does not close the underlying stream, so the stream is closed
				// on its own below.
				writer.close();
			}
		}
		finally
		{
			stream.close();
		}
	}
}
