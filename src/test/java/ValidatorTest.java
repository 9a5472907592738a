/*
 * Runs the Validator program in its own JVM on temporary XML files and checks its exit codes and
 * output; run builds the command and stores the merged output in the shared out field, which tests
 * read after each call.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ValidatorTest {
	private static final String DTD = "<?xml version=\"1.0\"?><!DOCTYPE a [<!ELEMENT a (b)><!ELEMENT b EMPTY>]>";
	private String out;

	private int run(String... args) throws Exception{
		String[] cmd = new String[4 + args.length];
		cmd[0] = System.getProperty("java.home") + "/bin/java";
		cmd[1] = "-cp";
		// This path is relative, so the tests must run from the project root with compiled classes
		// in target/classes.
		cmd[2] = "target/classes";
		cmd[3] = "Validator";
		System.arraycopy(args, 0, cmd, 4, args.length);
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// All output is read before waitFor, so the child never blocks on a full pipe.
		out = new String(p.getInputStream().readAllBytes());
		return p.waitFor();
	}

	private int check(String xml) throws Exception{
		File f = File.createTempFile("doc", ".xml");
		f.deleteOnExit();
		Files.writeString(f.toPath(), xml);
		return run(f.getPath());
	}

	@Test
	public void validDocument() throws Exception{
		assertEquals(0, check(DTD + "<a><b/></a>"));
		assertTrue(out.contains("Document is valid."));
	}

	@Test
	public void invalidDocument() throws Exception{
		// The DTD requires one b inside a, so an empty a is invalid.
		assertEquals(1, check(DTD + "<a></a>"));
	}

	@Test
	public void notWellFormed() throws Exception{
		// The unclosed a makes the document not well-formed.
		assertEquals(4, check(DTD + "<a><b/>"));
	}

	@Test
	public void missingFile() throws Exception{
		assertEquals(3, run("no-such-file.xml"));
	}

	@Test
	public void noArgument() throws Exception{
		assertEquals(1, run());
		assertTrue(out.contains("Usage: java -jar Validator.jar filename"));
	}
}
