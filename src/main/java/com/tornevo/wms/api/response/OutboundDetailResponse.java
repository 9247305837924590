/*
 * Adds no fields, so only the base response's members are read.
 */
package com.tornevo.wms.api.response;

import com.tornevo.oapi.internal.AbstractApiResponse;

public class OutboundDetailResponse extends AbstractApiResponse {

}
