/*
 * Request verbs for HttpRequest, bound from JSON by exact constant name.
 */
package com.ui.model.message.header.http;

public enum HttpMethod {
    GET, POST, PUT, DELETE
}
