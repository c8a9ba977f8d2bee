/*
 * Static helpers build typed message headers: each starts from a builder in Builders, stamps an id
 * and timestamp, sets its type-specific fields and calls build. Request-style headers go through
 * withRequestDefaults, which generates a fresh random UUID. Response-style headers go through
 * withResponseDefaults, which takes the id from the caller. The private constructor stops the
 * class from being instantiated.
 */
package com.ui.factory;

import com.ui.model.message.header.Builders;
import com.ui.model.message.header.Header;
import com.ui.model.message.header.action.ActionRequest;
import com.ui.model.message.header.action.ErrorResponse;
import com.ui.model.message.header.cmd.CmdRequest;
import com.ui.model.message.header.cmd.CmdResponse;
import com.ui.model.message.header.error.ErrorCode;
import com.ui.model.message.header.error.ErrorHeader;
import com.ui.model.message.header.http.HttpMethod;
import com.ui.model.message.header.http.HttpRequest;
import com.ui.model.message.header.http.HttpResponse;
import com.ui.model.message.header.log.LogLevel;
import com.ui.model.message.header.log.LogMessage;
import com.ui.model.message.header.rpc.RpcRequest;

import java.time.Instant;
import java.util.UUID;

/**
 * A factory to create envelope and messages conveniently
 */
public class MessageFactory {

    private MessageFactory() {
    }

    /**
     * Sets a new random UUID string as id and the current epoch milliseconds as timestamp, then
     * returns the same builder so that the typed setters of its subclass can still be chained.
     */
    public static <T extends Header.Builder> T withRequestDefaults(T requestHeaderBuilder) {
        requestHeaderBuilder.id(UUID.randomUUID().toString())
                .timestamp(Instant.now().toEpochMilli());
        return requestHeaderBuilder;
    }

    /**
     * Unlike the request variant, the id comes from the caller instead of a new UUID; only the
     * timestamp is generated here.
     */
    public static <T extends Header.Builder> T withResponseDefaults(T responseHeaderBuilder, String id) {
        responseHeaderBuilder.id(id)
                .timestamp(Instant.now().toEpochMilli());
        return responseHeaderBuilder;
    }

    public static ActionRequest actionRequest(String action) {
        return withRequestDefaults(Builders.actionBuilder())
                .action(action)
                .build();
    }

    /**
     * The error code here is a plain int, unlike errorEnvelope and ServiceException, which take
     * the ErrorCode type.
     */
    public static ErrorResponse errorResponse(String id, String errorText, int errorCode) {
        return withResponseDefaults(Builders.errorResponseBuilder(), id)
                .errorText(errorText)
                .errorCode(errorCode)
                .build();
    }

    public static HttpRequest httpRequest(HttpMethod method, String path) {
        return withRequestDefaults(Builders.httpRequestBuilder())
                .method(method)
                .path(path)
                .build();
    }

    public static HttpResponse httpResponse(String id, int statusCode) {
        return withResponseDefaults(Builders.httpResponseBuilder(), id)
                .statusCode(statusCode)
                .build();
    }

    public static CmdRequest cmdRequest() {
        return withRequestDefaults(Builders.cmdRequestBuilder())
                .build();
    }

    public static CmdResponse cmdResponse(String id, long exitCode) {
        return withResponseDefaults(Builders.cmdResponseBuilder(), id)
                .exitCode(exitCode)
                .build();
    }

    /**
     * This error header gets request defaults, so it carries a freshly generated id rather than
     * the id of any request it may answer; errorResponse and ServiceException.toErrorResponse take
     * an id instead.
     */
    public static ErrorHeader errorEnvelope(String errorText, ErrorCode errorCode) {
        return withRequestDefaults(Builders.errorBuilder())
                .errorMessage(errorText)
                .errorCode(errorCode)
                .build();
    }

    public static RpcRequest rpcRequest(String name){
        return withRequestDefaults(Builders.rpcRequestBuilder())
                .name(name)
                .build();
    }

    /**
     * The metaJson string is passed to the meta field unchanged; nothing here parses or checks it.
     */
    public static LogMessage logMessage(LogLevel level, String metaJson){
        return withRequestDefaults(Builders.logBuilder())
                .level(level)
                .meta(metaJson)
                .build();
    }


}
