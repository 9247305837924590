/*
 * Describes the creation of outbound orders, sent by POST to /api/outboundOrder. The top-level
 * settings distributionType, isLockInventory and batchStrategy apply to a list of OutboundOrder
 * entries. Each entry carries destination and contact data plus a list of OutboundOrderDetail
 * lines with SKU, quantity and prices. The three nested enums give the allowed codes for the
 * settings and for each order's endPointType. All classes here are plain holders with no
 * validation, so every field is null until set, and a list is stored and returned as the same
 * instance the caller passed in.
 */
package com.tornevo.wms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.wms.api.response.OutboundAddResponse;

import java.util.List;

/**
 * 添 加 出 库 单
 */
@Deprecated
public class OutboundAddRequest extends AbstractApiRequest<OutboundAddResponse> {

    /**
     * 配送方式
     * NONE 无
     * ASSEMBLY 集配
     * SPECIAL 专配
     * EXPRESS 零担
     * RETURN 退货
     * SELF 自提
     */
    private DistributionType distributionType;

    /**
     * 锁库存 true = 锁库存 ， false = 不锁库存
     */
    private Boolean isLockInventory;

    /**
     * 批次策略
     * NONE  空
     * FIFO FIFO（先进先出）
     * LIFO LIFO（后进先出）
     * BATCHWITHFIFO 批次加FIFO
     * BATCHWITHSTOCKOUT 批次随机出库
     */
    private BatchStrategy batchStrategy;

    /**
     * 配送单明细集合
     */
    private List<OutboundOrder> subDistributionOrders;

    /**
     * Same path as OutboundQueryRequest; the POST here versus its GET is the only thing that tells
     * the two apart.
     */
    @Override
    public String getPath() {
        return "/api/outboundOrder";
    }

    @Override
    public String getHttpMethod() {
        return "POST";
    }

    /**
     * The generic parameter keeps this return type paired with OutboundAddResponse.
     */
    @Override
    public Class<OutboundAddResponse> getResponseClass() {
        return OutboundAddResponse.class;
    }

    // ========== getters/setters ==========

    public DistributionType getDistributionType() {
        return distributionType;
    }

    /**
     * A null distributionType differs from DistributionType.NONE, and this class never substitutes
     * one for the other.
     */
    public void setDistributionType(DistributionType distributionType) {
        this.distributionType = distributionType;
    }

    public BatchStrategy getBatchStrategy() {
        return batchStrategy;
    }

    public void setBatchStrategy(BatchStrategy batchStrategy) {
        this.batchStrategy = batchStrategy;
    }

    public List<OutboundOrder> getSubDistributionOrders() {
        return subDistributionOrders;
    }

    /**
     * The list is kept by reference, so orders added to it after this call still change the
     * request.
     */
    public void setSubDistributionOrders(List<OutboundOrder> subDistributionOrders) {
        this.subDistributionOrders = subDistributionOrders;
    }

    /**
     * Named getIsLockInventory rather than isLockInventory. Under Reflection's rule,
     * getIsLockInventory strips to IsLockInventory and lowers to isLockInventory, which matches
     * the field, while isLockInventory would strip to lockInventory and match nothing.
     */
    public Boolean getIsLockInventory() {
        return isLockInventory;
    }

    /**
     * Boolean rather than boolean, so there are three states: true, false and null when unset.
     */
    public void setIsLockInventory(Boolean isLockInventory) {
        this.isLockInventory = isLockInventory;
    }

    // ========== inner class OutboundOrder ==========

    public static class OutboundOrder {
        /**
         * 是否货到付款 true- 货到付款 , false- 非货到付款
         */
        private Boolean isCashOnDelivery;

        /**
         * 金额 货到付款的收款金额
         */
        private Double payAmount;

        /**
         * 订单编号
         */
        private String businessNo;

        /**
         * 自定义用户的唯一标识
         */
        private String userSignId;

        /**
         * 条码扫码后带回的链接
         */
        private String backUrl;

        /**
         * 终点 类型 NONE  空 SPECIFICLOCATION 指定位置 WAREHOUSE 仓点 ASSEMBLYSITE 集配站点
         */
        private DistributionOrderPointType endPointType;

        /**
         * 终点
         */
        private String endPoint;

        /**
         * 终点地址
         */
        private String endAddress;

        /**
         * 终点省份代码
         */
        private String endProvinceCode;

        /**
         * 终点城市代码
         */
        private String endCityCode;

        /**
         * 终点地区代码
         */
        private String endAreaCode;

        /**
         * 终点名称
         */
        private String endName;

        /**
         * 终点经度
         */
        private Double endLon;

        /**
         * 终点纬度
         */
        private Double endLat;

        /**
         * 收货人
         */
        private String endContact;

        /**
         * 收货人电话
         */
        private String endMobile;

        /**
         * 出库单明细集合
         */
        private List<OutboundOrderDetail> outboundOrderDetails;

        // ========== getters/setters ==========

        public Boolean getIsCashOnDelivery() {
            // Uses the same getIs naming as getIsLockInventory, so the property name stays
            // isCashOnDelivery.
            return isCashOnDelivery;
        }

