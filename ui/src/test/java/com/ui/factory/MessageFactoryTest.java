/*
 * Checks that the factory stamps a new request with an id and a timestamp, and that a response
 * built from that id carries it back.
 */
package com.ui.factory;

import com.ui.model.message.header.http.HttpMethod;
import com.ui.model.message.header.http.HttpRequest;
import com.ui.model.message.header.http.HttpResponse;
import org.junit.Test;

import static org.junit.Assert.*;

public class MessageFactoryTest {

    @Test
    public void requestGetsNewIdAndResponseEchoesIt() {
        HttpRequest request = MessageFactory.httpRequest(HttpMethod.POST, "/items");
        HttpResponse response = MessageFactory.httpResponse(request.id(), 201);

        // The factory creates the id; the caller does not pass it.
        assertNotNull(request.id());
        // Two calls with identical arguments still get different ids.
        assertNotEquals(request.id(), MessageFactory.httpRequest(HttpMethod.POST, "/items").id());
        // The timestamp is set at creation, so it is positive rather than the builder's default of
        // 0.
        assertTrue(request.timestamp() > 0);
        assertEquals(HttpMethod.POST, request.method());
        assertEquals("/items", request.path());
        assertEquals(request.id(), response.id());
        assertEquals(201, response.statusCode());
    }
}
