/*
 * Response type for batch item sync, adding nothing to AbstractApiResponse.
 */
package com.tornevo.ims.api.response;

import com.tornevo.oapi.internal.AbstractApiResponse;

public class ItemBatchSyncResponse extends AbstractApiResponse {

}
