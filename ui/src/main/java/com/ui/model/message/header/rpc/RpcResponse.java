/*
 * Header for RPC_RESPONSE with only the id and timestamp. Unlike the other records, it has no
 * nested builder.
 */
package com.ui.model.message.header.rpc;

import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;

public record RpcResponse(String id, long timestamp) implements Header {

    @Override
    public MessageType type() {
        return MessageType.RPC_RESPONSE;
    }
}
