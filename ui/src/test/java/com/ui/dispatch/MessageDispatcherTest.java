/*
 * Tests the dispatcher against a transport double whose listeners the test drives directly through
 * push. The tests check that delivery follows each subscriber's predicate, that unsubscribe stops
 * delivery, and that unreadable bytes fail with an unchecked exception.
 */
package com.ui.dispatch;

import com.ui.model.HeaderMapper;
import com.ui.model.message.header.Header;
import com.ui.model.message.header.MessageType;
import com.ui.rpc.transport.Transport;
import org.junit.Test;

import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;

import static org.junit.Assert.*;

public class MessageDispatcherTest {

    /**
     * Fills up through addListener. push then calls each listener the way a network would.
     */
    private final List<Consumer<byte[]>> listeners = new ArrayList<>();
    private final Transport transport = new Transport() {
        @Override
        public void addListener(Consumer<byte[]> listener) {
            listeners.add(listener);
        }

        @Override
        public Optional<byte[]> unwrap(byte[] data) {
            // Always empty, so these tests depend only on the mapped header and never on payload
            // extraction.
            return Optional.empty();
        }
    };

    private void push(byte[] data) {
        listeners.forEach(listener -> listener.accept(data));
    }

    @Test
    public void deliversOnlyToMatchingSubscriberUntilUnsubscribed() {
        // The dispatcher registers with the transport through the constructor arguments.
        // Subscriptions are added afterwards, before any push.
        MessageDispatcher dispatcher = new MessageDispatcher(transport, new HeaderMapper());
        List<byte[]> http = new ArrayList<>();
        List<byte[]> cmd = new ArrayList<>();
        // Held in a variable, because unsubscribe below must receive this same predicate instance.
        Predicate<Header> isHttp = header -> header.type() == MessageType.HTTP_REQUEST;
        dispatcher.subscribe(isHttp, http::add);
        dispatcher.subscribe(header -> header.type() == MessageType.CMD_REQUEST, cmd::add);

        // Trailing text after the header object still maps, because the mapper reads only the
        // first JSON value.
        byte[] request = "{\"type\":\"HTTP_REQUEST\",\"id\":\"1\",\"method\":\"GET\",\"path\":\"/a\"}payload"
                .getBytes(StandardCharsets.UTF_8);
        push(request);
        // Matches neither predicate, so neither list grows.
        push("{\"type\":\"LOG\",\"id\":\"2\",\"level\":\"INFO\"}".getBytes(StandardCharsets.UTF_8));
        // List equality compares arrays by reference, so this proves the subscriber got the very
        // array that was pushed.
        assertEquals(List.of(request), http);
        assertTrue(cmd.isEmpty());

        // Removal is keyed by the predicate instance. Passing a new but equal lambda would not be
        // the same object.
        dispatcher.unsubscribe(isHttp);
        push(request);
        // The second push of the request is not delivered, so the count stays at one.
        assertEquals(1, http.size());
    }

    @Test(expected = UncheckedIOException.class)
    public void unreadableDataFailsUnchecked() {
        // A truncated object fails in readTree, before any type lookup.
        new HeaderMapper().map("{not json".getBytes(StandardCharsets.UTF_8));
    }
}
