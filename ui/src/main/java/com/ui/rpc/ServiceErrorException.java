/*
 * Unchecked exception that carries the error text as its message, plus an ErrorCode.
 */
package com.ui.rpc;

import com.ui.model.message.header.error.ErrorCode;

/**
 * Unchecked; raised when a response is an error header.
 */
public class ServiceErrorException extends RuntimeException {

    /**
     * Kept exactly as the constructor receives it, so it can be null.
     */
    private final ErrorCode errorCode;

    public ServiceErrorException(String errorText, ErrorCode errorCode) {
        super(errorText);
        this.errorCode = errorCode;
    }

    public ErrorCode errorCode() {
        return errorCode;
    }
}
