/*
 * Two regular expressions, compiled once when the enum loads, for email-like text and
 * sixteen-digit card numbers. The redactor masks their matches as **static-hidden**.
 */
package com.ui.redact;

import java.util.regex.Pattern;

/**
 * Built-in patterns that are hidden before the caller's values.
 */
public enum HiddenIdentifier {

	EMAIL("[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)+"),
	CARD_NUMBER("\\d{4}([ -]?\\d{4}){3}");

	private final Pattern pattern;

	HiddenIdentifier(String regex) {
		this.pattern = Pattern.compile(regex);
	}

	public Pattern getPattern() {
		return pattern;
	}
}
