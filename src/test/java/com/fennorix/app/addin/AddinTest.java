/*
 * Tests Addin.loadClassnames on XML given as UTF-8 bytes: which elements it takes class names
 * from, and what it returns when the document is malformed.
 */
package com.fennorix.app.addin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AddinTest {
	private static List names(String xml) {
		return Addin.loadClassnames(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void readsClassNamesOfAddInsAtAnyDepthIgnoringClassNameCase() {
		// AddIn is matched with its exact case, while className is matched in any case and at any
		// depth, so the lowercase addin's c.C is left out.
		assertEquals(Arrays.asList("a.A", "b.B"), names("<AddIns><AddIn><className>a.A</className></AddIn>"
				+ "<Group><AddIn><CLASSNAME>b.B</CLASSNAME><other>x</other></AddIn></Group>"
				+ "<addin><className>c.C</className></addin></AddIns>"));
	}

	@Test
	public void errorsGiveTheNamesReadSoFar() {
		// An empty className ends the read with a.A kept and b.B dropped; a truncated document
		// gives an empty list.
		assertEquals(Arrays.asList("a.A"), names("<AddIns><AddIn><className>a.A</className><className/></AddIn>"
				+ "<AddIn><className>b.B</className></AddIn></AddIns>"));
		assertEquals(Collections.emptyList(), names("<AddIns><AddIn><className>a.A</className>"));
	}
}
