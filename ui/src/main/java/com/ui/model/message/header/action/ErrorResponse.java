/*
 * Header for ERROR_RESPONSE with free text and an int code. It is separate from ErrorHeader, the
 * ERROR type with an enum code.
 */
package com.ui.model.message.header.action;

import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;

public record ErrorResponse(String id, long timestamp, String errorText, int errorCode) implements Header {

    @Override
    public MessageType type() {
        return MessageType.ERROR_RESPONSE;
    }

    public static class Builder extends Header.Builder<Builder> {

        private String errorText;
        /**
         * Stays 0 unless set, so build() without errorCode yields code 0.
         */
        private int errorCode;

        public Builder errorText(String errorText) {
            this.errorText = errorText;
            return this;
        }

        public Builder errorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public ErrorResponse build() {
            return new ErrorResponse(id, timestamp, errorText, errorCode);
        }
    }
}
