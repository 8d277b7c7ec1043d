/*
 * Describes 360 Search by name, URL prefix and search key only. All three builders come unchanged
 * from SearchEngine, so fuzzy and site searches rewrite the keyword and time ranges have no
 * effect.
 */
package app.search.engine;

import org.jetbrains.annotations.NotNull;

public final class So360SearchEngine extends SearchEngine {
    public final String searchKey;
    public final String typeName;
    public final String urlPrefix;

    public So360SearchEngine(String typeName,
                             String urlPrefix,
                             String searchKey,
                             int defaultsMask) {
        super();
        // defaultsMask 中置位的参数使用默认值
        this.typeName = (defaultsMask & 1) != 0 ? "360搜索" : typeName;
        this.urlPrefix = (defaultsMask & 2) != 0 ? "https://m.so.com/s" : urlPrefix;
        this.searchKey = (defaultsMask & 4) != 0 ? "q" : searchKey;
    }

    @NotNull
    @Override
    public String getTypeName() {
        return this.typeName;
    }

    @NotNull
    @Override
    public String getUrlPrefix() {
        return this.urlPrefix;
    }

    @NotNull
    @Override
    public String getSearchKey() {
        return this.searchKey;
    }
}
