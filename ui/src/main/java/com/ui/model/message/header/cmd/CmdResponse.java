/*
 * Command response header that adds an exit code, held as a long. The validator test replies to a
 * CmdRequest with exit code 0.
 */
package com.ui.model.message.header.cmd;

import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;

public record CmdResponse(String id, long timestamp, long exitCode) implements Header {

    @Override
    public MessageType type() {
        return MessageType.CMD_RESPONSE;
    }

    public static class Builder extends Header.Builder<Builder> {

        /**
         * Stays 0 unless set.
         */
        private long exitCode;

        public Builder exitCode(long exitCode) {
            this.exitCode = exitCode;
            return this;
        }

        public CmdResponse build() {
            return new CmdResponse(id, timestamp, exitCode);
        }
    }
}
