/*
 * Carries one businessNo and posts it to /api/outboundOrder/cancel, with OutboundCancelResponse
 * named as the reply type.
 */
package com.tornevo.wms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.wms.api.response.OutboundCancelResponse;

/**
 * 取 消 配 送 单
 */
public class OutboundCancelRequest extends AbstractApiRequest<OutboundCancelResponse> {

    /**
     * 订单编号
     */
    private String businessNo;

    /**
     * Differs from OutboundQueryRequest's path by the /cancel suffix, and uses POST.
     */
    @Override
    public String getPath() {
        return "/api/outboundOrder/cancel";
    }

    @Override
    public String getHttpMethod() {
        return "POST";
    }

    @Override
    public Class<OutboundCancelResponse> getResponseClass() {
        return OutboundCancelResponse.class;
    }

    // ========== getters/setters ==========

    public String getBusinessNo() {
        return businessNo;
    }

    /**
     * A null businessNo is stored without complaint; nothing here checks it.
     */
    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }
}
