/*
 * Reply of a query by sku ids that lists each sku with its currently vendible quantity.
 */
package com.tornevo.wms.api.response;

import com.tornevo.oapi.internal.AbstractApiResponse;

import java.util.List;

public class SkuQueryByIdsResponse extends AbstractApiResponse {
	private List<SkuQty> data;

	public List<SkuQty> getData() {
		return data;
	}

	public void setData(List<SkuQty> data) {
		this.data = data;
	}
	
	public static class SkuQty {//sku相关数量：当前可用
		private String sku;//商品 sku
		/**
		 * This field is boxed and has no default, so a sku whose value is absent reads as null
		 * rather than zero, unlike the quantities in ItemDetail.
		 */
		private Double vendibilityQty;
		
		public String getSku() {
			return sku;
		}
		public void setSku(String sku) {
			this.sku = sku;
		}
		public Double getVendibilityQty() {
			return vendibilityQty;
		}
		public void setVendibilityQty(Double vendibilityQty) {
			this.vendibilityQty = vendibilityQty;
		}
	}
}
