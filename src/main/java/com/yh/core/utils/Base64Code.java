/*
 * Base64 encoder and decoder over byte arrays, using the standard alphabet with '=' padding;
 * encode turns 3-byte groups into 4 characters, and decode reverses this through a lookup table
 * built from the encode alphabet.
 */
package com.yh.core.utils;

/**
 * Base64编码/解码类
 * 
 * 
 */
public class Base64Code {
	private Base64Code() {
	}

	/**
	 * 对字节进行Base64编码
	 * 
	 * 
	 * @param data
	 * @return byte[]
	 */
	public static final byte[] encode(byte data[]) {
		if (data == null) {
			return null;
		}

		// (n + 2) / 3 * 4 rounds up to whole 4-character groups: 4 bytes give 8, made of one full
		// group, two characters for the leftover byte and "==" from the last loop.
		byte dest[] = new byte[(data.length + 2) / 3 * 4];

		int data_len = data.length - 2;
		int i = 0;
		int j = 0;

		for (; i < data_len; i += 3) {
			dest[j++] = _encode_map[data[i] >>> 2 & 0x3f];

			dest[j++] = _encode_map[(data[i + 1] >>> 4 & 0x0f)
					| (data[i] << 4 & 0x3f)];

			dest[j++] = _encode_map[(data[i + 2] >>> 6 & 0x03)
					| (data[i + 1] << 2 & 0x3f)];

			dest[j++] = _encode_map[data[i + 2] & 0x3f];
		}

		if (i < data.length) {
			dest[j++] = _encode_map[data[i] >>> 2 & 0x3f];

			if (i < data.length - 1) {
				dest[j++] = _encode_map[(data[i + 1] >>> 4 & 0x0f)
						| (data[i] << 4 & 0x3f)];

				dest[j++] = _encode_map[data[i + 1] << 2 & 0x3f];
			} else {
				dest[j++] = _encode_map[data[i] << 4 & 0x3f];
			}
		}

		for (; j < dest.length; j++) {
			dest[j] = '=';
		}

		return dest;
	}

	/**
	 * 对Base64编码的字节进行解码
	 * 
	 * 
	 * @param data
	 * @return byte[]
	 */
	public static final byte[] decode(byte data[]) {
		if (data == null) {
			return null;
		}

		int ending = data.length;

		if (ending < 1) {
			return null;
		}

		while (data[ending - 1] == '=') {
			ending--;
		}

		// Output is unpadded characters minus one per 4-character group: 8 characters with one '='
		// give 7 - 2 = 5 bytes; empty input has already returned null.
		byte dest[] = new byte[ending - data.length / 4];
		int i = 0;

		for (i = 0; i < data.length; i++) {
			// Overwrites the caller's array in place with 6-bit values; ASCII characters outside
			// the alphabet become 0.
			data[i] = _decode_map[data[i]];
		}

		i = 0;

		int dest_len = dest.length - 2;
		int j = 0;

		for (j = 0; j < dest_len; j += 3) {
			dest[j] = (byte) ((data[i] << 2 & 0xff) | (data[i + 1] >>> 4 & 0x3));

			dest[j + 1] = (byte) ((data[i + 1] << 4 & 0xff) | (data[i + 2] >>> 2 & 0xf));

			dest[j + 2] = (byte) ((data[i + 2] << 6 & 0xff) | data[i + 3] & 0x3f);

			i += 4;
		}

		// Handles the 1 or 2 bytes left after full groups: for 5 bytes the loop fills 3, then
		// these steps fill indexes 3 and 4.
		if (j < dest.length) {
			dest[j] = (byte) ((data[i] << 2 & 0xff) | (data[i + 1] >>> 4 & 0x3));
		}

		j++;

		if (j < dest.length) {
			dest[j] = (byte) ((data[i + 1] << 4 & 0xff) | (data[i + 2] >>> 2 & 0xf));
		}

		return dest;
	}

	private static final byte[] _encode_map = new byte[] { 'A', 'B', 'C', 'D',
			'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
			'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd',
			'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q',
			'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3',
			'4', '5', '6', '7', '8', '9', '+', '/' };

	private static byte[] _decode_map = new byte[128];
	static {
		for (int i = 0; i < _encode_map.length; i++) {
			_decode_map[_encode_map[i]] = (byte) i;
		}
	}
}
