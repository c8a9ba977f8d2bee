/*
 * Declares a single operation that maps raw bytes to optional bytes.
 */
package com.ui.rpc.transport;

import java.util.Optional;

public interface Unwrapper {
    Optional<byte[]> unwrap(byte[] data);
}
