/*
 * Checks three rules the coupon jobs depend on: the request signature, the PDD price and coupon
 * arithmetic, and how PDD links are filled in. The signature test recomputes `sign` from each
 * built URL's own query and compares it with the `sign` parameter. The PDD tests feed a
 * `goods_search_response` string straight into `PddTicketSource.parseGoodsResponse`. The links are
 * then filled in asynchronously by calls to a local server, so each of these tests starts one and
 * waits for the URLs.
 */
package com.elvador.searchtool.ticket;

import android.net.Uri;
import app.crawl.fetch.SearchUtils;
import app.jd.recommend.JdTicketSearcher;
import app.jd.recommend.PddTicketSource;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;
import com.elvador.core.service.ApiService;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The rules the coupon jobs rest on: the request signature, the PDD price/coupon arithmetic and PDD's links. */
@RunWith(RobolectricTestRunner.class)
public class TicketRulesTest {

    @Test
    public void signatureIsUpperMd5OfSecretWrappedSortedPairs() {
        // The pairs are inserted with b before a, so a match shows that `sign` orders pairs by
        // key, not by insertion order.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("b", 2);
        params.put("a", 1);
        // MD5("Sa1b2S"); its second byte is 0x08, kept as two digits.
        assertEquals("DB08FDC3F25263430791ACF66D2DE0C9", SearchUtils.INSTANCE.sign(params, "S"));

        // The signed URLs: the sign covers every other parameter (the raw values, before URL encoding).
        Map<String, Object> jd = new LinkedHashMap<>();
        jd.put("360buy_param_json", "{\"goodsReq\":{\"pageIndex\":1}}");
        assertSigned(JdTicketSearcher.buildSignedUrl(SearchUtils.INSTANCE.getJdPlatform(), "jd.union.open.goods.material.query", jd), "YOUR_JD_APP_SECRET");
        Map<String, Object> pdd = new LinkedHashMap<>();
        pdd.put("goods_sign", "E9_x");
        assertSigned(PddTicketSource.buildSignedUrl(SearchUtils.INSTANCE.getPddPlatform(), "pdd.ddk.goods.detail", pdd), "YOUR_PDD_CLIENT_SECRET");
    }

