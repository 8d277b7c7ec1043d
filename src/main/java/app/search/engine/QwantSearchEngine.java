/*
 * Targets Qwant. Fuzzy and site queries use the base class's keyword rewriting. A time range maps
 * to a freshness parameter whose value is the range's lowercase name. The constructor chooses
 * between each given value and its default by mask bit, and the getters return those final fields.
 */
package app.search.engine;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QwantSearchEngine extends SearchEngine {
    public final String searchKey;
    public final String typeName;
    public final String urlPrefix;

    public QwantSearchEngine(String typeName,
                             String urlPrefix,
                             String searchKey,
                             int defaultsMask) {
        super();
        // defaultsMask 中置位的参数使用默认值
        this.typeName = (defaultsMask & 1) != 0 ? "Qwant" : typeName;
        this.urlPrefix = (defaultsMask & 2) != 0 ? "https://www.qwant.com/" : urlPrefix;
        this.searchKey = (defaultsMask & 4) != 0 ? "q" : searchKey;
    }

    @Override
    @NotNull
    public String getSearchKey() {
        return this.searchKey;
    }

    @NotNull
    @Override
    public SearchQuery buildTimeQuery(@NotNull String rawKeyword, @NotNull String newKeyword, @Nullable TimeRange timeRange) {
        // Switching on a null enum throws, so null is turned into an empty query first.
        if (timeRange == null) return new SearchQuery(null);
        switch (timeRange) {
            // MONTH gives "freshness=month&" after apply; the numeric day count is ignored.
            case DAY:
                return new SearchQuery(null, new Pair<>("freshness", "day"));
            case WEEK:
                return new SearchQuery(null, new Pair<>("freshness", "week"));
            case MONTH:
                return new SearchQuery(null, new Pair<>("freshness", "month"));
            case YEAR:
                return new SearchQuery(null, new Pair<>("freshness", "year"));
            // The four constants are all handled above, so no current value lands here.
            default:
                return new SearchQuery(null);
        }
    }

    @Override
    @NotNull
    public String getTypeName() {
        return this.typeName;
    }

    @Override
    @NotNull
    public String getUrlPrefix() {
        return this.urlPrefix;
    }
}
