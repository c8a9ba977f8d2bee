/*
 * Codes carried by ErrorHeader, bound from JSON strings by exact constant name.
 */
package com.ui.model.message.header.error;

public enum ErrorCode {
    INVALID_RESPONSE
}
