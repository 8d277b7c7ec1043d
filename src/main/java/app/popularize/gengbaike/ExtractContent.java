/*
 * Singleton jsoup extractor that turns a fetched article page into display text. It takes the
 * first element with class single-content, flattens its text, trims it and puts four tabs in front
 * of it.
 */
package app.popularize.gengbaike;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jsoup.nodes.Document;

public final class ExtractContent extends Lambda<String> implements Function1<Document, String> {

    public static final ExtractContent INSTANCE;

    @Override
    @NotNull
    public final String invoke(@NotNull final Document doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        // get(0) throws IndexOutOfBoundsException when the page has no single-content element, so
        // the caller must handle pages without one.
        String text = doc.getElementsByClass("single-content").get(0).text();
        Intrinsics.checkNotNullExpressionValue(text, "doc.getElementsByClass(\"single-content\")[0].text()");
        // The four leading tabs indent the first line of the trimmed text.
        return "\t\t\t\t" + StringsKt.trim(text).toString();
    }

    public ExtractContent() {
        super(1);
    }

    static {
        INSTANCE = new ExtractContent();
    }
}
