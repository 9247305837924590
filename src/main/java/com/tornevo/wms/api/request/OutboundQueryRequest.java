/*
 * Sends one businessNo by GET to /api/outboundOrder, naming OutboundQueryResponse as the reply
 * type.
 */
package com.tornevo.wms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.wms.api.response.OutboundQueryResponse;

/**
 * 查 询 配 送 单
 */
public class OutboundQueryRequest extends AbstractApiRequest<OutboundQueryResponse> {

    /**
     * 订单编号
     */
    private String businessNo;

    @Override
    public String getPath() {
        return "/api/outboundOrder";
    }

    /**
     * GET is what separates this request from OutboundAddRequest, which uses the same path with
     * POST.
     */
    @Override
    public String getHttpMethod() {
        return "GET";
    }

    @Override
    public Class<OutboundQueryResponse> getResponseClass() {
        return OutboundQueryResponse.class;
    }

    // ========== getters/setters ==========

    public String getBusinessNo() {
        return businessNo;
    }

    /**
     * Stored as given; a null or empty businessNo is not rejected here.
     */
    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }
}
