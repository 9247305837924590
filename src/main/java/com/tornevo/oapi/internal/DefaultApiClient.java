/*
 * Client that adds appKey, signMethod, timestamp and version "0.1" to each request's parameters,
 * signs them with the app secret through SignUtils, and sends the request through ApiClient.
 */
package com.tornevo.oapi.internal;

import com.tornevo.oapi.util.SignUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

@SuppressWarnings("unused")
public class DefaultApiClient extends ApiClient {

	private final String appKey;
	private final String appSecret;
	private final String signMethod;

	public DefaultApiClient(String serverUrl, String appKey, String appSecret) {
		this(serverUrl, appKey, appSecret, "hmac");
	}

	public DefaultApiClient(String serverUrl, String appKey, String appSecret, String signMethod) {
		super(serverUrl);
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.signMethod = signMethod;
	}

	@Override
	public <T extends ApiResponse> T execute(ApiRequest<T> request, int connectTimeout, int readTimeout)
			throws IOException {

		Map<String, String> params = request.getParams();

		// 公共请求参数
		params.put("appKey", appKey);
		params.put("signMethod", signMethod);
		params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		params.put("v", "0.1");

		// Signing comes after the common parameters so that they are covered. The "sign" entry is
		// written last, so on a request's first execution it is absent from the map being signed.
		params.put("sign", SignUtils.signRequest(params, null, appSecret, signMethod));

		return super.execute(request, connectTimeout, readTimeout);
	}

	public String getAppKey() {
		return appKey;
	}

	public String getAppSecret() {
		return appSecret;
	}

}
