/*
 * Header for the ERROR type, carrying text and an ErrorCode. Per the validator test, receiving one
 * as a response makes validation throw ServiceErrorException with the same text and code.
 */
package com.ui.model.message.header.error;

import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;

public record ErrorHeader(String id, long timestamp, String errorText, ErrorCode errorCode) implements Header {

    @Override
    public MessageType type() {
        return MessageType.ERROR;
    }

    public static class Builder extends Header.Builder<Builder> {

        private String errorText;
        private ErrorCode errorCode;

        /**
         * The setter is errorMessage but it fills errorText. JSON binding uses the component name
         * errorText.
         */
        public Builder errorMessage(String errorText) {
            this.errorText = errorText;
            return this;
        }

        public Builder errorCode(ErrorCode errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public ErrorHeader build() {
            return new ErrorHeader(id, timestamp, errorText, errorCode);
        }
    }
}
