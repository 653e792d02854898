/*
 * Shows a small window where pasted HTML with src= attributes is turned into a JavaScript array in
 * files.js. On each button click the listener splits the text on src=. It takes each piece's first
 * quoted value as a link and its alt value as that link's slot. It then appends a var files =
 * [...] declaration to files.js in the working directory.
 */
package fenreNix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Main extends JFrame {

	private static final long serialVersionUID = 1L;
	JLabel label;
	JTextField textField;
	JButton but;

	public Main() {
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setLocationRelativeTo(null);
		setTitle("add tags");

		JPanel panel = new JPanel();
		add(panel);

		label = new JLabel("enter tags");
		panel.add(label);

		JTextField textField = new JTextField(8);
		textField.setFont(textField.getFont().deriveFont(12f));
		panel.add(textField);

		but = new JButton("create files.js!");
		panel.add(but);
		pack();
		setVisible(true);
		
		but.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent event) {
				String allSrcs = textField.getText();
				String [] scripts = allSrcs.split("src=");
				// There is one slot per src= occurrence, and each alt index must fall in 0..n-1 or
				// the assignment throws. For example, tags with src="a" alt="1" then src="b"
				// alt="0" fill links as {b, a}.
				String [] links = new String [scripts.length-1];
				StringBuilder finalStr = new StringBuilder("var files = [\n");
				for(int i = 1; i < scripts.length; i++) {
					int start = scripts[i].indexOf('"')+1;
					int pos = start;
					while (scripts[i].charAt(pos) != '"') pos++;
					
					// the alt="..." value holds the link's index in the output list
					int altStart = scripts[i].indexOf("alt", pos)+5;
					// The +5 skips the five characters of alt=" so parsing starts at the index
					// digits.
					int altPos = altStart;
					while (scripts[i].charAt(altPos) != '"') altPos++;
					links[Integer.parseInt(scripts[i].substring(altStart, altPos))] = scripts[i].substring(start, pos);
				}
				for(int i = 0; i< links.length; i++) {
					// Slots that no alt named stay null and are written as the bare literal null.
					finalStr.append((links[i] == null ? "null" : "\"" + links[i] + "\"") + ",\n");
				}
				finalStr.append("];");
				// The stream opens in append mode, so each click adds another declaration after
				// any earlier file content.
				try (FileOutputStream file = new FileOutputStream("files.js", true);
						BufferedWriter out = new BufferedWriter(new OutputStreamWriter(file))) {
					out.append(finalStr);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void main(String[] args)  {

		new Main();

	}

}
