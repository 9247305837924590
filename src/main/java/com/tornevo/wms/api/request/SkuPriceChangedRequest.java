/*
 * Sends userSignId and effectiveDate by GET to /api/ownerWarehouseAppItemAuth/findPlan, naming
 * SkuPriceChangedResponse as the reply type.
 */
package com.tornevo.wms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.wms.api.response.SkuPriceChangedResponse;

/**
 * 检 查 当 前 产 品 是 否 价 格 变 动
 */
public class SkuPriceChangedRequest extends AbstractApiRequest<SkuPriceChangedResponse> {

    /**
     * 用户的唯一标识、仅字母大小写和数字
     */
    private String userSignId;

    /**
     * 生效日期 格式yyyy-MM-dd HH:mm:ss  [例] ： 2019-02-20 00:00:00
     */
    private String effectiveDate;

    @Override
    public String getPath() {
        return "/api/ownerWarehouseAppItemAuth/findPlan";
    }

    @Override
    public String getHttpMethod() {
        return "GET";
    }

    @Override
    public Class<SkuPriceChangedResponse> getResponseClass() {
        return SkuPriceChangedResponse.class;
    }

    // ========== getters/setters ==========

    public String getUserSignId() {
        return userSignId;
    }

    /**
     * Stored unchecked, like effectiveDate.
     */
    public void setUserSignId(String userSignId) {
        this.userSignId = userSignId;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * effectiveDate is a String, so producing the date format in the field comment is the caller's
     * job. Nothing here parses or validates it, and an ill-formed value is stored as given.
     */
    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}
