package com.tornevo.wms.api.response;

import com.tornevo.oapi.internal.AbstractApiResponse;

/**
 * Response type for stock unlock; every field comes from AbstractApiResponse.
 */
public class SkuUnlockResponse extends AbstractApiResponse {

}
