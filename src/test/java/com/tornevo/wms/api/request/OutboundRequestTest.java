/*
 * Runs the outbound order requests against StubServer: adding several sub-orders, the centralized
 * and self variants, querying and cancelling by business number, and failure on unknown numbers.
 * The server keeps orders for the whole class, so each test uses business numbers of its own. The
 * distribution types are checked through the request's params map after execution, where an enum
 * is sent as its ordinal.
 */
package com.tornevo.wms.api.request;

import com.tornevo.StubTestBase;
import com.tornevo.tms.api.response.DistributionOrderQueryResponse;
import com.tornevo.tms.api.response.DistributionOrderQueryResponse.DistributionOrderStatus;
import com.tornevo.wms.api.request.vo.BusinessNoMapping;
import com.tornevo.wms.api.request.vo.ItemDetail;
import com.tornevo.wms.api.request.vo.OutboundOrder;
import com.tornevo.wms.api.response.OutboundAddResponse;
import com.tornevo.wms.api.response.OutboundCancelResponse;
import com.tornevo.wms.api.response.OutboundQueryResponse;
import com.tornevo.wms.api.response.OutboundResponse;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OutboundRequestTest extends StubTestBase {

    /**
     * Builds a one-item order of 2 units of SKU-1 for user1, with the given type, which may be
     * null.
     */
    private static OutboundOrder order(String businessNo, OutboundOrder.SubDistributionOrderDistributionType type) {
        ItemDetail item = new ItemDetail();
        item.setSku("SKU-1");
        item.setApplyQty(2d);
        OutboundOrder order = new OutboundOrder();
        order.setBusinessNo(businessNo);
        order.setUserSignId("user1");
        order.setDistributionType(type);
        order.setItemDetails(Collections.singletonList(item));
        return order;
    }

    private static OutboundQueryResponse query(String businessNo) throws Exception {
        OutboundQueryRequest request = new OutboundQueryRequest();
        request.setBusinessNo(businessNo);
        return client.execute(request);
    }

    private static OutboundCancelResponse cancel(String businessNo) throws Exception {
        OutboundCancelRequest request = new OutboundCancelRequest();
        request.setBusinessNo(businessNo);
        return client.execute(request);
    }

    @Test
    public void addGivesOneMappingPerSubOrder() throws Exception {
        OutboundAddRequest.OutboundOrder first = new OutboundAddRequest.OutboundOrder();
        first.setBusinessNo("ADD-1");
        OutboundAddRequest.OutboundOrder second = new OutboundAddRequest.OutboundOrder();
        second.setBusinessNo("ADD-2");
        OutboundAddRequest request = new OutboundAddRequest();
        request.setDistributionType(OutboundAddRequest.DistributionType.EXPRESS);
        request.setIsLockInventory(true);
        request.setSubDistributionOrders(Arrays.asList(first, second));
        // Two sub-orders give two mappings, in the order the sub-orders were sent.
        List<OutboundAddResponse.BusinessNoMapping> mappings = client.execute(request).getData();
        assertEquals(2, mappings.size());
        assertEquals("ADD-2", mappings.get(1).getBusinessNo());
        // The params map still holds what was sent; EXPRESS goes out as its ordinal, "3".
        assertEquals("3", request.getParams().get("distributionType"));
    }

    @Test
    public void centralizedSendsAssemblyWhateverTheCallerSet() throws Exception {
        OutboundCentralizedRequest request = new OutboundCentralizedRequest();
        // The type set here is SELF, yet the request is expected to send ASSEMBLY, ordinal 1 (NONE
        // 0, ASSEMBLY 1, SPECIAL 2, EXPRESS 3, RETURN 4, SELF 5).
        request.setOutboundOrder(order("CEN-1", OutboundOrder.SubDistributionOrderDistributionType.SELF));
        assertMapping("CEN-1", client.execute(request));
        assertEquals("1", request.getParams().get("distributionType"));
        // The item details travel as one text param that contains the SKU code.
        assertTrue(request.getParams().get("itemDetails").contains("SKU-1"));
    }

    @Test
    public void selfSendsSelfWhateverTheCallerSet() throws Exception {
        OutboundSelfRequest request = new OutboundSelfRequest();
        // The type set here is ASSEMBLY, yet the request is expected to send SELF, ordinal 5.
        request.setOutboundOrder(order("SELF-1", OutboundOrder.SubDistributionOrderDistributionType.ASSEMBLY));
        assertMapping("SELF-1", client.execute(request));
        assertEquals("5", request.getParams().get("distributionType"));
    }

    /**
     * Both variants answer with exactly one BusinessNoMapping, for the order just added.
     */
    private static void assertMapping(String businessNo, OutboundResponse response) {
        List<BusinessNoMapping> mappings = response.getData();
        assertEquals(1, mappings.size());
        assertEquals(businessNo, mappings.get(0).getBusinessNo());
    }

    @Test
    public void queryAndCancelByBusinessNo() throws Exception {
        OutboundCentralizedRequest add = new OutboundCentralizedRequest();
        // A null type is accepted here; the centralized test above expects this request to send
        // ASSEMBLY whatever was set.
        add.setOutboundOrder(order("Q-1", null));
        // The mapping gives the new order's id as text, while the query gives it as a number, so
        // the two are compared through String.valueOf.
        String id = client.execute(add).getData().get(0).getOutboundOrderIds();
        DistributionOrderQueryResponse.DistributionOrder queried = query("Q-1").getData().get(0);
        assertEquals(id, String.valueOf(queried.getId()));
        assertEquals(DistributionOrderStatus.WAITING, queried.getStatus());
        // The cancel must come after the first query, which expects WAITING, and before the
        // second, which expects CANCEL.
        assertEquals(Integer.valueOf(0), cancel("Q-1").getCode());
        assertEquals(DistributionOrderStatus.CANCEL, query("Q-1").getData().get(0).getStatus());
    }

    @Test
    public void unknownBusinessNo() throws Exception {
        // An unknown business number gives code 1 on both query and cancel, not an exception.
        assertEquals(Integer.valueOf(1), query("NONE-1").getCode());
        assertEquals(Integer.valueOf(1), cancel("NONE-1").getCode());
    }
}
