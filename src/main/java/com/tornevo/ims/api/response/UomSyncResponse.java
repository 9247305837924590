/*
 * Response type for unit sync, adding nothing to AbstractApiResponse.
 */
package com.tornevo.ims.api.response;

import com.tornevo.oapi.internal.AbstractApiResponse;

public class UomSyncResponse extends AbstractApiResponse {

}
