/*
 * Wires an in-memory transport, a header mapper and a dispatcher together, then runs three
 * demonstrations in sequence: two raw messages are pushed in and only the HTTP request reaches the
 * subscriber; two JSON answers to a fresh GET request are checked by ResponseValidator; and one
 * line of text is redacted. The transport's listener list is the only shared state. The dispatcher
 * is built and subscribed before any receive call, because receive reaches only the listeners
 * registered by then.
 */
package com.ui.example;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.ui.dispatch.MessageDispatcher;
import com.ui.factory.MessageFactory;
import com.ui.model.HeaderMapper;
import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;
import com.ui.model.message.header.http.HttpMethod;
import com.ui.model.message.header.http.HttpRequest;
import com.ui.protocol.ResponseValidator;
import com.ui.protocol.ServiceException;
import com.ui.redact.MessageRedactor;
import com.ui.rpc.ServiceErrorException;
import com.ui.rpc.transport.Transport;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * Plays the library's caller and prints what each part gives back.
 */
public class Example {

    /**
     * The caller's part: an in-memory stand-in for a real transport.
     */
    static class InMemoryTransport implements Transport {

        /**
         * Listeners are kept in the order they were added, and receive invokes them in that order.
         */
        private final List<Consumer<byte[]>> listeners = new ArrayList<>();

        @Override
        public void addListener(Consumer<byte[]> listener) {
            listeners.add(listener);
        }

        void receive(String message) {
            // getBytes runs once per listener, so each listener gets its own UTF-8 array and a
            // change made by one listener is not seen by the next.
            listeners.forEach(listener -> listener.accept(message.getBytes(StandardCharsets.UTF_8)));
        }

        /**
         * The payload is whatever follows the header's JSON object.
         */
        @Override
        public Optional<byte[]> unwrap(byte[] data) {
            // The first token opens the header object and skipChildren jumps to its matching
            // close, so the parser's byte offset is then just past the header. For the first
            // message below, that leaves {"item":42} as the payload.
            try (JsonParser parser = new JsonFactory().createParser(data)) {
                parser.nextToken();
                parser.skipChildren();
                int end = (int) parser.currentLocation().getByteOffset();
                // When the header fills the whole array, the offset equals the length and no
                // payload is reported, as with the LOG message.
                return end < data.length ? Optional.of(Arrays.copyOfRange(data, end, data.length)) : Optional.empty();
            } catch (IOException e) {
                // A malformed header surfaces as an unchecked exception, so callers of unwrap do
                // not need to handle IOException.
                throw new UncheckedIOException(e);
            }
        }
    }

    public static void main(String[] args) throws ServiceException {
        InMemoryTransport transport = new InMemoryTransport();
        HeaderMapper mapper = new HeaderMapper();
        MessageDispatcher dispatcher = new MessageDispatcher(transport, mapper);
        // The predicate sees the mapped header, but the consumer gets the raw bytes, so it maps
        // them again and unwraps the payload itself. The LOG message below matches no predicate
        // and prints nothing.
        dispatcher.subscribe(header -> header.type() == MessageType.HTTP_REQUEST, data -> System.out.println(
                "received " + mapper.map(data) + ", payload "
                        + transport.unwrap(data).map(String::new).orElse("none")));
        transport.receive("{\"type\":\"HTTP_REQUEST\",\"id\":\"1\",\"method\":\"POST\",\"path\":\"/orders\"}{\"item\":42}");
        transport.receive("{\"type\":\"LOG\",\"id\":\"2\",\"level\":\"INFO\",\"meta\":\"{}\"}");

        HttpRequest request = MessageFactory.httpRequest(HttpMethod.GET, "/orders/42");
        // Both answers reuse the request's id. The second answer has type ERROR, so it maps to
        // ErrorHeader, and its errorCode string binds to the ErrorCode constant of the same name.
        String id = "\"id\":\"" + request.id() + "\"";
        for (String answer : List.of("{\"type\":\"HTTP_RESPONSE\"," + id + ",\"statusCode\":200}",
                "{\"type\":\"ERROR\"," + id + ",\"errorText\":\"no such order\",\"errorCode\":\"INVALID_RESPONSE\"}")) {
            Header response = mapper.map(answer.getBytes(StandardCharsets.UTF_8));
            try {
                // ServiceErrorException from an error header is caught and printed. The checked
                // ServiceException is not caught here and propagates out of main.
                new ResponseValidator(request, response).validate();
                System.out.println("valid " + response);
            } catch (ServiceErrorException e) {
                System.out.println("service error " + e.errorCode() + ": " + e.getMessage());
            }
        }

        // The provider returns a single literal. Going by the redactor test, that value becomes
        // **dynamic-hidden** and the email address becomes **static-hidden**.
        MessageRedactor redactor = new MessageRedactor(() -> List.of("Alice"));
        System.out.println(redactor.redact("Alice wrote from alice@example.org"));
    }
}
