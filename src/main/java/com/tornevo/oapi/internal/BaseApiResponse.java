/*
 * Generic response that holds the "data" value as parsed JSON, with helpers that convert it to a
 * typed object or list.
 */
package com.tornevo.oapi.internal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * 基础响应实体
 */
public class BaseApiResponse extends AbstractApiResponse {

	/** 返回值 */
	private Object data;

	public Object getData() {
		return data;
	}

	public <T> T getData4(Class<T> clazz) {
		if (data == null) {
			return null;
		}
		if (data instanceof JSONObject) {
			return ((JSONObject) data).toJavaObject(clazz);
		}
		// Values that are not JSON objects, such as numbers or strings, are wrapped under a key so
		// fastjson's getObject can convert them to the target class.
		final JSONObject json = new JSONObject();
		json.put("data", data);
		return json.getObject("data", clazz);
	}

	public <T> List<T> getData4List(Class<T> clazz) {
		if (data instanceof JSONArray) {
			return ((JSONArray) data).toJavaList(clazz);
		}
		return Collections.emptyList();
	}

	public void setData(Object data) {
		this.data = data;
	}

}
