/*
 * Holds the reply to WeChatPayRequest: data is an OnlinePayInfo, which pairs an OnlinePay record
 * with payUrl, payInfo and payAmount. Every class here is plain getters and setters with no logic,
 * so each value is exactly what was set. Any unset field is null, because all fields use boxed or
 * reference types. The Date getters hand back the stored instance itself, so changing a returned
 * Date changes the record.
 */
package com.tornevo.tms.api.response;

import com.tornevo.oapi.internal.AbstractApiResponse;

import java.util.Date;

public class WeChatPayResponse extends AbstractApiResponse {

    /**
     * Stays null until setData is called, so getData().getOnlinePay() throws NullPointerException
     * on an unfilled response.
     */
    private OnlinePayInfo data;

    public OnlinePayInfo getData() {
        return data;
    }

    public void setData(OnlinePayInfo data) {
        this.data = data;
    }

    /**
     * Wraps one payment: the full OnlinePay record beside the three values payUrl, payInfo and
     * payAmount kept at this level.
     */
    public static class OnlinePayInfo {
        private OnlinePay onlinePay;
        private String payUrl;
        /**
         * Distinct from OnlinePay.payInfo; the two fields are set and read independently.
         */
        private String payInfo;
        /**
         * 支付金额
         */
        private Double payAmount;

        public OnlinePay getOnlinePay() {
            return onlinePay;
        }

        public void setOnlinePay(OnlinePay onlinePay) {
            this.onlinePay = onlinePay;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        public Double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(Double payAmount) {
            this.payAmount = payAmount;
        }
    }

    /**
     * The numeric codes status, payBodyType, businessType, payChannel, subPayChannel and
     * clientType are plain Integers, so no value range is enforced. Only payBodyType and
     * payChannel have their codes listed in comments.
     */
    public static class OnlinePay {
        /**
         * Long rather than long, so a missing id reads as null instead of 0.
         */
        private Long id;
        private Date createDate;
        /**
         * No codes are defined for status in this class; any Integer is accepted.
         */
        private Integer status;
        /**
         * 支付内容说明
         */
        private String payBody;
        /**
         * 支付内容说明类型
         * 0:纯文本内容
         * 1:显示URL
         * 2:纯HTML内容
         */
        private Integer payBodyType;

        /**
         * Like status, an undocumented Integer code with no range check.
         */
        private Integer businessType;

        private String businessNo;
        /**
         * Set and read independently of businessNo; nothing links the two.
         */
        private String subBusinessNo;

        /**
         * 0:无令牌
         * 1:微信扫码支付
         * 2:支付宝扫码支付
         * 3:微信公众号支付
         * 4:支付宝官方支付
         * 5:银联二维码
         * 6:微信APP支付
         * 7:支付宝APP支付
         */
        private Integer payChannel;
        /**
         * Paired with payChannel by name only; no code here checks the two together.
         */
        private Integer subPayChannel;
        /**
         * Independent of createDate and lastUpdate; no ordering between the dates is enforced.
         */
        private Date payChannelDate;
        private String payNo;
        /**
         * subPayNo and payNo are separate strings, and no link between them is checked here.
         */
        private String subPayNo;
        /**
         * Kept apart from OnlinePayInfo.payAmount, and nothing here makes the two agree.
         */
        private Double amount;
        /**
         * 客户端类型
         */
        private Integer clientType;

        private String remark;
        /**
         * 针对备注说明的支付信息
         */
        private String payInfo;
        /**
         * Stored as given; this class does no URL format check.
         */
        private String backUrl;

        private Date lastUpdate;
        /**
         * A free-form String that no code here ties to lastUpdate.
         */
        private String lastUpdatedBy;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Date getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Date createDate) {
            this.createDate = createDate;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getPayBody() {
            return payBody;
        }

        public void setPayBody(String payBody) {
            this.payBody = payBody;
        }

        public Integer getPayBodyType() {
            return payBodyType;
        }

        public void setPayBodyType(Integer payBodyType) {
            this.payBodyType = payBodyType;
        }

        public Integer getBusinessType() {
            return businessType;
        }

        public void setBusinessType(Integer businessType) {
            this.businessType = businessType;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public String getSubBusinessNo() {
            return subBusinessNo;
        }

        public void setSubBusinessNo(String subBusinessNo) {
            this.subBusinessNo = subBusinessNo;
        }

        public Integer getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(Integer payChannel) {
            this.payChannel = payChannel;
        }

        public Integer getSubPayChannel() {
            return subPayChannel;
        }

        public void setSubPayChannel(Integer subPayChannel) {
            this.subPayChannel = subPayChannel;
        }

        public Date getPayChannelDate() {
            return payChannelDate;
        }

        public void setPayChannelDate(Date payChannelDate) {
            this.payChannelDate = payChannelDate;
        }

        public String getPayNo() {
            return payNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public String getSubPayNo() {
            return subPayNo;
        }

        public void setSubPayNo(String subPayNo) {
            this.subPayNo = subPayNo;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Integer getClientType() {
            return clientType;
        }

        public void setClientType(Integer clientType) {
            this.clientType = clientType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public Date getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(Date lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public String getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public void setLastUpdatedBy(String lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }
    }
}
