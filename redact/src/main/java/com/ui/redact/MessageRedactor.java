/*
 * Masks sensitive text in two passes: each HiddenIdentifier pattern's matches become a fixed
 * marker, then each value from the provider is replaced literally.
 */
package com.ui.redact;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageRedactor {

	private final ClientDataProvider dataProvider;

	public MessageRedactor(ClientDataProvider dataProvider){
		this.dataProvider = dataProvider;
	}

	public String redact(String originalMessage)
	{
		String message = originalMessage;
		// Hide every match of the built-in patterns
		for (HiddenIdentifier identifier : HiddenIdentifier.values()) {
			StringBuilder sb = new StringBuilder();

			Pattern pattern = identifier.getPattern();
			final Matcher matcher = pattern.matcher(message);

			while (matcher.find()) {
					// Text that matched only in context, such as through lookarounds, fails this
					// standalone check and is kept unchanged.
					if (pattern.matcher(matcher.group()).matches()) {
						matcher.appendReplacement(sb, "**static-hidden**");
					}
			}
			matcher.appendTail(sb);

			// Each pattern runs on the previous pass's output, so enum order matters.
			message = sb.toString();
		}

		// Hide the values supplied at runtime
		for (String data : dataProvider.getSensitiveValues()) {
			// This is a literal replace, not a regex; values already masked above are no longer
			// found.
			message = message.replace(data, "**dynamic-hidden**");
		}
		return message;
	}
}
