/*
 * Runs the SKU requests against StubServer: the paged authorized grid, lock and unlock with their
 * effect on vendible stock, comma-joined SKU codes, and the price query and change plan. Stock and
 * locks stay in the server for the whole class, so the lock test gives back the stock it takes.
 */
package com.tornevo.wms.api.request;

import com.alibaba.fastjson.JSONObject;
import com.tornevo.StubTestBase;
import com.tornevo.stub.StubServer;
import com.tornevo.wms.api.response.SkuQueryByIdsResponse;
import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class SkuRequestTest extends StubTestBase {

    /**
     * Sends all codes in one query; the rows come back in the order given.
     */
    private static List<SkuQueryByIdsResponse.SkuQty> stock(String... skus) throws Exception {
        SkuQueryByIdsRequest request = new SkuQueryByIdsRequest();
        for (String sku : skus) {
            request.addSku(sku);
        }
        return client.execute(request).getData();
    }

    private static SkuUnlockRequest unlock(String lockOrderId) {
        SkuUnlockRequest request = new SkuUnlockRequest();
        request.setLockOrderId(lockOrderId);
        request.setUserSignId("user1");
        return request;
    }

    @Test
    public void authorizedSkuGridIsPaged() throws Exception {
        AuthSkuItemRequest request = new AuthSkuItemRequest();
        request.setSkus("G-1,G-2,G-3");
        request.setUserSignId("user1");
        request.setPage(2);
        request.setRows(2);
        // Three skus at 2 rows a page: page 2 starts at (2-1)*2 = 2, so only the third sku, G-3,
        // comes back.
        List<JSONObject> rows = client.execute(request).getData4List(JSONObject.class);
        assertEquals(1, rows.size());
        assertEquals("G-3", rows.get(0).getString("sku"));
        // The server copies into every row each param outside its common ones, so userSignId
        // appears here.
        assertEquals("user1", rows.get(0).getString("userSignId"));
    }

    @Test
    public void lockShowsInStockAndUnlockUndoesIt() throws Exception {
        SkuLockRequest.SkuQty skuQty = new SkuLockRequest.SkuQty();
        skuQty.setSku("L-1");
        skuQty.setQty(3d);
        SkuLockRequest lock = new SkuLockRequest();
        lock.setLockOrderId("LOCK-1");
        lock.setUserSignId("user1");
        lock.setSkuQtys(Collections.singletonList(skuQty));
        assertEquals(Integer.valueOf(0), client.execute(lock).getCode());

        // Locking 3 units of L-1 leaves 100 - 3 = 97 vendible; L-2, which is not locked, keeps
        // START_STOCK.
        List<SkuQueryByIdsResponse.SkuQty> locked = stock("L-1", "L-2");
        assertEquals("L-2", locked.get(1).getSku());
        // A delta of 0 asks for an exact double match.
        assertEquals(StubServer.START_STOCK - 3, locked.get(0).getVendibilityQty(), 0);
        assertEquals(StubServer.START_STOCK, locked.get(1).getVendibilityQty(), 0);

        assertEquals(Integer.valueOf(0), client.execute(unlock("LOCK-1")).getCode());
        // Unlock gives back what LOCK-1 took, so L-1 is at START_STOCK again.
        assertEquals(StubServer.START_STOCK, stock("L-1").get(0).getVendibilityQty(), 0);
    }

    @Test
    public void addSkuJoinsCodesWithCommas() {
        assertEquals("A,B", new SkuQueryByIdsRequest().addSku("A").addSku("B").getSkus());
    }

    @Test
    public void unlockOfUnknownLockOrder() throws Exception {
        // The server knows no such lock, so it answers code 1.
        assertEquals(Integer.valueOf(1), client.execute(unlock("NO-SUCH-LOCK")).getCode());
    }

    @Test
    public void skuPriceQuery() throws Exception {
        SkuPriceQueryRequest request = new SkuPriceQueryRequest();
        request.setSkus("P-1,P-2");
        request.setUserSignId("user1");
        List<JSONObject> rows = client.execute(request).getData4List(JSONObject.class);
        // The server returns one row per code sent, in order.
        assertEquals(2, rows.size());
        assertEquals("P-2", rows.get(1).getString("sku"));
    }

    @Test
    public void skuPriceChangePlan() throws Exception {
        SkuPriceChangedRequest request = new SkuPriceChangedRequest();
        request.setUserSignId("user1");
        request.setEffectiveDate("2019-02-20 00:00:00");
        List<JSONObject> rows = client.execute(request).getData4List(JSONObject.class);
        // effectiveDate is not among the server's common params, so it is copied into each row.
        assertEquals("2019-02-20 00:00:00", rows.get(0).getString("effectiveDate"));
    }
}
