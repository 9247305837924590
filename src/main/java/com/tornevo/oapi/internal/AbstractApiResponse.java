/*
 * Holds what every parsed answer shares: the result code, message, response headers and raw body.
 * Clients fill these in through the ApiResponse setters, and callers read them back through the
 * getters.
 */
package com.tornevo.oapi.internal;

import java.util.Map;

/**
 * 响应基类: the answer's code, message, headers and raw body.
 */
public abstract class AbstractApiResponse implements ApiResponse {

    private Integer code;
    private String message;
    private Map<String, String> headers;
    private String body;

    public Integer getCode() {
        return code;
    }

    @Override
    public ApiResponse setCode(Integer code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public ApiResponse setMessage(String message) {
        this.message = message;
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public ApiResponse setHeaders(Map<String, String> headers) {
        // Keeps the caller's map itself, so later changes to that map show here.
        this.headers = headers;
        return this;
    }

    public String getBody() {
        return body;
    }

    @Override
    public void setBody(String body) {
        this.body = body;
    }

}
