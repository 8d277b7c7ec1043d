/*
 * Builds the query parts for Baidu. Each builder leaves the keyword empty and returns at most one
 * URL parameter, which SearchQuery.apply then appends to the parameter string. The constructor
 * takes each setting either from its arguments or, when the matching mask bit is set, from a
 * default; the getters return those stored values.
 */
package app.search.engine;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaiduSearchEngine extends SearchEngine {
    public final String searchKey;
    public final String typeName;
    public final String urlPrefix;

    public BaiduSearchEngine(String typeName,
                             String urlPrefix,
                             String searchKey,
                             int defaultsMask) {
        super();
        // defaultsMask 中置位的参数使用默认值
        this.typeName = (defaultsMask & 1) != 0 ? "百度" : typeName;
        this.urlPrefix = (defaultsMask & 2) != 0 ? "https://m.baidu.com/s" : urlPrefix;
        this.searchKey = (defaultsMask & 4) != 0 ? "word" : searchKey;
    }

    @NotNull
    @Override
    public SearchQuery buildQuery(@NotNull String rawKeyword,
                                  @NotNull String newKeyword,
                                  boolean fuzzyMatching,
                                  boolean keywordIntitleFilter) {
        // Unlike the base class, fuzzy matching adds q5=1 and ignores both keywords and
        // keywordIntitleFilter, so apply appends "q5=1&".
        if (fuzzyMatching) {
            return new SearchQuery(null, new Pair<>("q5", "1"));
        } else {
            return new SearchQuery(null);
        }
    }

    @Override
    @NotNull
    public String getSearchKey() {
        return this.searchKey;
    }

    @NotNull
    @Override
    public SearchQuery buildSiteQuery(@NotNull String rawKeyword, @NotNull String newKeyword, @Nullable String site) {
        // A null or empty site yields an empty query. Otherwise the site goes into q6 as given, so
        // the site "wiki" becomes "q6=wiki&".
        if (site != null && !site.isEmpty()) {
            return new SearchQuery(null, new Pair<>("q6", site));
        } else {
            return new SearchQuery(null);
        }
    }

    @NotNull
    @Override
    public SearchQuery buildTimeQuery(@NotNull String rawKeyword, @NotNull String newKeyword, @Nullable TimeRange timeRange) {
        // Every TimeRange constant has a positive day count, so only null falls through. WEEK
        // yields lm=7.
        if (timeRange != null && (timeRange.getDay() > 0)) {
            return new SearchQuery(null, new Pair<>("lm", String.valueOf(timeRange.getDay())));
        } else {
            return new SearchQuery(null);
        }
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

}
