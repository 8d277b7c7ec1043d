/*
 * Completes a coroutine with the link pairs from a promotion-URL response body. It walks
 * goods_promotion_url_list under goods_promotion_url_generate_response, picks each entry's link,
 * derives the item link from it and resumes with all pairs in list order. A missing response
 * object or list gives an empty list rather than an error. Malformed JSON in the body is rethrown
 * unwrapped, and the continuation is not resumed.
 */
package app.jd.recommend;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析推广链接生成接口的返回数据，得到（商品链接，券链接）列表
 */
public final class PddPromotionUrlParser extends Lambda<Unit> implements Function1<String, Unit> {

    public final Continuation<List<Pair<String, String>>> continuation;
    public PddPromotionUrlParser(Continuation<? super List<Pair<String, String>>> continuation) {
        super(1);
        this.continuation = (Continuation<List<Pair<String, String>>>) (Continuation) continuation;
    }
    @Override
    public Unit invoke(@NotNull String body) {
        try {
            List<Pair<String, String>> urls = new ArrayList<>();
            JSONObject response = new JSONObject(body)
                    .optJSONObject("goods_promotion_url_generate_response");
            if (response != null) {
                JSONArray array = response.optJSONArray("goods_promotion_url_list");
                if (array != null) {
                    for (int i = 0, size = array.length(); i < size; i++) {
                        // Every list entry must be a JSON object. For any other value
                        // optJSONObject returns null, and the next line then throws
                        // NullPointerException.
                        JSONObject entry = array.optJSONObject(i);
                        // mobile_url is preferred and url is the fallback. When both are missing,
                        // optString gives an empty string, and the pair becomes two empty strings.
                        String ticketUrl = entry.optString("mobile_url", entry.optString("url"));
                        String itemUrl;
                        if (StringsKt.contains(ticketUrl, "duo_coupon_landing.html", false)) {
                            // Example: a ticket link ending in duo_coupon_landing.html?x=1 gives
                            // an item link ending in goods.html?x=1. The match is case-sensitive
                            // because ignoreCase is false.
                            itemUrl = StringsKt.replace(ticketUrl, "duo_coupon_landing.html", "goods.html", false);
                        } else {
                            // Any other link is the item link too, url when mobile_url is absent.
                            itemUrl = ticketUrl;
                        }
                        urls.add(new Pair<>(itemUrl, ticketUrl));
                    }
                }
            }
            continuation.resumeWith(urls);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        return Unit.INSTANCE;
    }

    // Rethrows the original exception (checked ones included) without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
