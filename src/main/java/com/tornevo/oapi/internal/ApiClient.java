/*
 * Sends an ApiRequest over HTTP and turns the reply body into the request's response type. execute
 * joins the server URL and the request path, and picks a WebUtils call by HTTP method. It then
 * either parses the body as JSON to fill the response along with its code and msg, or only stores
 * the raw body. Subclasses override the three-argument execute to add parameters before delegating
 * here. globalInstance is a public static slot that this class never sets.
 */
package com.tornevo.oapi.internal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornevo.oapi.util.HttpResponseData;
import com.tornevo.oapi.util.WebUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class ApiClient {

	public static ApiClient globalInstance;

	protected final String serverUrl;
	private final int connectTimeout;
	private final int readTimeout;

	public ApiClient(String serverUrl) {
		this(serverUrl, 5000, 60000);
	}

	public ApiClient(String serverUrl, int connectTimeout, int readTimeout) {
		if (serverUrl.endsWith("/")) {
			serverUrl = serverUrl.substring(0, serverUrl.length() - 1);
		}
		this.serverUrl = serverUrl;
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

	public <T extends ApiResponse> T execute(ApiRequest<T> request) throws IOException {
		return execute(request, connectTimeout, readTimeout);
	}

	@SuppressWarnings("unchecked")
	public <T extends ApiResponse> T execute(ApiRequest<T> request, int connectTimeout, int readTimeout)
			throws IOException {

		String url = serverUrl + request.getPath();
		String method = request.getHttpMethod();
		Map<String, String> params = request.getParams();
		Map<String, String> headers = request.getHeaders();

		// A path beginning with "http" is treated as absolute and replaces the joined URL, so
		// serverUrl is ignored for it.
		if (request.getPath() != null && request.getPath().startsWith("http")) {
			url = request.getPath();
		}

		final HttpResponseData httpResponseData = doExecute(url, method, params, headers, connectTimeout, readTimeout);

		final String body = httpResponseData.getBody();

		T response;

		// 需要解析返回值code, msg 等信息
		if (request.getNeedParseBody()) {
			// The body is expected to be a JSON object here; the code comes from its "code" key
			// and the message from its "msg" key.
			final JSONObject json = JSON.parseObject(body);

			// 根据请求的响应类型创建response
			response = json.toJavaObject(request.getResponseClass());

			// 获取响应的基本信息
			response.setCode(json.getInteger("code"));
			response.setMessage(json.getString("msg"));
			response.setBody(body);

		} else {
			try {
				// Without parsing, the response class needs an accessible no-arg constructor; if
				// creating it fails, null is returned instead of an exception.
				response = request.getResponseClass().newInstance();
				response.setBody(body);
			} catch (Exception e) {
				response = null;
			}
		}
		return response;
	}

	/**
	 * 按http方法分发请求
	 */
	private HttpResponseData doExecute(String url, String method, Map<String, String> params,
			Map<String, String> headers, int connectTimeout, int readTimeout) throws IOException {
		final HttpResponseData response;
		if ("GET".equals(method)) {
			response = WebUtils.doGet(url, params, connectTimeout, readTimeout, headers);
		} else if ("POST".equals(method)) {
			response = WebUtils.doPost(url, params, connectTimeout, readTimeout, headers);
		} else if ("PUT".equals(method)) {
			response = WebUtils.doPut(url, params, connectTimeout, readTimeout, headers);
		} else {
			// Any method other than GET, POST or PUT, including null, is sent as DELETE.
			response = WebUtils.doDelete(url, params, connectTimeout, readTimeout, headers);
		}
		return response;
	}

	public <T extends ApiResponse> Future<T> asyncExecute(ApiRequest<T> request) {
		FutureTask<T> task = new FutureTask<>(() -> execute(request));
		new Thread(task).start();
		return task;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

}
