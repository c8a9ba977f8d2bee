/*
 * A caller-supplied source of literal strings that the redactor masks as **dynamic-hidden**.
 */
package com.ui.redact;

import java.util.List;

/**
 * Handed in by the caller: the values to hide, read each time a message is redacted.
 */
public interface ClientDataProvider {

	List<String> getSensitiveValues();
}
