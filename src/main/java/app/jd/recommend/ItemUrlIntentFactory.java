package app.jd.recommend;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a VIEW intent for the item URL.
 */
public final class ItemUrlIntentFactory extends Lambda<Intent> implements Function0<Intent> {

    public final String itemUrl;

    public ItemUrlIntentFactory(String itemUrl) {
        super(0);
        this.itemUrl = itemUrl;
    }

    @Override
    @NotNull
    public final Intent invoke() {
        String url;
        if (!StringsKt.startsWith(this.itemUrl, "http", false)) {
            url = "https://" + this.itemUrl;
        } else {
            url = this.itemUrl;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
