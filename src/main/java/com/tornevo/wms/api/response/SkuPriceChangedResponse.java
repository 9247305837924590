package com.tornevo.wms.api.response;

import com.tornevo.oapi.internal.BaseApiResponse;

/**
 * Response type for the SKU price change plan; its rows are read with getData4List.
 */
public class SkuPriceChangedResponse extends BaseApiResponse {

}
