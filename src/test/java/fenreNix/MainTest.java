/*
 * Each test deletes files.js, launches Main, finds the visible "add tags" frame's text field and
 * button, types text, clicks, and compares the file's contents; teardown disposes every frame and
 * deletes the file again.
 */
package fenreNix;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

	File filesJs = new File("files.js");
	JTextField field;
	JButton button;

	@Before
	public void start() {
		filesJs.delete();
		Main.main(new String[0]);
		for (Frame frame : Frame.getFrames())
			if (frame.getTitle().equals("add tags") && frame.isShowing()) {
				// Assumes the field and button are components 1 and 2 of the first content panel;
				// otherwise they stay null and clicks throw NullPointerException.
				JPanel panel = (JPanel) ((JFrame) frame).getContentPane().getComponent(0);
				field = (JTextField) panel.getComponent(1);
				button = (JButton) panel.getComponent(2);
			}
	}

	@After
	public void close() {
		for (Frame frame : Frame.getFrames()) frame.dispose();
		filesJs.delete();
	}

	/**
	 * Returns the whole file, so output from earlier clicks in the same test is included.
	 */
	String click(String text) throws Exception {
		field.setText(text);
		button.doClick();
		return read();
	}

	String read() throws Exception {
		return new String(Files.readAllBytes(filesJs.toPath()));
	}

	@Test
	public void createsFilesJs() throws Exception {
		// The alt value sets the position: b.js (alt 0) precedes salt.js (alt 1) despite input
		// order.
		assertEquals("var files = [\n\"b.js\",\n\"salt.js\",\n];",
				click("<script src=\"salt.js\" alt=\"1\"></script><script src=\"b.js\" alt=\"0\"></script>"));
	}

	@Test
	public void emptyFieldUnnamedIndexAppendAndOutOfRange() throws Exception {
		String empty = "var files = [\n];";
		assertEquals(empty, click(""));
		// The second click appends. Both entries claim alt 1, so slot 0 stays null and the later
		// b.js takes slot 1.
		String both = empty + "var files = [\nnull,\n\"b.js\",\n];";
		assertEquals(both, click("src=\"a.js\" alt=\"1\" src=\"b.js\" alt=\"1\""));
		field.setText("src=\"a.js\" alt=\"1\"");
		// One entry with alt 1 overflows, and the following check shows the failed click leaves
		// the file unchanged.
		assertThrows(ArrayIndexOutOfBoundsException.class, button::doClick);
		assertEquals(both, read());
	}
}
