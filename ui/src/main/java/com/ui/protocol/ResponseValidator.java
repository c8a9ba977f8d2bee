/*
 * Checks a received response header against its request header and signals failure by throwing
 * rather than by returning a result. The validate method first turns an ERROR response into a
 * ServiceErrorException, then requires the request and response types to form a pair listed in
 * Protocol.
 */
package com.ui.protocol;

import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;
import com.ui.model.message.header.error.ErrorHeader;
import com.ui.rpc.ServiceErrorException;

/**
 * Validate a response header
 * against its request header
 */
public class ResponseValidator {

    private final Header requestHeader;
    private final Header responseHeader;

    public ResponseValidator(Header requestHeader, Header responseHeader) {
        this.requestHeader = requestHeader;
        this.responseHeader = responseHeader;
    }

    public void validate() throws ServiceException {
        // The error check must run first: ERROR is in no Protocol pair, so reversing the order
        // would report it as an invalid type and drop its error text and code.
        checkForError();
        checkResponseType();
    }

    private void checkForError() {
        if(responseHeader.type() == MessageType.ERROR) {
            // Relies on every header of type ERROR being an ErrorHeader; any other class here
            // makes the cast throw ClassCastException.
            ErrorHeader errorHeader = (ErrorHeader) responseHeader;
            throw new ServiceErrorException(errorHeader.errorText(), errorHeader.errorCode());
        }
    }

    private void checkResponseType() throws InvalidResponseException {
        MessageType requestType = requestHeader.type();
        MessageType responseType = responseHeader.type();
        if (!Protocol.isValidPair(requestType, responseType)) {
            String id = responseHeader.id();
            String msg = responseType + " is not valid response type for " + requestType + ", id - " + id;
            throw new InvalidResponseException(msg);
        }
    }

}
