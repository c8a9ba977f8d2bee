/*
 * Service exception whose error code is always INVALID_RESPONSE.
 */
package com.ui.protocol;

import com.ui.model.message.header.error.ErrorCode;

public class InvalidResponseException extends ServiceException {
    public InvalidResponseException(String message) {
        super(message, ErrorCode.INVALID_RESPONSE);
    }
}
