/*
 * Command request header with only the shared id and timestamp. Its builder adds no setters.
 */
package com.ui.model.message.header.cmd;

import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;

public record CmdRequest(String id, long timestamp) implements Header {

    @Override
    public MessageType type() {
        return MessageType.CMD_REQUEST;
    }

    public static class Builder extends Header.Builder<Builder> {

        public CmdRequest build() {
            return new CmdRequest(id, timestamp);
        }
    }
}
