/*
 * Request type for brand sync: a POST to a path relative to the client's server URL, whose reply
 * body is parsed into ItemBrandSyncResponse.
 */
package com.tornevo.ims.api.request;

import com.tornevo.ims.api.response.ItemBrandSyncResponse;
import com.tornevo.oapi.internal.AbstractApiRequest;

/**
 * 商品品牌同步
 */
public class ItemBrandSyncRequest extends AbstractApiRequest<ItemBrandSyncResponse> {

    @Override
    public String getPath() {
        return "/api/itemSyn/brand";
    }

    @Override
    public String getHttpMethod() {
        return "POST";
    }

    @Override
    public Class<ItemBrandSyncResponse> getResponseClass() {
        return ItemBrandSyncResponse.class;
    }

}
