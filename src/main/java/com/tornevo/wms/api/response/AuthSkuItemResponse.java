package com.tornevo.wms.api.response;

import com.tornevo.oapi.internal.BaseApiResponse;

/**
 * Response type for the authorized SKU grid; its rows are read with getData4List.
 */
public class AuthSkuItemResponse extends BaseApiResponse {

}
