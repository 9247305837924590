/*
 * Reply whose data is a list of vo BusinessNoMapping pairs; the centralized and self subclasses
 * inherit this unchanged.
 */
package com.tornevo.wms.api.response;

import com.tornevo.oapi.internal.AbstractApiResponse;
import com.tornevo.wms.api.request.vo.BusinessNoMapping;

import java.util.List;

public class OutboundResponse extends AbstractApiResponse {

	private List<BusinessNoMapping> data;

	public List<BusinessNoMapping> getData() {
		return data;
	}

	public void setData(List<BusinessNoMapping> data) {
		this.data = data;
	}
}
