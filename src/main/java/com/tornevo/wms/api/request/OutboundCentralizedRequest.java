/*
 * Posts an OutboundOrder to /api/outboundOrder/centralized, flattening it into string parameters
 * by reflection instead of declaring separate request fields.
 */
package com.tornevo.wms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.oapi.util.Reflection;
import com.tornevo.wms.api.request.vo.OutboundOrder;
import com.tornevo.wms.api.response.OutboundCentralizedResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 集配 接口
 */
public class OutboundCentralizedRequest extends AbstractApiRequest<OutboundCentralizedResponse> {
    private OutboundOrder outboundOrder;

    private HashMap<String, String> params;

    @Override
    public String getPath() {
        return "/api/outboundOrder/centralized";
    }

    @Override
    public String getHttpMethod() {
        return "POST";
    }

    @Override
    public Class<OutboundCentralizedResponse> getResponseClass() {
        return OutboundCentralizedResponse.class;
    }

    @Override
    public Map<String, String> getParams() {
        // The map is built once. The first call overwrites distributionType with ASSEMBLY, walks
        // every declared field of OutboundOrder, reads each through Reflection.get and keeps the
        // non-null values as converted by value2String. Later calls return the same map, so
        // changes to outboundOrder after that are not seen. outboundOrder must be set first, and
        // each of its declared fields needs a getter of the same type, or Reflection.get throws.
        if (params == null) {
            outboundOrder.setDistributionType(OutboundOrder.SubDistributionOrderDistributionType.ASSEMBLY);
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
