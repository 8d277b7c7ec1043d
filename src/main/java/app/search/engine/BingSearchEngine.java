/*
 * Targets Bing. The fuzzy and site builders come from the base class, which rewrites the keyword.
 * Only a time range becomes a filters parameter, covering a span of whole days that ends today.
 * The constructor fills defaults from the mask bits.
 */
package app.search.engine;

import android.text.format.DateUtils;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BingSearchEngine extends SearchEngine {
    public final String searchKey;
    public final String typeName;
    public final String urlPrefix;

    public BingSearchEngine(String typeName,
                            String urlPrefix,
                            String searchKey,
                            int defaultsMask) {
        super();
        // defaultsMask 中置位的参数使用默认值
        this.typeName = (defaultsMask & 1) != 0 ? "必应" : typeName;
        this.urlPrefix = (defaultsMask & 2) != 0 ? "https://cn.bing.com/search" : urlPrefix;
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
        if (timeRange != null && (timeRange.getDay() > 0)) {
            // Days since the Unix epoch in UTC, truncated by integer division.
            long today = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS;
            // The window runs from today minus the range's day count up to today. With today =
            // 20000 and WEEK, the value ends in ez5_19993_20000 followed by a quote. apply passes
            // the string through without further encoding.
            return new SearchQuery(null, new Pair<>("filters", "ex1%3a\"ez5_" + (today - timeRange.getDay()) + "_" + today + "\""));
        } else {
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
