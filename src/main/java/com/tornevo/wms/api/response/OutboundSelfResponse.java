/*
 * Reuses OutboundResponse unchanged as a separate type for self outbound replies.
 */
package com.tornevo.wms.api.response;

public class OutboundSelfResponse extends OutboundResponse {

}
