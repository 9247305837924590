package com.tornevo.wms.api.response;

import com.tornevo.oapi.internal.AbstractApiResponse;

/**
 * Response type for stock lock; every field comes from AbstractApiResponse.
 */
public class SkuLockResponse extends AbstractApiResponse {

}
