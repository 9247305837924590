/*
 * Reply of an outbound add call, whose data is a list of business number to outbound order id
 * pairs.
 */
package com.tornevo.wms.api.response;

import com.tornevo.oapi.internal.AbstractApiResponse;

import java.util.List;

public class OutboundAddResponse extends AbstractApiResponse {

	private List<BusinessNoMapping> data;

	public List<BusinessNoMapping> getData() {
		return data;
	}

	public void setData(List<BusinessNoMapping> data) {
		this.data = data;
	}
	
	/**
	 * This nested type is separate from the vo BusinessNoMapping that OutboundResponse uses, even
	 * though the fields match, so a list of one cannot be passed where the other is expected.
	 */
	public static class BusinessNoMapping {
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
}
