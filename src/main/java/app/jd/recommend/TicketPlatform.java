package app.jd.recommend;

import com.elvador.searchtool.R;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant pairs a display name with its icon drawable id, read through getPlatformInfo.
 */
public enum TicketPlatform {
    TAOBAO(new Pair<>("淘宝", R.drawable.icon_taobao)),
    TMALL(new Pair<>("天猫", R.drawable.icon_tmall)),
    PDD(new Pair<>("拼多多", R.drawable.icon_pdd)),
    JD(new Pair<>("京东", R.drawable.icon_jd));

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
