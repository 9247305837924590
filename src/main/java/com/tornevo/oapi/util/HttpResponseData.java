package com.tornevo.oapi.util;

/**
 * The body of an HTTP answer, read as UTF-8.
 */
public class HttpResponseData {

    private final String body;

    public HttpResponseData(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

}
