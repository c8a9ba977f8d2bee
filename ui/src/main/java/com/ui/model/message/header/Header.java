/*
 * Every header record reports its type and id. The nested, self-typed Builder holds the id and
 * timestamp that all records share.
 */
package com.ui.model.message.header;

/**
 * A message header: one record for each MessageType.
 */
public interface Header {

    MessageType type();

    String id();

    /**
     * B is the concrete builder, so id() and timestamp() return it and chaining can go on into
     * subclass setters. The unchecked cast holds only while each subclass passes itself as B.
     */
    abstract class Builder<B extends Builder<B>> {

        protected String id;
        protected long timestamp;

        @SuppressWarnings("unchecked")
        public B id(String id) {
            this.id = id;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B timestamp(long timestamp) {
            this.timestamp = timestamp;
            return (B) this;
        }
    }
}
