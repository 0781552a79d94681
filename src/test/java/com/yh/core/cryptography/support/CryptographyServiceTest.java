/*
 * Runs each cryptography service implementation through the same checks. Every sample text must
 * decrypt back to itself. The ciphertext must differ from the text only for services that really
 * encrypt. Blank input must be rejected both ways, and one AES instance is also exercised from
 * several threads at once.
 */
package com.yh.core.cryptography.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.yh.core.cryptography.ICryptographyService;

public class CryptographyServiceTest {

	/**
	 * The samples cover short ASCII, non-ASCII characters and a text longer than one cipher block.
	 */
	private static final String[] TEXTS = { "admin1", "中文密码", "a text longer than one block of the cipher" };

	private void assertRoundTrip(ICryptographyService service, boolean changes) throws Exception {
		for (String text : TEXTS) {
			String encrypted = service.encrypt(text);
			assertEquals(text, service.decrypt(encrypted));
			// When changes is false, the service is expected to return the text unchanged, as the
			// default implementation's test asserts.
			assertEquals(!changes, text.equals(encrypted));
		}
		// Null, empty and whitespace-only input must each raise IllegalAccessException. Any other
		// exception escapes and fails the test.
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
	public void aesSharedByThreads() throws Exception {
		final ICryptographyService service = new CryptographyServiceAESImpl();
		// A one-slot array lets the anonymous threads report a failure. Assertion errors thrown on
		// worker threads would otherwise not fail the test.
		final String[] failure = new String[1];
		Thread[] threads = new Thread[8];
		for (int t = 0; t < threads.length; t++) {
			// Each thread gets its own text, so results mixed between threads would show up as a
			// mismatch.
			final String text = TEXTS[2] + t;
			threads[t] = new Thread() {
				public void run() {
					try {
						for (int i = 0; i < 2000; i++) {
							assertEquals(text, service.decrypt(service.encrypt(text)));
						}
					} catch (Throwable e) {
						failure[0] = e.toString();
					}
				}
			};
			threads[t].start();
		}
		// Joining every thread before the check ensures that all 2000 iterations per thread have
		// finished.
		for (Thread thread : threads) {
			thread.join();
		}
		assertEquals(null, failure[0]);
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
