package com.tornevo.wms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.wms.api.response.SkuQueryByIdsResponse;

/**
 * 根 据 多 个 id 查 询 商 品 库 存
 */
public class SkuQueryByIdsRequest extends AbstractApiRequest<SkuQueryByIdsResponse> {

    /**
     * Sku 代码 多 个 之 间 用 逗 号 隔 开 [例] ： 001,002,003
     */
    private String skus;


    @Override
    public String getPath() {
        return "/api/sku/queryByIds";
    }

    @Override
    public String getHttpMethod() {
        return "GET";
    }

    @Override
    public Class<SkuQueryByIdsResponse> getResponseClass() {
        return SkuQueryByIdsResponse.class;
    }

    /**
     * Appends with a comma: addSku("001").addSku("002") gives "001,002". Duplicates are kept. A
     * null sku after the first gives "001,null".
     */
    public SkuQueryByIdsRequest addSku(String sku) {
        if (skus != null) {
            skus = skus + "," + sku;
        } else {
            skus = sku;
        }
        return this;
    }

    // =========== getters/setters

    public String getSkus() {
        return skus;
    }

    /**
     * Replaces the whole string, including anything built with addSku.
     */
    public void setSkus(String skus) {
        this.skus = skus;
    }
}
