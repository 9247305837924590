/*
 * Describes a POST call to /api/sku/unlock that carries a lock order id and a user sign id, and
 * names SkuUnlockResponse as the type its reply is read into.
 */
package com.tornevo.wms.api.request;

import com.tornevo.oapi.internal.AbstractApiRequest;
import com.tornevo.wms.api.response.SkuUnlockResponse;

public class SkuUnlockRequest extends AbstractApiRequest<SkuUnlockResponse> {

	private String lockOrderId;
	private String userSignId;
	
	public String getLockOrderId() {
		return lockOrderId;
	}

	public void setLockOrderId(String lockOrderId) {
		this.lockOrderId = lockOrderId;
	}

	public String getUserSignId() {
		return userSignId;
	}

	public void setUserSignId(String userSignId) {
		this.userSignId = userSignId;
	}

	@Override
	public String getPath() {
		return "/api/sku/unlock";
	}

	@Override
	public String getHttpMethod() {
		return "POST";
	}

	/**
	 * Returns the concrete class because generics are erased at runtime, so the base request
	 * cannot find the reply type from its type parameter alone.
	 */
	@Override
	public Class<SkuUnlockResponse> getResponseClass() {
		return SkuUnlockResponse.class;
	}
}
