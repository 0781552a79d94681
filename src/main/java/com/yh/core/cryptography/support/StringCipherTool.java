/*
 * Hex-string encryption over a Bouncy Castle block cipher in CBC mode with the default PKCS7
 * padding. Both directions share one cipher object, so every call first rekeys it for its
 * direction through init, and the methods are synchronized so calls cannot interleave on that
 * state. Output from processBytes and doFinal is concatenated, and cipher errors are rethrown
 * unchecked.
 */
package com.yh.core.cryptography.support;

import java.io.ByteArrayOutputStream;

import org.apache.commons.lang.StringUtils;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

public class StringCipherTool {

	private PaddedBufferedBlockCipher cipher = null;

	private String keyStr;

	StringCipherTool(BlockCipher block_cipher_engine, int keylength,
			String keyStr) {

		cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(
				block_cipher_engine));
		this.keyStr = keyStr;
	}
 
	private void init(boolean forEncryption) {
		byte[] keybyte = Hex.decode(keyStr);
		cipher.init(forEncryption, new KeyParameter(keybyte));
	}

	public synchronized String encrypt(String encryptString) {

		assertHasText(encryptString,
				"Encrypt string must not be null, empty, or blank");
		String result = null;

		init(true);
		
		byte[] encryptBytes = encryptString.getBytes();
		// Sized for the padded result: with a 16-byte block, 6 input bytes need 16, processBytes
		// writes nothing yet, and doFinal emits the whole padded block, hex-encoded to 32
		// characters.
		byte[] cipherBytes = new byte[cipher.getOutputSize(encryptBytes.length)];
		ByteArrayOutputStream buff = new ByteArrayOutputStream();

		byte[] rv = null;

		try {
			int len = cipher.processBytes(encryptBytes, 0,
					encryptBytes.length, cipherBytes, 0);

			if (len > 0) {
				rv = Hex.encode(cipherBytes, 0, len);
				buff.write(rv, 0, rv.length);
			}

			len = cipher.doFinal(cipherBytes, 0);

			if (len > 0) {
				rv = Hex.encode(cipherBytes, 0, len);
				buff.write(rv, 0, rv.length);
			}

			result = new String(buff.toByteArray());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return result;
	}

	public synchronized String decrypt(String decryptString) {
		assertHasText(decryptString,
				"Decrypt string must not be null, empty, or blank");

		String result = null;
	
		init(false);
		
		byte[] decryptBytes = Hex.decode(decryptString);
	
		byte[] displayBytes = new byte[cipher
				.getOutputSize(decryptBytes.length)];
		ByteArrayOutputStream buff = new ByteArrayOutputStream();

		try {
			int len = cipher.processBytes(decryptBytes, 0,
					decryptBytes.length, displayBytes, 0);

			if (len > 0)
				buff.write(displayBytes, 0, len);

			// doFinal removes the padding, so fewer bytes than the buffer holds are written; a
			// wrong key or damaged text fails here and surfaces as a RuntimeException.
			len = cipher.doFinal(displayBytes, 0);

			if (len > 0)
				buff.write(displayBytes, 0, len);
			result = new String(buff.toByteArray());

		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return result;
	}
	
	/**
	 * commons-lang trim and isEmpty treat null as empty, so null, empty and all-whitespace input
	 * all throw IllegalArgumentException.
	 */
	private void assertHasText(String text, String msg) {
		if (StringUtils.isEmpty(StringUtils.trim(text))) {
			throw new IllegalArgumentException(msg);
		}
	}

}
