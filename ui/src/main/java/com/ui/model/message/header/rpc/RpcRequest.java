/*
 * Header for RPC_REQUEST naming the call. Protocol.isRequestType is true for this type, per the
 * validator test.
 */
package com.ui.model.message.header.rpc;

import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;

public record RpcRequest(String id, long timestamp, String name) implements Header {

    @Override
    public MessageType type() {
        return MessageType.RPC_REQUEST;
    }

    public static class Builder extends Header.Builder<Builder> {

        /**
         * Null until set, and build() does not check it.
         */
        private String name;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RpcRequest build() {
            return new RpcRequest(id, timestamp, name);
        }
    }
}
