/*
 * Pairs one business number with its outbound order ids, held in a single string; OutboundResponse
 * carries a list of these.
 */
package com.tornevo.wms.api.request.vo;

public class BusinessNoMapping {
	private String businessNo;
	private String outboundOrderIds;
	
	public String getBusinessNo() {
		return businessNo;
	}
	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}
	public String getOutboundOrderIds() {
		return outboundOrderIds;
	}
	public void setOutboundOrderIds(String outboundOrderIds) {
		this.outboundOrderIds = outboundOrderIds;
	}
}
