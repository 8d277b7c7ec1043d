package com.elvador.searchtool.ticket;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.crawl.fetch.SearchUtils;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.databinding.FragmentTabTicketBinding;
import com.elvador.searchtool.fragment.TabTicketFragment;
import java.time.Duration;
import org.robolectric.shadows.ShadowDisplay;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/** Stand-in data for the shop platforms, made by the coupon tests, and small screen helpers. */
final class Tickets {

    private Tickets() {
    }

    /** A data file (format of stubs/data/standin.json) with the given Taobao, PDD and JD rows (JSON objects). */
    static String data(List<String> taobao, List<String> pdd, List<String> jd) {
        return "{\"taobaoSuggestions\":[[\"连衣裙\",\"1\"],[\"连衣裙夏季\",\"2\"],[\"猫粮\",\"3\"]],"
                + "\"taobao\":" + taobao + ",\"pdd\":" + pdd + ",\"jd\":" + jd + "}";
    }

    static String taobao(String id, String title, int material, double price, double coupon, int userType) {
        return String.format(Locale.ROOT, "{\"item_id\":\"%s\",\"title\":\"%s\",\"pict_url\":\"//img.alicdn.com/%s.jpg\","
                        + "\"reserve_price\":%s,\"zk_final_price\":%s,\"coupon_amount\":%s,"
                        + "\"coupon_share_url\":\"https://uland.taobao.com/coupon/%s\",\"url\":\"https://s.click.taobao.com/t?e=%s\","
                        + "\"volume\":12000,\"shop_title\":\"店%s\",\"user_type\":%d,\"material_id\":%d}",
                id, title, id, price + 20, price, coupon, id, id, id, userType, material);
    }

    static String pdd(String sign, String name, long normalCents, long couponCents, long groupCents) {
        return String.format(Locale.ROOT, "{\"goods_name\":\"%s\",\"goods_sign\":\"%s\",\"goods_thumbnail_url\":\"https://img.pddpic.com/%s.jpeg\","
                        + "\"min_normal_price\":%d,\"coupon_discount\":%d,\"min_group_price\":%d,\"sales_tip\":5000,\"mall_name\":\"拼店\"}",
                name, sign, sign, normalCents, couponCents, groupCents);
    }

    static String jd(String sku, String name, double price) {
        return String.format(Locale.ROOT, "{\"skuName\":\"%s\",\"materialUrl\":\"https://item.jd.com/%s.html\","
                        + "\"imageInfo\":{\"imageList\":[{\"url\":\"https://img14.360buyimg.com/n1/jfs/%s.jpg\"}]},"
                        + "\"priceInfo\":{\"price\":%s,\"lowestCouponPrice\":%s},\"couponInfo\":{\"couponList\":[{\"discount\":10,"
                        + "\"link\":\"https://coupon.m.jd.com/%s\"}]},\"shopInfo\":{\"shopName\":\"京东店\"},"
                        + "\"inOrderCount30Days\":300,\"icons\":\"自营 券\"}",
                name, sku, sku, price, price - 10, sku);
    }

    /** count rows made by row(i), i from 1. */
    static List<String> rows(int count, java.util.function.IntFunction<String> row) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) list.add(row.apply(i));
        return list;
    }

    /** The platforms keep running counts for the life of the process; each test starts them from zero. */
    static void resetCounts() {
        SearchUtils.INSTANCE.getPddPlatform().loadedCount = 0;
        SearchUtils.INSTANCE.getJdPlatform().loadedCount = 0;
    }

    /** Moves the main looper's clock on (delayed posts, click debounce, animations). */
    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The keyboard shown: the window's visible frame (under Robolectric, the display) ends 300 px above the
     * window's bottom (the suggestion watcher clears its list at each layout while the keyboard is hidden).
     */
    static void showKeyboard(View view) {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(view.getRootView().getHeight() - 300);
    }

    static TabTicketFragment ticketTab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabTicketFragment) return (TabTicketFragment) fragment;
        }
        throw new AssertionError("no coupon tab");
    }

    static FragmentTabTicketBinding binding(TabTicketFragment fragment) {
        return (FragmentTabTicketBinding) fragment.getBinding();
    }
}
