/*
 * Routes each incoming byte array from the transport to every subscribed consumer whose header
 * predicate accepts it. The constructor registers an inner listener with the transport, so
 * dispatching can start as soon as construction finishes. For each message, the mapper parses the
 * header once, the subscription queue is filtered by predicate, and each matching consumer
 * receives the original unparsed bytes. The concurrent queue is shared between subscribe and
 * unsubscribe callers and the dispatch path.
 */
package com.ui.dispatch;

import com.ui.model.HeaderMapper;
import com.ui.model.message.header.Header;
import com.ui.rpc.transport.Transport;

import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Mediator between the transport and subscribed consumers.
 * Dispatch data to consumers whose header matcher accepts it
 */
public class MessageDispatcher {

    private final HeaderMapper mapper;
    private final Queue<Subscription> subscriptions = new ConcurrentLinkedQueue<>();

    public MessageDispatcher(Transport transport, HeaderMapper mapper) {
        this.mapper = mapper;
        transport.addListener(new IncomingHandler());
    }

    public void subscribe(Predicate<Header> headerMatcher, Consumer<byte[]> envelopeConsumer) {
        subscriptions.add(new Subscription(headerMatcher, envelopeConsumer));
    }

    public void unsubscribe(Predicate<Header> headerMatcher) {
        // Removes every subscription whose matcher equals the given one; for lambdas that is
        // reference equality, so the caller must pass the same predicate instance it subscribed
        // with.
        subscriptions.removeIf(subscription -> Objects.equals(subscription.headerMatcher, headerMatcher));
    }

    private class IncomingHandler implements Consumer<byte[]> {
        @Override
        public void accept(byte[] data) {
            Header header = mapper.map(data);
            subscriptions.stream()
                    .filter(subscription -> subscription.headerMatcher.test(header))
                    .forEach(subscription -> subscription.consumer.accept(data));
        }
    }

    private static class Subscription {

        private final Predicate<Header> headerMatcher;
        private final Consumer<byte[]> consumer;

        public Subscription(Predicate<Header> headerMatcher, Consumer<byte[]> consumer) {
            this.headerMatcher = headerMatcher;
            this.consumer = consumer;
        }
    }

}
