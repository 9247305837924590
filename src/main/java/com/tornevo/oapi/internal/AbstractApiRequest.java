/*
 * Base for typed requests. It builds the parameter map lazily from each field name that Reflection
 * reports on the concrete class, turning non-null values into strings, and it supplies an empty,
 * mutable header map. The map is cached on the first call, so later field changes are not seen.
 * The signing clients add their entries to this same map.
 */
package com.tornevo.oapi.internal;

import com.alibaba.fastjson.JSON;
import com.tornevo.oapi.util.Reflection;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractApiRequest<T extends ApiResponse> implements ApiRequest<T> {

    private Map<String, String> headers = null;
    private HashMap<String, String> params;

    @Override
    public Map<String, String> getParams() {
        if (this.params == null) {
            this.params = new HashMap<String, String>(32);
            final List<String> fieldsName = Reflection.getFieldsName(getClass());
            for (String fieldName : fieldsName) {
                final Object val = Reflection.get(this, fieldName);
                if (val != null) {
                    this.params.put(fieldName, value2String(val));
                }
            }
        }
        return this.params;
    }

    @Override
    public Map<String, String> getHeaders() {
        if (this.headers == null) {
            this.headers = new LinkedHashMap<String, String>(5);
        }
        return this.headers;
    }

    @Override
    public Boolean getNeedParseBody() {
        return true;
    }

    public String value2String(Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Number) {
            return obj.toString();
        }
        // Enums are sent as their ordinal, so reordering the constants changes the value sent; for
        // example, the second constant becomes "1".
        if (obj instanceof Enum) {
            return String.valueOf(((Enum<?>) obj).ordinal());
        }
        return JSON.toJSONString(obj);
    }

}
