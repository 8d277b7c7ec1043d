/*
 * Turns one HTML result element into an ItemJdTicketModel and appends it to the shared list. It
 * reads the link, image, shop, price, icon tags and title from fixed class names, and drops the
 * entry when the trimmed title is empty. It then resolves the mobile link. A value already in the
 * jdMobileUrl store is applied at once. Otherwise a promotion-link request starts, and its success
 * or failure handler later updates the same model and fills the store under itemUrl. The model is
 * added to the list before that request finishes.
 */
package app.jd.recommend;

import com.elvador.core.service.ApiService;
import com.elvador.searchtool.MainApplication;
import com.elvador.searchtool.viewmodel.ItemJdTicketModel;
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import app.coroutine.KeyValueStore;

public final class JdTicketElementParser extends Lambda<Unit> implements Function0<Unit> {
    public final Element element;
    public final JdTicketSearcher searcher;
    public final List<ItemTicketInfoModel> models;

    public JdTicketElementParser(Element element, JdTicketSearcher searcher, List<ItemTicketInfoModel> models) {
        super(0);
        this.element = element;
        this.searcher = searcher;
        this.models = models;
    }

    @Override
    public Unit invoke() {
        ArrayList<Element> imgs = element.getElementsByClass("p-img");
        String itemUrl, imgUrl, name, shop, priceText;
        double price;
        // Each get(0) in this method assumes the class or tag exists and throws
        // IndexOutOfBoundsException otherwise, which aborts the whole element.
        Elements link = imgs.get(0).getElementsByTag("a");
        itemUrl = link.attr("href");
        imgUrl = searcher.toLargeImageUrl(link.get(0).getElementsByTag("img").attr("data-lazy-img"));
        shop = element.getElementsByClass("J_im_icon").get(0).text();
        priceText = element.getElementsByClass("p-price").get(0).getElementsByTag("i").text();
        // Empty or non-numeric price text makes Double.parseDouble throw NumberFormatException
        // before any model is built.
        price = Double.parseDouble(priceText);
        List<String> tags = new ArrayList<>();
        ArrayList<Element> iconElements = element.getElementsByClass("p-icons");
        for (int i = 0, size = iconElements.size(); i < size; i++) {
            String text = iconElements.get(i).getElementsByTag("i").text();
            // Each icon block's text is trimmed and split on single spaces, so "a b" gives [a, b]
            // while a double space adds an empty tag.
            tags.addAll(StringsKt.split(StringsKt.trim(text).toString(), new String[]{" "}, false, 0));
        }
        Element titleElement = element.getElementsByClass("p-name p-name-type-2").get(0).getElementsByTag("em").get(0);
        // A p-tag inside the title becomes the first tag and is removed from the element, so its
        // text does not appear in the name.
        if (!titleElement.getElementsByClass("p-tag").isEmpty()) {
            tags.add(0, StringsKt.trim(titleElement.getElementsByClass("p-tag").get(0).text()).toString());
            titleElement.getElementsByClass("p-tag").remove();
            name = StringsKt.trim(titleElement.text()).toString();
        } else {
            name = StringsKt.trim(titleElement.text()).toString();
        }
        // Elements with a blank title are skipped entirely, and no link request is made for them.
        if (name.length() > 0) {
            ItemJdTicketModel ticketModel = new ItemJdTicketModel(
                    itemUrl,
                    itemUrl,
                    imgUrl,
                    name,
                    shop,
                    price,
                    tags
            );
            // cached mobile link for this item, empty if none stored yet
            String mobileUrl = KeyValueStore.getData(MainApplication.application, itemUrl, "", "jdMobileUrl");
            // The request runs asynchronously. Its handlers write the store under itemUrl, the
            // same key read above, so the next parse of this item skips the request.
            if (mobileUrl.length() == 0) {
                ApiService.INSTANCE.okHttpRequest(
                        new JdPromotionUrlRequestBuilder(itemUrl, searcher),
                        new JdPromotionUrlSuccessHandler(ticketModel, itemUrl),
                        new JdPromotionUrlFailureHandler(ticketModel, itemUrl));
            } else {
                ticketModel.setItemUrl(mobileUrl);
                ticketModel.setTicketUrl(mobileUrl);
            }

            models.add(ticketModel);
        }
        return Unit.INSTANCE;
    }
}
