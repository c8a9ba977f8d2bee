/*
 * Checks ResponseValidator on three kinds of response: a reply of the right type, a reply of the
 * wrong type, and an error header. Also checks the Protocol helpers that sort types into requests
 * and responses.
 */
package com.ui.protocol;

import com.ui.factory.MessageFactory;
import com.ui.model.message.header.MessageType;
import com.ui.model.message.header.cmd.CmdRequest;
import com.ui.model.message.header.error.ErrorCode;
import com.ui.model.message.header.error.ErrorHeader;
import com.ui.rpc.ServiceErrorException;
import org.junit.Test;

import static org.junit.Assert.*;

public class ResponseValidatorTest {

    /**
     * JUnit 4 makes a new test instance for each method, so every test gets a fresh request and
     * id.
     */
    private final CmdRequest request = MessageFactory.cmdRequest();

    @Test
    public void matchingPairPassesAndWrongPairIsInvalid() throws ServiceException {
        // A response of the matching type with the request's id passes without throwing.
        new ResponseValidator(request, MessageFactory.cmdResponse(request.id(), 0)).validate();

        try {
            // Answering a command request with an HTTP response must throw
            // InvalidResponseException; reaching fail() means it did not.
            new ResponseValidator(request, MessageFactory.httpResponse(request.id(), 200)).validate();
            fail();
        } catch (InvalidResponseException e) {
            // The exception can build the ERROR header to send back, coded INVALID_RESPONSE and
            // carrying the id it is given.
            ErrorHeader reply = e.toErrorResponse(request.id());
            assertEquals(ErrorCode.INVALID_RESPONSE, reply.errorCode());
            assertEquals(request.id(), reply.id());
        }
    }

    @Test
    public void errorResponseRaisesServiceError() throws ServiceException {
        // An error header received as a response makes validate throw the unchecked
        // ServiceErrorException, with the header's text as the message and the same code.
        ErrorHeader error = MessageFactory.errorEnvelope("boom", ErrorCode.INVALID_RESPONSE);
        try {
            new ResponseValidator(request, error).validate();
            fail();
        } catch (ServiceErrorException e) {
            assertEquals("boom", e.getMessage());
            assertEquals(ErrorCode.INVALID_RESPONSE, e.errorCode());
        }
    }

    @Test
    public void classifiesTypes() {
        // RPC_REQUEST counts as a request type and as not a response type.
        assertTrue(Protocol.isRequestType(MessageType.RPC_REQUEST));
        assertTrue(Protocol.isNotResponseType(MessageType.RPC_REQUEST));
        // RPC_RESPONSE is neither of these: it is a response and not a request.
        assertFalse(Protocol.isRequestType(MessageType.RPC_RESPONSE));
        assertFalse(Protocol.isNotResponseType(MessageType.RPC_RESPONSE));
        // ERROR is neither a request nor a response, so isNotResponseType is true for it while
        // isRequestType is false.
        assertFalse(Protocol.isRequestType(MessageType.ERROR));
        assertTrue(Protocol.isNotResponseType(MessageType.ERROR));
    }
}
