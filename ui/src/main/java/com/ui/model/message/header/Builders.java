/*
 * Static entry points that each return a new builder for one header record. A caller chains the
 * shared id and timestamp setters with the record's own setters, then calls build(). Any field
 * left unset comes out as null or zero, because no builder checks its fields. RpcResponse has no
 * nested builder, so there is no entry for it here.
 */
package com.ui.model.message.header;

import com.ui.model.message.header.action.ActionRequest;
import com.ui.model.message.header.action.ErrorResponse;
import com.ui.model.message.header.cmd.CmdRequest;
import com.ui.model.message.header.cmd.CmdResponse;
import com.ui.model.message.header.error.ErrorHeader;
import com.ui.model.message.header.http.HttpRequest;
import com.ui.model.message.header.http.HttpResponse;
import com.ui.model.message.header.log.LogMessage;
import com.ui.model.message.header.rpc.RpcRequest;

/**
 * Each method returns a new, empty builder.
 */
public class Builders {

    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static methods.
     */
    private Builders() {
    }

    public static ActionRequest.Builder actionBuilder() {
        return new ActionRequest.Builder();
    }

    /**
     * This builds ErrorResponse, the ERROR_RESPONSE type with an int code, not ErrorHeader.
     */
    public static ErrorResponse.Builder errorResponseBuilder() {
        return new ErrorResponse.Builder();
    }

    public static HttpRequest.Builder httpRequestBuilder() {
        return new HttpRequest.Builder();
    }

    public static HttpResponse.Builder httpResponseBuilder() {
        return new HttpResponse.Builder();
    }

    public static CmdRequest.Builder cmdRequestBuilder() {
        return new CmdRequest.Builder();
    }

    public static CmdResponse.Builder cmdResponseBuilder() {
        return new CmdResponse.Builder();
    }

    /**
     * This builds ErrorHeader, the ERROR type with an ErrorCode enum.
     */
    public static ErrorHeader.Builder errorBuilder() {
        return new ErrorHeader.Builder();
    }

    public static RpcRequest.Builder rpcRequestBuilder() {
        return new RpcRequest.Builder();
    }

    public static LogMessage.Builder logBuilder() {
        return new LogMessage.Builder();
    }
}
