package com.tornevo.oapi.internal;

import java.util.Map;

/**
 * 请求对象: path, http method and response type of one API call, with the params and headers sent.
 */
public interface ApiRequest<T extends ApiResponse> {

    String getPath();

    String getHttpMethod();

    Class<T> getResponseClass();

    /** The map itself: clients put their signing entries into it. */
    Map<String, String> getParams();

    Map<String, String> getHeaders();

    /** false: the response holds only the raw body. */
    Boolean getNeedParseBody();

}
