package com.tornevo.wms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.wms.api.response.SkuPriceQueryResponse;

/**
 * 产 品 运 费 成 本 查 询 接口 需要 传 入 产 品 code 和 userSignId
 */
public class SkuPriceQueryRequest extends AbstractApiRequest<SkuPriceQueryResponse> {

    /**
     * 产 品 sku
     */
    private String skus;

    /**
     * 用户的唯一标识
     */
    private String userSignId;

    /**
     * rows : 15
     */
    private Integer rows = 15;

    @Override
    public String getPath() {
        // Uses a GET on the same ownerWarehouseAppItemAuth prefix as SkuPriceChangedRequest.
        return "/api/ownerWarehouseAppItemAuth/findBySku";
    }

    @Override
    public String getHttpMethod() {
        return "GET";
    }

    @Override
    public Class<SkuPriceQueryResponse> getResponseClass() {
        return SkuPriceQueryResponse.class;
    }

    // ========== getters/setters ==========


    public String getUserSignId() {
        return userSignId;
    }

    public void setUserSignId(String userSignId) {
        this.userSignId = userSignId;
    }

    public String getSkus() {
        return skus;
    }

    /**
     * The value is kept as given; nothing here splits it or checks how product codes are
     * separated.
     */
    public void setSkus(String skus) {
        this.skus = skus;
    }

    public Integer getRows() {
        return rows;
    }

    /**
     * rows starts at 15. Passing null here clears that default instead of restoring it.
     */
    public void setRows(Integer rows) {
        this.rows = rows;
    }
}
