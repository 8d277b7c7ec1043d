/*
 * Defines what each engine supplies: a name, a URL prefix and the key under which the search term
 * is sent. It also defines three builders that turn a fuzzy-match flag, a site and a time range
 * into a SearchQuery. The base builders either rewrite the keyword with search operators or return
 * an empty query. Subclasses override them to emit URL parameters instead. Each engine also
 * carries an observable selection flag.
 */
package app.search.engine;

import androidx.databinding.ObservableBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 对接搜索引擎
 *
 * 接收将搜索请求转为搜索引擎 Url，并包含搜索引擎名字
 */
public abstract class SearchEngine {
    /**
     * 搜索引擎名字
     */
    @NotNull
    public abstract String getTypeName();

    /**
     * 搜索引擎查询 url
     */
    @NotNull
    public abstract String getUrlPrefix();

    /**
     * 搜索引擎查询关键字
     */
    @NotNull
    public abstract String getSearchKey();

    /**
     * 是否选择使用该搜索引擎
     */
    @NotNull
    public final ObservableBoolean select;

    public SearchEngine(ObservableBoolean select, int defaultsMask) {
        // defaultsMask 中置位的参数使用默认值
        this.select = (defaultsMask & 1) != 0 ? new ObservableBoolean() : select;
    }

    public SearchEngine() {
        // Passes mask 1, so the null is discarded. Every engine built this way, including each
        // subclass here, gets its own unselected flag.
        this(null, 1);
    }

    /**
     * @param rawKeyword 原始关键字
     * @param newKeyword 被修饰过的关键字
     * @return 要修改的参数
     */
    @NotNull
    public SearchQuery buildQuery(@NotNull String rawKeyword,
                                  @NotNull String newKeyword,
                                  boolean fuzzyMatching,
                                  boolean keywordIntitleFilter) {
        String query;
        if (fuzzyMatching) {
            // With raw "cat", new "cat pic" and the filter on, the result is cat
            // pic+intitle:"cat". Without the filter, the quotes are left out.
            String rangeKeyword = (keywordIntitleFilter) ? ("\"" + rawKeyword + "\"") : rawKeyword;
            query = newKeyword + "+intitle:" + rangeKeyword;
        } else {
            // A null keyword and no parameters leave both outputs of apply unchanged.
            query = null;
        }
        return new SearchQuery(query);
    }

    /**
     * @param rawKeyword 原始关键字
     * @param newKeyword 被修饰过的关键字
     * @param site       要搜索的站点
     * @return 要修改的参数
     */
    @NotNull
    public SearchQuery buildSiteQuery(@NotNull String rawKeyword,
                                      @NotNull String newKeyword,
                                      @Nullable String site) {
        String query;
        // Null and empty sites both leave the keyword unchanged. The site "wiki" with the keyword
        // "kw" gives "kw+site:wiki".
        if (site != null && !site.isEmpty()) {
            query = newKeyword + "+site:" + site;
        } else {
            query = null;
        }
        return new SearchQuery(query);
    }

    @NotNull
    public SearchQuery buildTimeQuery(@NotNull String rawKeyword,
                                      @NotNull String newKeyword,
                                      @Nullable TimeRange timeRange) {
        // Engines without an override, such as So360SearchEngine, ignore time ranges entirely.
        return new SearchQuery(null);
    }
}
