/*
 * Header for HTTP_REQUEST with a method and a path. It is filled from JSON by HeaderMapper, or in
 * code through this builder or MessageFactory.
 */
package com.ui.model.message.header.http;

import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;

public record HttpRequest(String id, long timestamp, HttpMethod method, String path) implements Header {

    @Override
    public MessageType type() {
        return MessageType.HTTP_REQUEST;
    }

    public static class Builder extends Header.Builder<Builder> {

        /**
         * Both stay null until set, and build() does not check them.
         */
        private HttpMethod method;
        private String path;

        public Builder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(id, timestamp, method, path);
        }
    }
}
