/*
 * Severity for LogMessage, bound from JSON by exact constant name.
 */
package com.ui.model.message.header.log;

public enum LogLevel {
    DEBUG, INFO, WARN, ERROR
}
