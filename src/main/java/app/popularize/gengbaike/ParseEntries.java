/*
 * Success callback that parses an HTML listing page and completes a suspended coroutine with the
 * models it builds. Each dt element adds one ItemGengInfoModel whose title and link come from its
 * anchors, with the href appended to a fixed site root. ExtractTopContent is attached to each
 * model as its content extractor. The caller's set is filled in place and then handed to
 * resumeWith as the successful value.
 */
package app.popularize.gengbaike;

import com.elvador.searchtool.viewmodel.ItemGengInfoModel;

import org.jsoup.Jsoup;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class ParseEntries extends Lambda<Unit> implements Function1<String, Unit> {

    public final Continuation<Set<ItemGengInfoModel>> continuation;
    public final Set<ItemGengInfoModel> models;

    public ParseEntries(final Continuation<? super Set<ItemGengInfoModel>> continuation, final Set<ItemGengInfoModel> models) {
        super(1);
        this.continuation = (Continuation<Set<ItemGengInfoModel>>) (Continuation) continuation;
        this.models = models;
    }

    @Override
    public Unit invoke(@NotNull final String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        // Every dt tag in the parsed page counts as one entry, wherever it sits in the document.
        Elements entries = Jsoup.parse(html).getElementsByTag("dt");
        for (Element entry : entries) {
            // On a jsoup Elements list, attr returns the href of the first anchor that has one,
            // and text joins the texts of all anchors. A dt with no anchor gives an empty title
            // and the bare site root as its url.
            Elements links = entry.getElementsByTag("a");
            String url = "https://gengbaike.cn/" + links.attr("href");
            String title = links.text();
            Intrinsics.checkNotNullExpressionValue(title, "title");
            ExtractTopContent extractor = ExtractTopContent.INSTANCE;
            // Under the Set contract, a model equal to one already in the set is not added a
            // second time.
            this.models.add(new ItemGengInfoModel(title, url, "梗百科", extractor));
        }

        // A successful Result is the value itself.
        this.continuation.resumeWith(this.models);
        return Unit.INSTANCE;
    }
}
