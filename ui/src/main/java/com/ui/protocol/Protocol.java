/*
 * Pairs each request message type with the one response type that answers it, for the HTTP, RPC
 * and CMD protocols, and offers static lookups over those pairs. Each lookup scans all constants,
 * so a type absent from every pair, such as ERROR, is neither a request nor a response here.
 */
package com.ui.protocol;

import com.ui.model.message.header.MessageType;

import java.util.Arrays;

public enum Protocol {

    HTTP(MessageType.HTTP_REQUEST, MessageType.HTTP_RESPONSE),
    RPC(MessageType.RPC_REQUEST, MessageType.RPC_RESPONSE),
    CMD(MessageType.CMD_REQUEST, MessageType.CMD_RESPONSE);


    private final MessageType requestType;
    private final MessageType responseType;

    Protocol(MessageType requestType, MessageType responseType) {
        this.requestType = requestType;
        this.responseType = responseType;
    }

    /**
     * Whether parameter responseType is the corresponding response type for the request type
     */
    public static boolean isValidPair(MessageType requestType, MessageType responseType) {
        // Both types must sit in the same constant: (HTTP_REQUEST, HTTP_RESPONSE) gives true,
        // while (HTTP_REQUEST, RPC_RESPONSE) gives false.
        return Arrays.stream(Protocol.values())
                .anyMatch(pair -> pair.requestType == requestType && pair.responseType == responseType);
    }

    /**
     * Whether the parameter type is not a response type
     */
    public static boolean isNotResponseType(MessageType type) {
        // Returns true for request types and also for ERROR, whereas isRequestType returns false
        // for ERROR.
        return Arrays.stream(Protocol.values())
                .noneMatch(pair -> pair.responseType == type);
    }

    public static boolean isRequestType(MessageType requestType) {
        return Arrays.stream(Protocol.values())
                .anyMatch(pair -> pair.requestType == requestType);
    }

}
