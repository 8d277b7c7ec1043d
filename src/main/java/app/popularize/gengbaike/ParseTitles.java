/*
 * Success callback that parses a listing page's entry-title elements into ItemGengInfoModel
 * objects and resumes a suspended coroutine with them. For each entry, the anchors' href becomes
 * the url unchanged and their joined text becomes the title. Each model gets ExtractContent, so
 * its detail page is later read from the single-content block. Models are added to the shared set,
 * which is then passed to resumeWith.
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

public final class ParseTitles extends Lambda<Unit> implements Function1<String, Unit> {

    public final Continuation<Set<ItemGengInfoModel>> continuation;
    public final Set<ItemGengInfoModel> models;

    public ParseTitles(final Continuation<? super Set<ItemGengInfoModel>> continuation, final Set<ItemGengInfoModel> models) {
        super(1);
        this.continuation = (Continuation<Set<ItemGengInfoModel>>) (Continuation) continuation;
        this.models = models;
    }

    @Override
    public Unit invoke(@NotNull final String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        // Only elements carrying the entry-title class count as entries. A page without any still
        // resumes the coroutine, with the set unchanged.
        Elements entries = Jsoup.parse(html).getElementsByClass("entry-title");
        for (Element entry : entries) {
            Elements links = entry.getElementsByTag("a");
            // The href is used as found, not joined to a site root, so relative links stay
            // relative here.
            String url = links.attr("href");
            String title = links.text();
            Intrinsics.checkNotNullExpressionValue(title, "title");
            Intrinsics.checkNotNullExpressionValue(url, "url");
            ExtractContent extractor = ExtractContent.INSTANCE;
            // Under the Set contract, duplicates of existing models are not added again.
            this.models.add(new ItemGengInfoModel(title, url, "爱笑啦", extractor));
        }

        // A successful Result is the value itself.
        this.continuation.resumeWith(this.models);
        return Unit.INSTANCE;
    }
}