        /**
         * The parameter is named cashOnDelivery, so the field is assigned without this. If the
         * parameter were renamed to isCashOnDelivery, this line would assign the parameter to
         * itself.
         */
        public void setIsCashOnDelivery(Boolean cashOnDelivery) {
            isCashOnDelivery = cashOnDelivery;
        }

        public Double getPayAmount() {
            return payAmount;
        }

        /**
         * Nothing ties payAmount to isCashOnDelivery; either can be set while the other is null or
         * false.
         */
        public void setPayAmount(Double payAmount) {
            this.payAmount = payAmount;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public DistributionOrderPointType getEndPointType() {
            return endPointType;
        }

        /**
         * endPointType and endPoint are set separately, and no code here checks that endPoint fits
         * the chosen type.
         */
        public void setEndPointType(DistributionOrderPointType endPointType) {
            this.endPointType = endPointType;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public void setEndPoint(String endPoint) {
            this.endPoint = endPoint;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        /**
         * Province, city and area codes are free Strings with no format or consistency check here.
         */
        public String getEndProvinceCode() {
            return endProvinceCode;
        }

        public void setEndProvinceCode(String endProvinceCode) {
            this.endProvinceCode = endProvinceCode;
        }

        public String getEndCityCode() {
            return endCityCode;
        }

        public void setEndCityCode(String endCityCode) {
            this.endCityCode = endCityCode;
        }

        public String getEndAreaCode() {
            return endAreaCode;
        }

        public void setEndAreaCode(String endAreaCode) {
            this.endAreaCode = endAreaCode;
        }

        public String getEndName() {
            return endName;
        }

        public void setEndName(String endName) {
            this.endName = endName;
        }

        public Double getEndLon() {
            return endLon;
        }

        /**
         * No range check: any Double, including values outside -180 to 180, is stored as given,
         * and the same holds for endLat.
         */
        public void setEndLon(Double endLon) {
            this.endLon = endLon;
        }

        public Double getEndLat() {
            return endLat;
        }

        public void setEndLat(Double endLat) {
            this.endLat = endLat;
        }

        public String getEndContact() {
            return endContact;
        }

        public void setEndContact(String endContact) {
            this.endContact = endContact;
        }

        public String getEndMobile() {
            return endMobile;
        }

        /**
         * endMobile is stored unchecked; no phone format is enforced.
         */
        public void setEndMobile(String endMobile) {
            this.endMobile = endMobile;
        }

        public List<OutboundOrderDetail> getOutboundOrderDetails() {
            return outboundOrderDetails;
        }

        /**
         * Held by reference like subDistributionOrders; each entry is one OutboundOrderDetail
         * line.
         */
        public void setOutboundOrderDetails(List<OutboundOrderDetail> outboundOrderDetails) {
            this.outboundOrderDetails = outboundOrderDetails;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public String getUserSignId() {
            return userSignId;
        }

        /**
         * Each OutboundOrder carries its own userSignId, and nothing here makes them equal across
         * the orders in one request.
         */
        public void setUserSignId(String userSignId) {
            this.userSignId = userSignId;
        }
    }

    // ========== inner class OutboundOrderDetail ==========

    public static class OutboundOrderDetail {
        /**
         * 商品代码
         */
        private String skuId;

        /**
         * 数量
         */
        private Double qty;

        /**
         * 实付单价
         */
        private Double price;

        /**
         * 商品价格
         */
        private Double goodsPrice;

        // ========== getters/setters ==========

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public Double getPrice() {
            return price;
        }

        /**
         * price and goodsPrice are stored independently; no code derives one from the other.
         */
        public void setPrice(Double price) {
            this.price = price;
        }

        public Double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(Double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public Double getQty() {
            return qty;
        }

        /**
         * qty is a Double, so fractional quantities pass, and there is no check for zero or
         * negative values.
         */
        public void setQty(Double qty) {
            this.qty = qty;
        }
    }

    // ========== enums ==========

    /**
     * BatchStrategy
     * NONE  空  FIFO  FIFO （ 先 进 先 出 ）  LIFO  LIFO （ 后 进 先 出 ）  BATCHWITHFIFO
     * 批 次 加 FIFO  BATCHWITHSTOCKOUT 批 次 随 机 出 库
     */
    public enum BatchStrategy {

        /**
         * An explicit NONE constant, separate from a null batchStrategy field.
         */
        NONE,

        FIFO,

        LIFO,

        BATCHWITHFIFO,

        /**
         * Constant names match the codes listed in the batchStrategy field comment.
         */
        BATCHWITHSTOCKOUT

    }

    /**
     * DistributionType
     * NONE  无  ASSEMBLY  集 配  SPECIAL  专配  EXPRESS  零担  RETURN  退货  SELF  自提
     */
    public enum DistributionType {

        /**
         * The constants follow the distributionType field comment one for one, NONE included.
         */
        NONE,

        ASSEMBLY,

        SPECIAL,

        EXPRESS,

        RETURN,

        SELF,

    }

    /**
     * 终 点 类 型  NONE  空  SPECIFICLOCATION 指 定 位 置  WAREHOUSE 仓 点
     * ASSEMBLYSITE 集 配 站 点
     */
    public enum DistributionOrderPointType {

        /**
         * Used only by OutboundOrder.endPointType in this file.
         */
        NONE,

        SPECIFICLOCATION,

        WAREHOUSE,

        ASSEMBLYSITE,

    }
}
