/*
 * Checks the request pipeline against StubServer, mostly by reading back the data the server
 * builds from what it received. It covers the common signing params, HMAC and RSA signs, requests
 * assembled at run time with params and headers, raw unparsed answers, async execution and two
 * typed requests.
 */
package com.tornevo.oapi.internal;

import com.alibaba.fastjson.JSONObject;
import com.tornevo.StubTestBase;
import com.tornevo.ims.api.request.ItemBrandSyncRequest;
import com.tornevo.ims.api.response.ItemBrandSyncResponse;
import com.tornevo.tms.api.request.WeChatPayRequest;
import com.tornevo.tms.api.response.WeChatPayResponse;
import com.tornevo.wms.api.request.SkuQueryByIdsRequest;
import com.tornevo.wms.api.request.vo.ItemDetail;
import com.tornevo.wms.api.response.SkuQueryByIdsResponse;
import org.junit.Test;

import java.security.KeyPairGenerator;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ApiClientTest extends StubTestBase {

    /**
     * Sends a bare request with the given path and method, and fails with the server's message
     * unless the code is 0. It returns the data as JSON; for an unhandled path that data echoes
     * the method, path, params and headers.
     */
    private static JSONObject echo(ApiClient apiClient, String path, String method) throws Exception {
        BaseApiResponse response = apiClient.execute(new BaseApiRequest<BaseApiResponse>(path, method));
        assertEquals(response.getMessage(), Integer.valueOf(0), response.getCode());
        return response.getData4(JSONObject.class);
    }

    @Test
    public void defaultClientSignsGetAndPost() throws Exception {
        // GET carries the params in the query and POST carries them in the form body, so both
        // routes must add the same common params.
        for (String method : new String[]{"GET", "POST"}) {
            JSONObject echo = echo(client, "/echo", method);
            assertEquals(method, echo.getString("method"));
            assertEquals("/echo", echo.getString("path"));
            JSONObject params = echo.getJSONObject("params");
            assertEquals("app-key", params.getString("appKey"));
            assertEquals("hmac", params.getString("signMethod"));
            assertEquals("0.1", params.getString("v"));
            assertTrue(params.containsKey("timestamp"));
        }
    }

    @Test
    public void signRules() throws Exception {
        // A client with a different secret makes a different sign, so the server's check fails and
        // it answers code 1 instead of data.
        BaseApiResponse wrongSecret = new DefaultApiClient(serverUrl, "app-key", "wrong")
                .execute(new BaseApiRequest<BaseApiResponse>("/echo", "GET"));
        assertEquals(Integer.valueOf(1), wrongSecret.getCode());
        // the old sign stays in the cached params of a request executed again
        BaseApiRequest<BaseApiResponse> request = new BaseApiRequest<>("/echo", "POST");
        request.addParam("name", "twice");
        // Both calls must give code 0. The content to sign skips the "sign" entry on both sides,
        // so the second sign covers the same content as the first.
        assertEquals(Integer.valueOf(0), client.execute(request).getCode());
        assertEquals(Integer.valueOf(0), client.execute(request).getCode());
        // Any Mac name other than "hmac" is passed on unchanged, here HmacSHA256, and the server
        // verifies with that same name.
        echo(new DefaultApiClient(serverUrl, "app-key", SECRET, "HmacSHA256"), "/echo", "GET");
    }

    @Test
    public void callbackWithHashSign() throws Exception {
        // This client has no server URL, so the request path carries the full URL. The echo shows
        // that it sends signMethod "hmac" and no appKey.
        JSONObject params = echo(new CallbackApiClient(new CallbackApiClient.HashSign(SECRET)),
                serverUrl + "/callback", "POST").getJSONObject("params");
        assertEquals("hmac", params.getString("signMethod"));
        assertNull(params.get("appKey"));
    }

    @Test
    public void callbackWithRsaSign() throws Exception {
        byte[] privateKey = rsaKeys.getPrivate().getEncoded();
        // StubServer holds the public half of rsaKeys, so a sign made with its private half
        // passes.
        echo(new CallbackApiClient(new CallbackApiClient.RsaSign(privateKey)), serverUrl + "/callback", "POST");
        byte[] otherKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate().getEncoded();
        // A key from a fresh pair signs the same content differently, so verification fails and
        // the code is 1.
        BaseApiResponse refused = new CallbackApiClient(new CallbackApiClient.RsaSign(otherKey))
                .execute(new BaseApiRequest<BaseApiResponse>(serverUrl + "/callback", "POST"));
        assertEquals(Integer.valueOf(1), refused.getCode());
    }

    @Test
    public void requestBuiltAtRunTime() throws Exception {
        ItemDetail bean = new ItemDetail();
        bean.setSku("S-1");
        // Each of the four methods takes its own WebUtils route, query or form body, and each must
        // deliver the same params and header.
        for (String method : new String[]{"GET", "POST", "PUT", "DELETE"}) {
            BaseApiRequest<BaseApiResponse> request = new BaseApiRequest<>("/runtime", method);
            // The calls chain, and the assertions below expect the single pair, the bean's sku and
            // the map entry all to arrive as params of their own.
            request.addParam("name", "value").addParam(bean).addParam(Collections.singletonMap("fromMap", "m"))
                    .addHeader("X-Trace", "t-1");
            JSONObject echo = client.execute(request).getData4(JSONObject.class);
            assertEquals(method, echo.getString("method"));
            JSONObject params = echo.getJSONObject("params");
            assertEquals("value", params.getString("name"));
            assertEquals("S-1", params.getString("sku"));
            // applyQty was never set on the bean, yet it is expected to arrive as "0.0".
            assertEquals("0.0", params.getString("applyQty"));
            assertEquals("m", params.getString("fromMap"));
            // The server's header map stores names with one leading capital and the rest
            // lowercase, so "X-Trace" comes back as "X-trace".
            assertEquals("t-1", echo.getJSONObject("headers").getString("X-trace"));
        }
        BaseApiRequest<BaseApiResponse> list = new BaseApiRequest<>("/api/sku/queryByIds", "GET");
        list.addParam("skus", "L-1,L-2");
        // getData4List turns the data array into typed rows, in the order the skus were sent.
        List<SkuQueryByIdsResponse.SkuQty> rows = client.execute(list).getData4List(SkuQueryByIdsResponse.SkuQty.class);
        assertEquals("L-2", rows.get(1).getSku());
    }

    @Test
    public void rawAnswerIsNotParsed() throws Exception {
        BaseApiResponse response = client.execute(
                new BaseApiRequest<>("/raw", "GET", BaseApiResponse.class, false));
        assertTrue(response.getBody().contains("\"path\":\"/raw\""));
        // Nothing is parsed from the body, so code and data stay null while the JSON sits in
        // getBody.
        assertNull(response.getCode());
        assertNull(response.getData());
    }

    @Test
    public void asyncExecuteGivesTheResponse() throws Exception {
        // get() waits for the call to finish and gives its response.
        SkuQueryByIdsResponse response = client.asyncExecute(new SkuQueryByIdsRequest().addSku("A-1")).get();
        assertEquals("A-1", response.getData().get(0).getSku());
    }

    @Test
    public void weChatPayInfo() throws Exception {
        WeChatPayRequest request = new WeChatPayRequest();
        request.setOpenId("open-1");
        request.setIds("10000,10001");
        WeChatPayResponse response = client.execute(request);
        assertEquals(Integer.valueOf(0), response.getCode());
        // StubServer builds payUrl, payInfo and onlinePay.businessNo from the openId and ids it
        // receives, so these checks show that both params arrive unchanged.
        assertTrue(response.getData().getPayUrl().endsWith("openId=open-1&ids=10000,10001"));
        assertEquals("orders 10000,10001 of open-1", response.getData().getPayInfo());
        assertEquals("10000,10001", response.getData().getOnlinePay().getBusinessNo());
    }

    @Test
    public void itemBrandSync() throws Exception {
        ItemBrandSyncResponse response = client.execute(new ItemBrandSyncRequest());
        assertEquals(Integer.valueOf(0), response.getCode());
        // StubServer has no branch for this path, so it echoes the request, and the body names the
        // path the request was sent to.
        assertTrue(response.getBody().contains("\"path\":\"/api/itemSyn/brand\""));
    }
}
