/*
 * Compares Base64Code with the JDK encoder for byte arrays of length 0 to 7 and checks that
 * decoding returns the original bytes.
 */
package com.yh.core.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base64CodeTest {

	@Test
	public void agreesWithJdk() {
		// Lengths 0 to 7 cover every remainder modulo 3, so encodings with no padding, one "=" and
		// two "=" all occur.
		for (int len = 0; len <= 7; len++) {
			byte[] data = new byte[len];
			for (int i = 0; i < len; i++) {
				// The values fall by 37 from 0xF3, for example 0xF3 then 0xCE, so most bytes have
				// the high bit set and are negative as Java bytes.
				data[i] = (byte) (0xF3 - i * 37);
			}
			byte[] encoded = Base64Code.encode(data);
			assertEquals(java.util.Base64.getEncoder().encodeToString(data), new String(encoded));
			// Decoding is not checked for the empty array.
			if (len > 0) {
				assertArrayEquals(data, Base64Code.decode(encoded));
			}
		}
	}
}
