/*
 * Runs three calls against one server with one DefaultApiClient and prints the result code of
 * each: it locks 3 units of one SKU, reads the vendible stock of two SKUs, then asks for WeChat
 * pay data.
 */
package com.tornevo.example;

import com.tornevo.oapi.internal.DefaultApiClient;
import com.tornevo.tms.api.request.WeChatPayRequest;
import com.tornevo.tms.api.response.WeChatPayResponse;
import com.tornevo.wms.api.request.SkuLockRequest;
import com.tornevo.wms.api.request.SkuQueryByIdsRequest;
import com.tornevo.wms.api.response.SkuQueryByIdsResponse;

import java.util.Collections;

/**
 * A caller of the library: arguments are the server URL, the app key and the app secret.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // With fewer than three arguments the program stops here with an
        // ArrayIndexOutOfBoundsException.
        DefaultApiClient client = new DefaultApiClient(args[0], args[1], args[2]);

        SkuLockRequest lock = new SkuLockRequest();
        SkuLockRequest.SkuQty skuQty = new SkuLockRequest.SkuQty();
        skuQty.setSku("10001502");
        skuQty.setQty(3d);
        lock.setLockOrderId("LOCK-1");
        lock.setUserSignId("demo");
        lock.setSkuQtys(Collections.singletonList(skuQty));
        System.out.println("lock: code " + client.execute(lock).getCode());

        // addSku returns the request, so codes chain; the two here go out as one comma-joined skus
        // param, "10001502,10001503".
        SkuQueryByIdsResponse stock = client.execute(new SkuQueryByIdsRequest().addSku("10001502").addSku("10001503"));
        for (SkuQueryByIdsResponse.SkuQty qty : stock.getData()) {
            System.out.println("stock of " + qty.getSku() + ": " + qty.getVendibilityQty());
        }

        WeChatPayRequest pay = new WeChatPayRequest();
        pay.setOpenId("openid-demo");
        // Several order ids travel in one comma-separated string.
        pay.setIds("10000,10001");
        WeChatPayResponse payResponse = client.execute(pay);
        System.out.println("pay: code " + payResponse.getCode() + ", " + payResponse.getData().getPayUrl());
    }

}
