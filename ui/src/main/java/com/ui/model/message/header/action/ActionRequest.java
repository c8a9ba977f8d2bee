/*
 * Header record for ACTION_REQUEST, carrying an action string beside the shared id and timestamp.
 */
package com.ui.model.message.header.action;

import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;

public record ActionRequest(String id, long timestamp, String action) implements Header {

    @Override
    public MessageType type() {
        return MessageType.ACTION_REQUEST;
    }

    /**
     * Passes itself as B, so the shared setters return this builder and action() can follow them
     * in one chain.
     */
    public static class Builder extends Header.Builder<Builder> {

        private String action;

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public ActionRequest build() {
            return new ActionRequest(id, timestamp, action);
        }
    }
}
