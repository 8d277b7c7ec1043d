/*
 * Singleton jsoup extractor that reads the second content_topp element of a page as plain text. It
 * trims that text and puts four tabs in front of it.
 */
package app.popularize.gengbaike;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jsoup.nodes.Document;

public final class ExtractTopContent extends Lambda<String> implements Function1<Document, String> {

    public static final ExtractTopContent INSTANCE;

    @Override
    @NotNull
    public final String invoke(@NotNull final Document doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        // Index 1 skips the first content_topp block. A page with fewer than two such elements
        // makes get throw IndexOutOfBoundsException.
        String text = doc.getElementsByClass("content_topp").get(1).text();
        Intrinsics.checkNotNullExpressionValue(text, "doc.getElementsByClass(\"content_topp\")[1].text()");
        // The text is trimmed before the tabs are added, so the result always starts with exactly
        // four tabs.
        return "\t\t\t\t" + StringsKt.trim(text).toString();
    }

    public ExtractTopContent() {
        super(1);
    }

    static {
        INSTANCE = new ExtractTopContent();
    }
}
