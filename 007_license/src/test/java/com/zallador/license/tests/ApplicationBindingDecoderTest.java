package com.zallador.license.tests;

import static org.junit.Assert.*;

import org.junit.Test;

import com.zallador.license.ApplicationBindingDecoder;

/** The OEM binding decoder refuses made-up bindings. No test encodes a binding. */
public class ApplicationBindingDecoderTest {

	private static String letters(int count) {
		return "A".repeat(count);
	}

	@Test
	public void madeUpBindingsAreRefused() {
		ApplicationBindingDecoder decoder = ApplicationBindingDecoder.create();
		assertThrows(StringIndexOutOfBoundsException.class, () -> decoder.read(""));
		assertEquals("invalid encoder version code found.",
				assertThrows(RuntimeException.class, () -> decoder.read("B" + letters(40))).getMessage());
		assertEquals("", decoder.getEncoderVersion());

		// fewer than five letter pairs after the version code
		assertThrows(NegativeArraySizeException.class, () -> decoder.read("A" + letters(8)));
		assertEquals("Encoder V1.0", decoder.getEncoderVersion());
		// no four comma separated fields
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> decoder.read("A" + letters(20)));
		// longer than the key mask
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> decoder.read("A" + letters(2 * 255)));
	}
}
