/*
 * Adds nothing to AbstractApiResponse; only inherited fields and methods exist.
 */
package com.tornevo.tms.api.response;

import com.tornevo.oapi.internal.AbstractApiResponse;

public class DistributionOrderCancelResponse extends AbstractApiResponse {

}
