/*
 * Client that signs every request before sending it, using a pluggable SignMethod. execute writes
 * signMethod and timestamp into the request's own parameter map and signs that map with no body.
 * It stores the result as "sign" and then sends through ApiClient, so the signature covers every
 * parameter present at that point. HashSign delegates to SignUtils with a secret and a method
 * name; RsaSign delegates to RSASignUtils with a private key.
 */
package com.tornevo.oapi.internal;

import com.tornevo.oapi.util.RSASignUtils;
import com.tornevo.oapi.util.SignUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 签名的参数 = params : 不包含 body
 */
public class CallbackApiClient extends ApiClient {
    
    private final SignMethod signMethod;
    
    /**
     * With an empty server URL, request paths are used as given, which suits paths that are full
     * http URLs.
     */
    public CallbackApiClient(SignMethod signMethod) {
        this("", signMethod);
    }
    
    public CallbackApiClient(String serverUrl, SignMethod signMethod) {
        super(serverUrl);
        this.signMethod = signMethod;
    }

    @SuppressWarnings("Duplicates")
    @Override
    public <T extends ApiResponse> T execute(ApiRequest<T> request, int connectTimeout, int readTimeout) throws IOException {

        Map<String, String> params = request.getParams();

        // getParams returns the request's stored map, so these entries stay on the request.
        // Executing the same request again overwrites them, and the earlier "sign" entry is still
        // in the map while the new signature is computed.
        params.put("signMethod", signMethod.getSignMethod());
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

        try {
            params.put("sign", signMethod.sign(request.getParams(), null));
        } catch (Exception e) {
            // A signing failure is rethrown as an IOException, so callers handle it like a
            // transport error.
            throw new IOException(e);
        }

        return super.execute(request, connectTimeout, readTimeout);
    }

    /** HMAC HASH 签名 */
    public static class HashSign implements SignMethod {
        private final String signMethod;
        private final String secret;

        public HashSign(String secret) {
            this(secret, "hmac");
        }

        public HashSign(String secret, String signMethod) {
            this.secret = secret;
            this.signMethod = signMethod;
        }

        @Override
        public String sign(Map<String, String> params, String body) throws Exception {
            return SignUtils.signRequest(params, body, secret, signMethod);
        }

        @Override
        public String getSignMethod() {
            return signMethod;
        }

        public static HashSign newInstance(String secret) {
            return new HashSign(secret);
        }
    }

    /** RSA签名 */
    public static class RsaSign implements SignMethod {

        private final byte[] privateKey;
        private final String signMethod;

        public RsaSign(byte[] privateKey) {
            // The method name is only reported: RSASignUtils receives just the params, body and
            // key, so the name does not change how signing is done.
            this(privateKey, "MD5withRSA");
        }

        public RsaSign(byte[] privateKey, String signMethod) {
            this.privateKey = privateKey;
            this.signMethod = signMethod;
        }

        @Override
        public String sign(Map<String, String> params, String body) throws Exception {
            return RSASignUtils.signRequest(params, body, privateKey);
        }

        @Override
        public String getSignMethod() {
            return signMethod;
        }

        public static RsaSign newInstance(byte[] privateKey) {
            return new RsaSign(privateKey);
        }
    }

    /** 定义签名对象 */
    public interface SignMethod {
        /** 生成签名 */
        String sign(Map<String, String> params, String body) throws Exception;
        /** 签名名字 */
        String getSignMethod();
    }

}
