package app.jd.recommend;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant pairs a display name with an integer, read through getPlatformInfo.
 */
public enum TicketPlatform {
    TAOBAO(new Pair<>("淘宝", 2131165371)),
    TMALL(new Pair<>("天猫", 2131165372)),
    PDD(new Pair<>("拼多多", 2131165370)),
    JD(new Pair<>("京东", 2131165369));

    @NotNull
    public final Pair<String, Integer> platformInfo;

    TicketPlatform(Pair<String, Integer> platformInfo) {
        this.platformInfo = platformInfo;
    }

    @NotNull
    public final Pair<String, Integer> getPlatformInfo() {
        return this.platformInfo;
    }
}
