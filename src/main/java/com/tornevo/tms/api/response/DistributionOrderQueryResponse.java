package com.tornevo.tms.api.response;

import com.tornevo.oapi.internal.AbstractApiResponse;

import java.util.Date;
import java.util.List;

/**
 * data holds DistributionOrder entries and stays null until setData is called.
 */
public class DistributionOrderQueryResponse extends AbstractApiResponse {

    private List<DistributionOrder> data;

    public List<DistributionOrder> getData() {
        return data;
    }

    public void setData(List<DistributionOrder> data) {
        this.data = data;
    }

    /**
     * id is a boxed Long and signingDate a Date; either may be null in a returned entry.
     */
    public static class DistributionOrder {

        /**
         * 配送订单id
         */
        private Long id;
        /**
         * 订单编号
         */
        private String businessNo;
        /**
         * 签收时间
         */
        private Date signingDate;
        /**
         * 配送订单状况
         * NONE  空
         * EDIT 编辑
         * APPLY 待发布
         * WAITING 待接单
         * PRELOADING 预装车
         * LOADING 装车中
         * LOADED 装车完成
         * DISTRIBUTION 配送中
         * SIGNED 已签收
         * CANCEL 取消
         */
        private DistributionOrderStatus status;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public Date getSigningDate() {
            return signingDate;
        }

        public void setSigningDate(Date signingDate) {
            this.signingDate = signingDate;
        }

        public DistributionOrderStatus getStatus() {
            return status;
        }

        public void setStatus(DistributionOrderStatus status) {
            this.status = status;
        }
    }

    /**
     * Constants follow the order of the status list in the field comment. ordinal() follows this
     * order, so inserting a constant shifts every later ordinal.
     */
    public enum DistributionOrderStatus {
        /**
         * NONE  空 EDIT 编辑 APPLY 待发布 WAITING 待接单 PRELOADING 预装车 LOADING 装车中 LOADED 装车完成
         * DISTRIBUTION 配送中 SIGNED 已签收 CANCEL 取消
         */
        NONE,
        EDIT,
        APPLY,
        WAITING,
        PRELOADING,
        LOADING,
        LOADED,
        DISTRIBUTION,
        SIGNED,
        CANCEL,
    }

}
