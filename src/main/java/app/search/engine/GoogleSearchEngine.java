/*
 * Targets Google. Fuzzy and site handling come from the base class, which rewrites the keyword
 * with intitle: and site: operators. A time range maps to a tbs parameter. The name, prefix and
 * key come from the constructor arguments or, for each set mask bit, from defaults.
 */
package app.search.engine;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleSearchEngine extends SearchEngine {
    public final String searchKey;
    public final String typeName;
    public final String urlPrefix;

    public GoogleSearchEngine(String typeName,
                              String urlPrefix,
                              String searchKey,
                              int defaultsMask) {
        super();
        // defaultsMask 中置位的参数使用默认值
        this.typeName = (defaultsMask & 1) != 0 ? "Google" : typeName;
        this.urlPrefix = (defaultsMask & 2) != 0 ? "https://www.google.com/search" : urlPrefix;
        this.searchKey = (defaultsMask & 4) != 0 ? "q" : searchKey;
    }

    @Override
    public @NotNull
    String getTypeName() {
        return this.typeName;
    }

    @Override
    public @NotNull
    String getUrlPrefix() {
        return this.urlPrefix;
    }

    @NotNull
    @Override
    public SearchQuery buildTimeQuery(@NotNull String rawKeyword, @NotNull String newKeyword, @Nullable TimeRange timeRange) {
        // Null must be handled before the switch, because switching on a null enum throws
        // NullPointerException.
        if (timeRange == null) return new SearchQuery(null);
        switch (timeRange) {
            // Day counts are not used here; each constant maps to a fixed tbs value. For example,
            // WEEK gives "tbs=qdr:w&" after apply.
            case DAY:
                return new SearchQuery(null, new Pair<>("tbs", "qdr:d"));
            case WEEK:
                return new SearchQuery(null, new Pair<>("tbs", "qdr:w"));
            case MONTH:
                return new SearchQuery(null, new Pair<>("tbs", "qdr:m"));
            case YEAR:
                return new SearchQuery(null, new Pair<>("tbs", "qdr:y"));
            // All four TimeRange constants are handled above, so no current value reaches this
            // branch.
            default:
                return new SearchQuery(null);
        }
    }

    @Override
    public @NotNull
    String getSearchKey() {
        return searchKey;
    }
}
