package com.yh.core.cryptography.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.yh.core.cryptography.ICryptographyService;

public class CryptographyServiceTest {

	private static final String[] TEXTS = { "admin1", "中文密码", "a text longer than one block of the cipher" };

	private void assertRoundTrip(ICryptographyService service, boolean changes) throws Exception {
		for (String text : TEXTS) {
			String encrypted = service.encrypt(text);
			assertEquals(text, service.decrypt(encrypted));
			assertEquals(!changes, text.equals(encrypted));
		}
		for (String blank : new String[] { null, "", "  " }) {
			try {
				service.encrypt(blank);
				fail("blank encrypted");
			} catch (IllegalAccessException e) {
			}
			try {
				service.decrypt(blank);
				fail("blank decrypted");
			} catch (IllegalAccessException e) {
			}
		}
	}

	@Test
	public void aesRoundTrip() throws Exception {
		assertRoundTrip(new CryptographyServiceAESImpl(), true);
	}

	@Test
	public void desBase64RoundTrip() throws Exception {
		assertRoundTrip(new CryptographyServiceDESBase64CodeImpl(), true);
	}

	@Test
	public void defaultRoundTrip() throws Exception {
		assertRoundTrip(new CryptographyServiceDefaultImpl(), false);
	}
}
