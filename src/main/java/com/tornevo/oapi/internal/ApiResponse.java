/*
 * Setters that execute uses to record the status code, message, headers and raw body on any
 * response type.
 */
package com.tornevo.oapi.internal;

import java.util.Map;

public interface ApiResponse {

    /** 自定义属性setter */
    ApiResponse setCode(Integer code);
    ApiResponse setMessage(String message);
    ApiResponse setHeaders(Map<String, String> headers);
    void setBody(String body);

}
