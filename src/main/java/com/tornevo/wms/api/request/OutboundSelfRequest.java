/*
 * Same flow as the centralized request, but posts to /api/outboundOrder/self and forces
 * distributionType to SELF.
 */
package com.tornevo.wms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.oapi.util.Reflection;
import com.tornevo.wms.api.request.vo.OutboundOrder;
import com.tornevo.wms.api.response.OutboundSelfResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自 提 接口
 */
public class OutboundSelfRequest extends AbstractApiRequest<OutboundSelfResponse> {
    private OutboundOrder outboundOrder;

    private HashMap<String, String> params;

    @Override
    public String getPath() {
        return "/api/outboundOrder/self";
    }

    @Override
    public String getHttpMethod() {
        return "POST";
    }

    @Override
    public Class<OutboundSelfResponse> getResponseClass() {
        return OutboundSelfResponse.class;
    }

    @Override
    public Map<String, String> getParams() {
        // The map is filled on the first call only. distributionType is overwritten with SELF, and
        // each non-null property of OutboundOrder, found by its declared field name and read
        // through Reflection.get, is stored as value2String's result; null properties are left
        // out. A later setOutboundOrder does not rebuild the map, and a null outboundOrder fails
        // on the first line.
        if (params == null) {
            outboundOrder.setDistributionType(OutboundOrder.SubDistributionOrderDistributionType.SELF);
            params = new HashMap<>(32);
            List<String> fieldsName = Reflection.getFieldsName(OutboundOrder.class);
            for (String fieldName : fieldsName) {
                Object val = Reflection.get(outboundOrder, fieldName);
                if (val != null) {
                    params.put(fieldName, value2String(val));
                }
            }
        }
        return params;
    }

    // ========== getters/setters ==========


    public OutboundOrder getOutboundOrder() {
        return outboundOrder;
    }

    public void setOutboundOrder(OutboundOrder outboundOrder) {
        this.outboundOrder = outboundOrder;
    }


}
