/*
 * Checked exception that holds an error text and an ErrorCode; toErrorResponse turns them into an
 * ErrorHeader for a given id, stamped with the current time.
 */
package com.ui.protocol;

import com.ui.model.message.header.Builders;
import com.ui.model.message.header.error.ErrorCode;
import com.ui.model.message.header.error.ErrorHeader;

import java.time.Instant;

/**
 * Base exception carrying an error text and an error code.
 */
public class ServiceException extends Exception {

    private final String errorMessage;
    private final ErrorCode errorCode;

    public ServiceException(String errorText, ErrorCode errorCode) {
        super(errorText);
        this.errorMessage = errorText;
        this.errorCode = errorCode;
    }

    /**
     * The caller supplies the id; unlike MessageFactory.errorEnvelope, no new UUID is generated.
     */
    public ErrorHeader toErrorResponse(String id) {
        return Builders.errorBuilder()
                .id(id)
                .timestamp(Instant.now().toEpochMilli())
                .errorMessage(errorMessage)
                .errorCode(errorCode)
                .build();
    }
}
