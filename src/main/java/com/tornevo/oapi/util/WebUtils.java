/*
 * Sends one HTTP request per call and returns the whole answer body as a string. The four public
 * methods choose how params travel: doGet and doDelete go through doQuery, which appends them to
 * the URL, and doPost and doPut go through doForm, which writes them as the request body. Both
 * routes share open for the method, timeouts and headers, and read for the answer. Each call opens
 * its own connection, and read disconnects it once the answer is in.
 */
package com.tornevo.oapi.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * HTTP over HttpURLConnection. GET and DELETE send the params in the query string, POST and PUT
 * as a form body; both URL-encoded in UTF-8.
 */
public class WebUtils {

    /**
     * The charset name is used both for URLEncoder and in the form Content-Type header, so the
     * encoded bytes match the declared charset.
     */
    private static final String CHARSET = "UTF-8";

    public static HttpResponseData doGet(String url, Map<String, String> params, int connectTimeout,
            int readTimeout, Map<String, String> headers) throws IOException {
        return doQuery("GET", url, params, connectTimeout, readTimeout, headers);
    }

    public static HttpResponseData doDelete(String url, Map<String, String> params, int connectTimeout,
            int readTimeout, Map<String, String> headers) throws IOException {
        return doQuery("DELETE", url, params, connectTimeout, readTimeout, headers);
    }

    public static HttpResponseData doPost(String url, Map<String, String> params, int connectTimeout,
            int readTimeout, Map<String, String> headers) throws IOException {
        return doForm("POST", url, params, connectTimeout, readTimeout, headers);
    }

    public static HttpResponseData doPut(String url, Map<String, String> params, int connectTimeout,
            int readTimeout, Map<String, String> headers) throws IOException {
        return doForm("PUT", url, params, connectTimeout, readTimeout, headers);
    }

    private static HttpResponseData doQuery(String method, String url, Map<String, String> params,
            int connectTimeout, int readTimeout, Map<String, String> headers) throws IOException {
        // With null or empty params the query is empty and the URL is sent unchanged.
        String query = buildQuery(params);
        if (!query.isEmpty()) {
            url = url + (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection conn = open(method, url, connectTimeout, readTimeout, headers);
        return read(conn);
    }

    private static HttpResponseData doForm(String method, String url, Map<String, String> params,
            int connectTimeout, int readTimeout, Map<String, String> headers) throws IOException {
        HttpURLConnection conn = open(method, url, connectTimeout, readTimeout, headers);
        // Output must be enabled, and Content-Type set, before getOutputStream connects, because
        // HttpURLConnection takes no request properties once it is connected.
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + CHARSET);
        try (OutputStream out = conn.getOutputStream()) {
            // An empty params map still sends a form body, of zero length.
            out.write(buildQuery(params).getBytes(StandardCharsets.UTF_8));
        }
        return read(conn);
    }

    private static HttpURLConnection open(String method, String url, int connectTimeout, int readTimeout,
            Map<String, String> headers) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        // Both timeouts are in milliseconds; 0 means wait without limit, per HttpURLConnection.
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return conn;
    }

    private static HttpResponseData read(HttpURLConnection conn) throws IOException {
        // getInputStream throws an IOException for an HTTP error status such as 404 or 500, so
        // such answers reach the caller as exceptions, not as bodies.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the stream in 4 KB chunks until read gives -1, then decodes all bytes at
            // once, so a multibyte UTF-8 character split across two chunks stays whole.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new HttpResponseData(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            // Runs on success and on failure alike.
            conn.disconnect();
        }
    }

    private static String buildQuery(Map<String, String> params) throws IOException {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            // Params go out in the map's own iteration order, and a null key or value makes
            // URLEncoder.encode throw a NullPointerException. URLEncoder writes a space as "+", so
            // "a b" becomes "a+b".
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(param.getKey(), CHARSET)).append('=')
                        .append(URLEncoder.encode(param.getValue(), CHARSET));
            }
        }
        return query.toString();
    }

}
