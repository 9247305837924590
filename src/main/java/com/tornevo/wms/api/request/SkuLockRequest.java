/*
 * Builds a stock-lock call posted to /api/sku/lock. It carries a lockOrderId and userSignId plus a
 * list of SkuQty entries, each pairing a SKU code with a quantity, and names SkuLockResponse as
 * the reply type.
 */
package com.tornevo.wms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.wms.api.response.SkuLockResponse;

import java.util.List;

/**
 * 锁 库 存 接口
 */
public class SkuLockRequest extends AbstractApiRequest<SkuLockResponse> {

    /**
     * 锁定单号
     */
    private String lockOrderId;

    /**
     * 用户的唯一标识、仅字母大小写和数字
     */
    private String userSignId;

    /**
     * 商品code及锁库存数量集合
     */
    private List<SkuQty> skuQtys;


    @Override
    public String getPath() {
        return "/api/sku/lock";
    }

    @Override
    public String getHttpMethod() {
        return "POST";
    }

    @Override
    public Class<SkuLockResponse> getResponseClass() {
        return SkuLockResponse.class;
    }

    // ========== inner class SkuQty==========

    public static class SkuQty {

        /**
         * 商品代码 [例] ： 10001502
         */
        private String sku;

        /**
         * 锁定数量
         */
        private Double qty;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public Double getQty() {
            return qty;
        }

        /**
         * qty is a Double with no check for zero, negative or fractional values.
         */
        public void setQty(Double qty) {
            this.qty = qty;
        }
    }

    // ========== getters/setters ==========

    public String getLockOrderId() {
        return lockOrderId;
    }

    public void setLockOrderId(String lockOrderId) {
        this.lockOrderId = lockOrderId;
    }

    public List<SkuQty> getSkuQtys() {
        return skuQtys;
    }

    /**
     * Stored by reference. A null or empty list is accepted, and duplicate sku entries are not
     * merged here.
     */
    public void setSkuQtys(List<SkuQty> skuQtys) {
        this.skuQtys = skuQtys;
    }

    public String getUserSignId() {
        return userSignId;
    }

    /**
     * This setter does not check the letters-and-digits rule in the field comment; the value is
     * stored as given.
     */
    public void setUserSignId(String userSignId) {
        this.userSignId = userSignId;
    }
}