    /**
     * `Uri.getQueryParameter` returns decoded values, so this passes only if the sign was computed
     * over the raw values. A `HashMap` is enough because `sign` orders the pairs itself.
     */
    private static void assertSigned(String url, String secret) {
        Uri uri = Uri.parse(url);
        Map<String, Object> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals("sign")) params.put(name, uri.getQueryParameter(name));
        }
        assertEquals(SearchUtils.INSTANCE.sign(params, secret), uri.getQueryParameter("sign"));
    }

    @Test
    public void pddPricesAreCentsNetOfCouponWithGroupPriceWhenCouponExceeds() throws Exception {
        // The parse below starts link requests after it returns, so a server must answer them;
        // empty data is enough because only the link calls reach it.
        HttpServer server = TestSupport.server(Tickets.data(List.of(), List.of(), List.of()));
        try {
            String goods = String.join(",",
                    Tickets.pdd("A", "普通", 2990, 500, 2590),
                    Tickets.pdd("B", "负券", 1000, -100, 900),
                    Tickets.pdd("D", "", 1000, 100, 900),
                    Tickets.pdd("C", "券超价", 2000, 3000, 1800));
            // `total_count` 40 is what the first model's `getItemTotalCount` must report.
            String response = "{\"goods_search_response\":{\"list_id\":\"L\",\"total_count\":40,\"search_id\":\"S\",\"goods_list\":[" + goods + "]}}";
            List<ItemTicketInfoModel> models = new ArrayList<>();
            PddTicketSource.parseGoodsResponse(SearchUtils.INSTANCE.getPddPlatform(), response, true, models);

            // Four goods go in, but D has an empty name and is dropped, leaving A, B and C at
            // indices 0 to 2.
            assertEquals(3, models.size());
            // A: coupon 500 cents is 5.0; pay is (2990 − 500) / 100 = 24.90; cost is the normal
            // price 29.90.
            assertPrices(models.get(0), "普通", 5.0, 24.90, 29.90);
            // B's coupon of −100 counts as 0, so pay equals the normal price: 10.0 and 10.0.
            assertPrices(models.get(1), "负券", 0.0, 10.0, 10.0);
            // C's coupon of 3000 exceeds its normal price of 2000, so pay falls back to the group
            // price 1800, giving 18.0; the coupon stays 30.0 and cost is 20.0.
            assertPrices(models.get(2), "券超价", 30.0, 18.0, 20.0);
            // The total rides on the first item only.
            assertEquals(40, models.get(0).getItemTotalCount());
            assertEquals(0, models.get(2).getItemTotalCount());
            // The promotion links arrive later, by index, skipping the untitled goods.
            TestSupport.waitUntil(() -> !models.get(2).getTicketUrl().isEmpty());
            // A model with a coupon gets the coupon landing page as its ticket link, keyed by its
            // own `goods_sign` C.
            assertEquals("https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_sign=C&pid=YOUR_PDD_PID", models.get(2).getTicketUrl());
            assertEquals("https://mobile.yangkeduo.com/goods.html?goods_sign=A&pid=YOUR_PDD_PID", models.get(0).getItemUrl());
        } finally {
            // Stopped in `finally` so a failed assertion still frees the port for later tests.
            server.stop(0);
        }
    }

    @Test
    public void aPlainPddLinkIsAlsoTheItemLinkWhenThereIsNoMobileLink() throws Exception {
        String link = "https://mobile.yangkeduo.com/goods.html?goods_sign=A&pid=YOUR_PDD_PID";
        String goods = Tickets.pdd("A", "凉席", 2990, 500, 2590);
        // the gateway answers each call with only the plain url
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Routes by the `type` query parameter. A detail call gets the goods back, the unit-url
        // call gets a single `url`, and any other call gets a promotion list, all carrying only
        // the plain link.
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            byte[] body = (query.contains("type=pdd.ddk.goods.detail") ? "{\"goods_detail_response\":{\"goods_details\":[" + goods + "]}}"
                    : query.contains("type=pdd.ddk.goods.zs.unit.url.gen") ? "{\"goods_zs_unit_generate_response\":{\"url\":\"" + link + "\"}}"
                    : "{\"goods_promotion_url_generate_response\":{\"goods_promotion_url_list\":[{\"url\":\"" + link + "\"}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Points the app's API calls at this local server.
        ApiService.setRedirectBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
        try {
            // a search page's promotion links
            List<ItemTicketInfoModel> models = new ArrayList<>();
            // Unlike the previous test, this response has no `list_id` or `search_id`.
            String response = "{\"goods_search_response\":{\"total_count\":1,\"goods_list\":[" + goods + "]}}";
            PddTicketSource.parseGoodsResponse(SearchUtils.INSTANCE.getPddPlatform(), response, true, models);
            TestSupport.waitUntil(() -> !models.get(0).getTicketUrl().isEmpty());
            assertEquals(link, models.get(0).getItemUrl());
            // a pasted link
            ItemTicketInfoModel[] found = new ItemTicketInfoModel[1];
            // One-element arrays let the lambda write results. `answered` records that the
            // callback ran, since `found[0]` alone could be null.
            boolean[] answered = new boolean[1];
            SearchUtils.INSTANCE.getPddPlatform().requestItemInfo(link, model -> {
                found[0] = model;
                answered[0] = true;
                // The callback is a Kotlin function type returning `Unit`, so Java must return
                // `Unit.INSTANCE`.
                return Unit.INSTANCE;
            });
            TestSupport.waitUntil(() -> answered[0]);
            assertEquals(link, found[0].getItemUrl());
            assertEquals("凉席", found[0].getTitle());
        } finally {
            server.stop(0);
        }
    }

    /**
     * A tolerance of 0.001 absorbs rounding from converting cents to yuan as doubles.
     */
    private static void assertPrices(ItemTicketInfoModel model, String title, double coupon, double pay, double cost) {
        assertEquals(title, model.getTitle());
        assertEquals(coupon, model.getTicket(), 0.001);
        assertEquals(pay, model.getPayPrice(), 0.001);
        assertEquals(cost, model.getCostPrice(), 0.001);
    }
}
