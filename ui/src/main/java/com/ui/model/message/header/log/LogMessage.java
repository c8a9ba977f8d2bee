/*
 * Header for LOG messages, carrying a level and a meta string.
 */
package com.ui.model.message.header.log;

import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;

public record LogMessage(String id, long timestamp, LogLevel level, String meta) implements Header {

    @Override
    public MessageType type() {
        return MessageType.LOG;
    }

    public static class Builder extends Header.Builder<Builder> {

        private LogLevel level;
        /**
         * Kept as plain text. The dispatcher test's LOG message has no meta field, so it maps to
         * null.
         */
        private String meta;

        public Builder level(LogLevel level) {
            this.level = level;
            return this;
        }

        public Builder meta(String meta) {
            this.meta = meta;
            return this;
        }

        public LogMessage build() {
            return new LogMessage(id, timestamp, level, meta);
        }
    }
}
