package com.tornevo.wms.api.response;

import com.tornevo.tms.api.response.DistributionOrderQueryResponse;

/**
 * Adds nothing. It reuses the data list of DistributionOrderQueryResponse under its own type.
 */
public class OutboundQueryResponse extends DistributionOrderQueryResponse {

}
