/*
 * Checks that pattern matches and provider values get different markers, and that text with
 * neither comes back unchanged.
 */
package com.ui.redact;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class MessageRedactorTest {

	@Test
	public void hidesPatternsAndHandedInValues() {
		MessageRedactor redactor = new MessageRedactor(() -> List.of("Alice"));

		// The card's groups are split by a hyphen and by spaces, and the pattern's optional
		// separator accepts both.
		assertEquals("**dynamic-hidden** at **static-hidden**, card **static-hidden**.",
				redactor.redact("Alice at a.b@mail.example.org, card 4111-1111 1111 1111."));
		assertEquals("nothing to hide", redactor.redact("nothing to hide"));
	}
}
