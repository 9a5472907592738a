/*
 * Checks from the command line that one XML file is well-formed and valid against its DTD,
 * printing a confirmation only when parsing completes; setup, SAX and I/O failures exit with codes
 * 1, 2 and 3.
 */
import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class Validator {
	public static void main(String[] args){
		if (args.length != 1){
			System.err.println("Usage: java -jar Validator.jar filename");
			System.exit(1);
		}	
		try{
			DocumentBuilderFactory parserFactory = DocumentBuilderFactory.newInstance();
			parserFactory.setValidating(true);
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parserFactory.setXIncludeAware(false);
			parserFactory.setExpandEntityReferences(false);
			DocumentBuilder parser = parserFactory.newDocumentBuilder();
			// Any reported warning or error now ends the process inside the handler, so reaching
			// the next lines means none occurred.
			parser.setErrorHandler(new MyErrorHandler());
			parser.parse(new File(args[0]));
			System.out.println("Document is valid.");
		} catch(ParserConfigurationException e){
			System.exit(1);
		} catch(SAXException e) {
			System.exit(2);
		} catch(IOException e) {
			System.exit(3);
		}
	}
}
