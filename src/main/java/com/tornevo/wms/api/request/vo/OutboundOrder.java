package com.tornevo.wms.api.request.vo;

import java.util.List;

/**
 * One distribution order, as OutboundCentralizedRequest and OutboundSelfRequest send it.
 */
public class OutboundOrder {

	private SubDistributionOrderDistributionType distributionType;// 配送方式
	private String businessNo;// 订单编号
	private String userSignId;// 自定义用户的唯一标识
	private List<ItemDetail> itemDetails;// 条目明细

	public SubDistributionOrderDistributionType getDistributionType() {
		return distributionType;
	}
	public void setDistributionType(SubDistributionOrderDistributionType distributionType) {
		this.distributionType = distributionType;
	}
	public String getBusinessNo() {
		return businessNo;
	}
	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}
	public String getUserSignId() {
		return userSignId;
	}
	public void setUserSignId(String userSignId) {
		this.userSignId = userSignId;
	}
	public List<ItemDetail> getItemDetails() {
		return itemDetails;
	}
	public void setItemDetails(List<ItemDetail> itemDetails) {
		this.itemDetails = itemDetails;
	}

	/**
	 * NONE 无 ASSEMBLY 集配 SPECIAL 专配 EXPRESS 零担 RETURN 退货 SELF 自提; sent by ordinal.
	 */
	public enum SubDistributionOrderDistributionType {
		NONE,
		ASSEMBLY,
		SPECIAL,
		EXPRESS,
		RETURN,
		SELF,
	}
}
