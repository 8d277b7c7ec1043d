package app.jd.recommend;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a VIEW intent for the coupon ticket URL.
 */
public final class TicketUrlIntentFactory extends Lambda<Intent> implements Function0<Intent> {

    public final String ticketUrl;

    public TicketUrlIntentFactory(String ticketUrl) {
        super(0);
        this.ticketUrl = ticketUrl;
    }

    @Override
    @NotNull
    public final Intent invoke() {
        String url;
        if (!StringsKt.startsWith(this.ticketUrl, "http", false)) {
            url = "https://" + this.ticketUrl;
        } else {
            url = this.ticketUrl;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
