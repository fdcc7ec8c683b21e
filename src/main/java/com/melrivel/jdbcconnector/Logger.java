/*
 * Records a failure by writing the exception's message, or its toString when the message is null,
 * to a file named error.log.
 */
package com.melrivel.jdbcconnector;

import java.io.FileWriter;

public class Logger
{
	public static void LogException(Exception ex, String outputFile)
	{
		FileWriter writer = null;

		try
		{
			try
			{
				String outputDirectory = "";
				
				if (outputFile != null)
				{
					// Keeps the path through the last backslash, so "C:\out\t.xml" gives
					// "C:\out\"; with no backslash the log goes to the working directory.
					outputDirectory = outputFile.substring(0, outputFile.lastIndexOf("\\") + 1);
				}

	            writer = new FileWriter(outputDirectory + "error.log");
	            writer.write(ex.getMessage() != null ? ex.getMessage() : ex.toString());
	        }
	        finally
	        {
	            if (writer != null)
	            {
	            	writer.close();
	            }
	        }
		}
		catch (Exception logException)
		{
			System.err.println(logException.getMessage());
		}
	}
}
