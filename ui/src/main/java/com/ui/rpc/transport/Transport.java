package com.ui.rpc.transport;

import java.util.function.Consumer;

/**
 * The underlying transport; passes incoming data to its listeners
 */
public interface Transport extends Unwrapper {

    /**
     * Listeners receive each incoming message as a raw byte array.
     */
    void addListener(Consumer<byte[]> listener);

}
