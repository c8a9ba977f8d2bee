/*
 * Maps raw bytes to a typed header in two passes. The bytes are read into a tree, the "type" text
 * picks a MessageType, and the tree is bound to that constant's record class. Unknown properties
 * are ignored, so each record takes only its own components from the shared JSON shape.
 */
package com.ui.model;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Decodes the JSON object at the start of the data into the header record its "type" names.
 * Whatever follows that object is left to the transport to unwrap.
 */
public class HeaderMapper {

    private final ObjectMapper json = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public Header map(byte[] data) {
        try {
            // By default readTree stops after the first value, which is why bytes carrying a
            // trailing payload still map.
            JsonNode node = json.readTree(data);
            // A missing or unknown type makes valueOf throw IllegalArgumentException, not
            // UncheckedIOException.
            MessageType type = MessageType.valueOf(node.path("type").asText());
            return json.treeToValue(node, type.headerClass());
        } catch (IOException e) {
            // Malformed JSON becomes unchecked, which is what the dispatcher test expects.
            throw new UncheckedIOException(e);
        }
    }
}
