/*
 * Prints each SAX parse problem on standard error and ends the process at once, with exit code 4
 * for fatal errors, 1 for errors and 6 for warnings.
 */
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

class MyErrorHandler implements ErrorHandler{
	public void fatalError(SAXParseException e) throws SAXException{
		System.err.println("fatal error: " +  e.getMessage());
		System.exit(4);
	}
	
	public void error(SAXParseException e) throws SAXParseException{
		System.err.println("error: " + e.getMessage());
		System.exit(1);
	}
	
	public void warning(SAXParseException e) throws SAXParseException{
		System.err.println("Warning: " + e.getMessage());
		System.exit(6);
	}
}
