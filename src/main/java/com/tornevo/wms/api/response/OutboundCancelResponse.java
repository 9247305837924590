package com.tornevo.wms.api.response;

import com.tornevo.tms.api.response.DistributionOrderCancelResponse;

/**
 * Adds nothing. It is DistributionOrderCancelResponse under its own type.
 */
public class OutboundCancelResponse extends DistributionOrderCancelResponse {

}
