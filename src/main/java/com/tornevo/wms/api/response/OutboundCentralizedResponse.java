/*
 * Reuses OutboundResponse unchanged, giving centralized outbound replies their own type.
 */
package com.tornevo.wms.api.response;

public class OutboundCentralizedResponse extends OutboundResponse {

}
