/*
 * Request for WeChat payment info: carries openId and a comma-separated ids string, posts to
 * /api/wechat/payInfo and names WeChatPayResponse as its response class.
 */
package com.tornevo.tms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.tms.api.response.WeChatPayResponse;

public class WeChatPayRequest extends AbstractApiRequest<WeChatPayResponse> {

    /**
     * 微信用户唯一标识
     */
    private String openId;

    /**
     * 订单ID,多个以逗号隔开 例如:10000,10001
     */
    private String ids;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getIds() {
        return ids;
    }

    /**
     * ids is stored as given; nothing here splits it or checks its format.
     */
    public void setIds(String ids) {
        this.ids = ids;
    }

    @Override
    public String getPath() {
        return "/api/wechat/payInfo";
    }

    @Override
    public String getHttpMethod() {
        return "POST";
    }

    @Override
    public Class<WeChatPayResponse> getResponseClass() {
        return WeChatPayResponse.class;
    }
}
