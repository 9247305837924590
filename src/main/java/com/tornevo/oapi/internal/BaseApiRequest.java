/*
 * Request built at run time instead of by subclassing. Path, HTTP method, response class and parse
 * flag come from the constructor, and parameters and headers are added through chained addParam
 * and addHeader calls. It overrides getParams with its own map, so the parent's reflective lookup
 * is not used.
 */
package com.tornevo.oapi.internal;

import com.tornevo.oapi.util.Reflection;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseApiRequest<T extends ApiResponse> extends AbstractApiRequest<T> {

    private final String path;
    private final String httpMethod;
    private final Map<String, String> params = new HashMap<>();
    private Map<String, String> headers = null;
    private final Class<T> responseClass;
    private final Boolean needParseBody;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseApiRequest(String path, String httpMethod) {
        // Defaults to BaseApiResponse with JSON parsing; the double cast is needed because that
        // class literal is not a Class<T>.
        this(path, httpMethod, (Class<T>) (Class) BaseApiResponse.class, true);
    }

    public BaseApiRequest(String path, String httpMethod, Class<T> responseClass, Boolean needParseBody) {
        this.path = path;
        this.httpMethod = httpMethod;
        this.responseClass = responseClass;
        this.needParseBody = needParseBody;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public String getHttpMethod() {
        return this.httpMethod;
    }

    @Override
    public Class<T> getResponseClass() {
        return responseClass;
    }

    @Override
    public Boolean getNeedParseBody() {
        return needParseBody;
    }

    public BaseApiRequest addParam(String name, Object value) {
        if (value != null) {
            this.params.put(name, value2String(value));
        }
        return this;
    }

    public BaseApiRequest addParam(Object object) {
        if (object != null) {
            if (object instanceof Map) {
                // Map entries are copied as they are, without value2String, and null values are
                // kept, unlike the name-and-value overload.
                this.params.putAll((Map<? extends String, ? extends String>) object);
            } else {
                // Any other object is read field by field through Reflection, and each non-null
                // value is converted as in a single addParam call.
                final List<String> fieldsName = Reflection.getFieldsName(object.getClass());
                for (String fieldName : fieldsName) {
                    final Object val = Reflection.get(object, fieldName);
                    addParam(fieldName, val);
                }
            }
        }
        return this;
    }

    public BaseApiRequest addHeader(String name, String value) {
        if (this.headers == null) {
            this.headers = new HashMap<>(1);
        }
        // A null value still creates the header map but adds nothing to it.
        if (value != null) {
            this.headers.put(name, value);
        }
        return this;
    }

    @Override
    public Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public Map<String, String> getHeaders() {
        if (this.headers != null) {
            return this.headers;
        }
        return Collections.emptyMap();
    }

}
