/*
 * Ties each type name to the record class that carries it. HeaderMapper looks a constant up with
 * valueOf on the JSON "type" text and binds the message to headerClass. Constant names must
 * therefore match the type strings exactly, and each record's type() must return the constant that
 * names its own class.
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
import com.ui.model.message.header.rpc.RpcResponse;

/**
 * Each constant names the header record that carries it.
 */
public enum MessageType {

    /**
     * ERROR_RESPONSE and ERROR are separate types with different records; renaming either changes
     * the type string that maps to it.
     */
    ACTION_REQUEST(ActionRequest.class),
    ERROR_RESPONSE(ErrorResponse.class),
    HTTP_REQUEST(HttpRequest.class),
    HTTP_RESPONSE(HttpResponse.class),
    CMD_REQUEST(CmdRequest.class),
    CMD_RESPONSE(CmdResponse.class),
    RPC_REQUEST(RpcRequest.class),
    RPC_RESPONSE(RpcResponse.class),
    ERROR(ErrorHeader.class),
    LOG(LogMessage.class);

    private final Class<? extends Header> headerClass;

    MessageType(Class<? extends Header> headerClass) {
        this.headerClass = headerClass;
    }

    public Class<? extends Header> headerClass() {
        return headerClass;
    }
}
