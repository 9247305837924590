/*
 * Parameters for a paged GET to /api/sku/auth: skus, userSignId, page and rows, with
 * AuthSkuItemResponse named as the response class.
 */
package com.tornevo.wms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.wms.api.response.AuthSkuItemResponse;

/**
 * 现 有 授 权 商 品 grid 接 口
 */
public class AuthSkuItemRequest extends AbstractApiRequest<AuthSkuItemResponse> {

    /**
     * 商品代码  [例] ： 0001,0002,0003
     */
    private String skus;

    /**
     * 自定义用户的唯一标识
     */
    private String userSignId;

    /**
     * 页码
     */
    private Integer page;

    /**
     * 页面数据条数
     */
    private Integer rows;

    /**
     * Path, method and response class are constants, so request instances differ only in their
     * field values.
     */
    @Override
    public String getPath() {
        return "/api/sku/auth";
    }

    @Override
    public String getHttpMethod() {
        return "GET";
    }

    @Override
    public Class<AuthSkuItemResponse> getResponseClass() {
        return AuthSkuItemResponse.class;
    }

    // ========== getters/setters ==========

    public String getSkus() {
        return skus;
    }

    /**
     * skus is kept as a single String, so the caller must build the comma-separated form.
     */
    public void setSkus(String skus) {
        this.skus = skus;
    }

    public String getUserSignId() {
        return userSignId;
    }

    public void setUserSignId(String userSignId) {
        this.userSignId = userSignId;
    }

    public Integer getPage() {
        return page;
    }

    /**
     * page and rows have no defaults here and stay null unless set; nothing checks that they are
     * positive.
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getRows() {
        return rows;
    }

    public void setRows(Integer rows) {
        this.rows = rows;
    }
}
