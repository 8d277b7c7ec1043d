/*
 * Targets Sogou. Fuzzy matching uses the base class's intitle: keyword rewriting. Site and time
 * filters instead become URL parameters (insite and sourceid), which apply appends without
 * touching the keyword. The mask bits choose defaults for the name, prefix and key.
 */
package app.search.engine;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SogouSearchEngine extends SearchEngine {
    public final String searchKey;
    public final String typeName;
    public final String urlPrefix;

    public SogouSearchEngine(String typeName,
                             String urlPrefix,
                             String searchKey,
                             int defaultsMask) {
        super();
        // defaultsMask 中置位的参数使用默认值
        this.typeName = (defaultsMask & 1) != 0 ? "搜狗" : typeName;
        this.urlPrefix = (defaultsMask & 2) != 0 ? "https://wap.sogou.com/web/searchList.jsp" : urlPrefix;
        this.searchKey = (defaultsMask & 4) != 0 ? "keyword" : searchKey;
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

    @NotNull
    @Override
    public String getSearchKey() {
        return this.searchKey;
    }

    @NotNull
    @Override
    public SearchQuery buildSiteQuery(@NotNull String rawKeyword, @NotNull String newKeyword, @Nullable String site) {
        // The site goes in as given, so "wiki" yields "insite=wiki&"; null or empty yields no
        // change.
        if (site != null && !site.isEmpty()) {
            return new SearchQuery(null, new Pair<>("insite", site));
        } else {
            return new SearchQuery(null);
        }
    }

    @NotNull
    @Override
    public SearchQuery buildTimeQuery(@NotNull String rawKeyword, @NotNull String newKeyword, @Nullable TimeRange timeRange) {
        // This guard is needed because switching on a null enum throws.
        if (timeRange == null) return new SearchQuery(null);
        switch (timeRange) {
            // YEAR yields "sourceid=inttime_year&"; the numeric day count is not used.
            case DAY:
                return new SearchQuery(null, new Pair<>("sourceid", "inttime_day"));
            case WEEK:
                return new SearchQuery(null, new Pair<>("sourceid", "inttime_week"));
            case MONTH:
                return new SearchQuery(null, new Pair<>("sourceid", "inttime_month"));
            case YEAR:
                return new SearchQuery(null, new Pair<>("sourceid", "inttime_year"));
            // Every current constant is matched above, so this branch covers none of them.
            default:
                return new SearchQuery(null);
        }
    }
}
