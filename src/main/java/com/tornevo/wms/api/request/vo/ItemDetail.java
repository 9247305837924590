/*
 * Holds one line of an item list as a plain bean: a sku, its quantity, a remark, and several
 * declared, goods and insured prices.
 */
package com.tornevo.wms.api.request.vo;

public class ItemDetail {

	private String sku;
	/**
	 * Numeric fields start at zero, not null, so an unset quantity or price reads as 0; setters
	 * can still store null because the fields are boxed Double.
	 */
	private Double applyQty = 0d;// 申请数量
	private String remark;// 单据备注
	private Double price = 0d;// 条目申报单价
	/**
	 * Subtotals are stored as given and nothing here multiplies price by quantity, so callers must
	 * keep each subtotal consistent with its price and quantity.
	 */
	private Double priceSubtotal = 0d;// 条目申报总价
	private Double goodsPrice = 0d;// 实体商品价格
	private Double goodsPriceSubtotal = 0d;// 实体商品总价格
	private Double insuredPrice = 0d;// 商品保价价格
	
	public String getSku() {
		return sku;
	}
	public void setSku(String sku) {
		this.sku = sku;
	}
	public Double getApplyQty() {
		return applyQty;
	}
	public void setApplyQty(Double applyQty) {
		this.applyQty = applyQty;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Double getPrice() {
		return price;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public Double getPriceSubtotal() {
		return priceSubtotal;
	}
	public void setPriceSubtotal(Double priceSubtotal) {
		this.priceSubtotal = priceSubtotal;
	}
	public Double getGoodsPrice() {
		return goodsPrice;
	}
	public void setGoodsPrice(Double goodsPrice) {
		this.goodsPrice = goodsPrice;
	}
	public Double getGoodsPriceSubtotal() {
		return goodsPriceSubtotal;
	}
	public void setGoodsPriceSubtotal(Double goodsPriceSubtotal) {
		this.goodsPriceSubtotal = goodsPriceSubtotal;
	}
	public Double getInsuredPrice() {
		return insuredPrice;
	}
	public void setInsuredPrice(Double insuredPrice) {
		this.insuredPrice = insuredPrice;
	}
	
}
