/*
 * Header for HTTP_RESPONSE with a status code. A reply reuses its request's id, as the factory
 * test shows.
 */
package com.ui.model.message.header.http;

import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;

public record HttpResponse(String id, long timestamp, int statusCode) implements Header {

    @Override
    public MessageType type() {
        return MessageType.HTTP_RESPONSE;
    }

    public static class Builder extends Header.Builder<Builder> {

        /**
         * Stays 0 unless set.
         */
        private int statusCode;

        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public HttpResponse build() {
            return new HttpResponse(id, timestamp, statusCode);
        }
    }
}
