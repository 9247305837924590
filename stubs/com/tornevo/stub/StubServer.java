/*
 * A plain stand-in for the open-API server, not that server: one small HTTP server on 127.0.0.1
 * for the tests, the README and the example. It checks a sign when one is sent (HMAC with its
 * secret, or RSA with the public key it is given), keeps only the outbound orders and the stock
 * and locks in memory, builds every answer from what the request sent, and echoes params and
 * headers for any other path.
 */
package com.tornevo.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class StubServer {

    /** What every SKU has in stock when the stand-in starts. */
    public static final double START_STOCK = 100;

    private static final List<String> COMMON_PARAMS = Arrays.asList("appKey", "signMethod", "timestamp", "v",
            "sign", "skus", "page", "rows");

    private final HttpServer server;
    private final String secret;
    private final PublicKey publicKey;
    private final Map<String, JSONObject> orders = new HashMap<>();
    private final Map<String, Double> stock = new HashMap<>();
    private final Map<String, JSONArray> locks = new HashMap<>();
    private long nextOrderId = 1;

    /** port 0 takes a free port; publicKey: X.509 encoded RSA key bytes, or null. */
    public StubServer(int port, String secret, byte[] publicKey) throws Exception {
        this.secret = secret;
        this.publicKey = publicKey == null ? null
                : KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Arguments: port, secret and, optionally, the file of an X.509 (DER) RSA public key. */
    public static void main(String[] args) throws Exception {
        byte[] publicKey = args.length > 2 ? Files.readAllBytes(Paths.get(args[2])) : null;
        StubServer stub = new StubServer(Integer.parseInt(args[0]), args[1], publicKey);
        System.out.println("stand-in listening on http://127.0.0.1:" + stub.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        boolean form = "POST".equals(method) || "PUT".equals(method);
        Map<String, String> params = parse(form ? readBody(exchange.getRequestBody())
                : exchange.getRequestURI().getRawQuery());
        JSONObject answer = new JSONObject();
        try {
            if (params.containsKey("sign") && !signOk(params)) {
                throw new IllegalArgumentException("sign mismatch");
            }
            answer.put("data", answer(method, exchange.getRequestURI().getPath(), params,
                    exchange.getRequestHeaders()));
            answer.put("code", 0);
            answer.put("msg", "ok");
        } catch (Exception e) {
            answer.put("code", 1);
            answer.put("msg", e.getMessage());
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String method, String path, Map<String, String> params, Headers headers) {
        switch (path) {
            case "/api/outboundOrder":
                if ("GET".equals(method)) {
                    return new JSONArray(Collections.singletonList(order(params.get("businessNo"))));
                }
                return addOrders(JSON.parseArray(params.get("subDistributionOrders")).stream()
                        .map(order -> ((JSONObject) order).getString("businessNo")).collect(Collectors.toList()));
            case "/api/outboundOrder/centralized":
            case "/api/outboundOrder/self":
                return addOrders(Collections.singletonList(params.get("businessNo")));
            case "/api/outboundOrder/cancel":
                order(params.get("businessNo")).put("status", "CANCEL");
                return null;
            case "/api/sku/lock":
                JSONArray skuQtys = JSON.parseArray(params.get("skuQtys"));
                takeStock(skuQtys, -1);
                locks.put(params.get("lockOrderId"), skuQtys);
                return null;
            case "/api/sku/unlock":
                JSONArray locked = locks.remove(params.get("lockOrderId"));
                if (locked == null) {
                    throw new IllegalArgumentException("unknown lockOrderId " + params.get("lockOrderId"));
                }
                takeStock(locked, 1);
                return null;
            case "/api/sku/queryByIds":
                JSONArray qtys = new JSONArray();
                for (String sku : params.get("skus").split(",")) {
                    qtys.add(new JSONObject().fluentPut("sku", sku)
                            .fluentPut("vendibilityQty", stock.getOrDefault(sku, START_STOCK)));
                }
                return qtys;
            case "/api/sku/auth":
            case "/api/ownerWarehouseAppItemAuth/findBySku":
            case "/api/ownerWarehouseAppItemAuth/findPlan":
                return rows(params);
            case "/api/wechat/payInfo":
                String query = "openId=" + params.get("openId") + "&ids=" + params.get("ids");
                String payInfo = "orders " + params.get("ids") + " of " + params.get("openId");
                return new JSONObject().fluentPut("payUrl", "http://127.0.0.1:" + getPort() + "/pay?" + query)
                        .fluentPut("payInfo", payInfo).fluentPut("onlinePay",
                                new JSONObject().fluentPut("businessNo", params.get("ids")).fluentPut("payInfo", payInfo));
            default:
                Map<String, String> headerValues = new HashMap<>();
                headers.forEach((name, values) -> headerValues.put(name, values.get(0)));
                return new JSONObject().fluentPut("method", method).fluentPut("path", path)
                        .fluentPut("params", params).fluentPut("headers", headerValues);
        }
    }

    /** Remembers each order, waiting, under its businessNo; answers one BusinessNoMapping each. */
    private JSONArray addOrders(List<String> businessNos) {
        JSONArray mappings = new JSONArray();
        for (String businessNo : businessNos) {
            long id = nextOrderId++;
            orders.put(businessNo, new JSONObject().fluentPut("id", id).fluentPut("businessNo", businessNo)
                    .fluentPut("status", "WAITING"));
            mappings.add(new JSONObject().fluentPut("businessNo", businessNo)
                    .fluentPut("outboundOrderIds", String.valueOf(id)));
        }
        return mappings;
    }

    private JSONObject order(String businessNo) {
        JSONObject order = orders.get(businessNo);
        if (order == null) {
            throw new IllegalArgumentException("unknown businessNo " + businessNo);
        }
        return order;
    }

    private void takeStock(JSONArray skuQtys, int direction) {
        for (int i = 0; i < skuQtys.size(); i++) {
            String sku = skuQtys.getJSONObject(i).getString("sku");
            double qty = skuQtys.getJSONObject(i).getDoubleValue("qty");
            stock.put(sku, stock.getOrDefault(sku, START_STOCK) + direction * qty);
        }
    }

    /** One row a sku (one row when none is sent) with the request's own params, paged by page and rows. */
    private JSONArray rows(Map<String, String> params) {
        List<String> skus = params.containsKey("skus") ? Arrays.asList(params.get("skus").split(","))
                : Collections.singletonList(null);
        int size = params.containsKey("rows") ? Integer.parseInt(params.get("rows")) : skus.size();
        int from = params.containsKey("page") ? (Integer.parseInt(params.get("page")) - 1) * size : 0;
        JSONArray rows = new JSONArray();
        for (String sku : skus.subList(Math.min(from, skus.size()), Math.min(from + size, skus.size()))) {
            JSONObject row = new JSONObject().fluentPut("sku", sku);
            params.forEach((name, value) -> {
                if (!COMMON_PARAMS.contains(name)) {
                    row.put(name, value);
                }
            });
            rows.add(row);
        }
        return rows;
    }

    /** The params but sign, sorted by name, each name then its value. */
    private boolean signOk(Map<String, String> params) throws Exception {
        byte[] content = params.entrySet().stream().filter(param -> !"sign".equals(param.getKey()))
                .sorted(Map.Entry.comparingByKey()).map(param -> param.getKey() + param.getValue())
                .collect(Collectors.joining()).getBytes(StandardCharsets.UTF_8);
        String signMethod = params.get("signMethod");
        if (signMethod.contains("RSA")) {
            if (publicKey == null) {
                return false;
            }
            Signature signature = Signature.getInstance("MD5withRSA");
            signature.initVerify(publicKey);
            signature.update(content);
            return signature.verify(Base64.getDecoder().decode(params.get("sign")));
        }
        String algorithm = "hmac".equals(signMethod) ? "HmacMD5" : signMethod;
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), algorithm));
        byte[] hmac = mac.doFinal(content);
        return String.format("%0" + hmac.length * 2 + "X", new BigInteger(1, hmac)).equals(params.get("sign"));
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
