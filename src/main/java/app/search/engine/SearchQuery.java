/*
 * Carries one builder's result and merges it into caller-owned arrays, whose first element serves
 * as an output slot.
 */
package app.search.engine;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchQuery {
    @NotNull
    public final Pair<String, String>[] urlParams;
    @Nullable
    public final String keyword;

    public SearchQuery(@Nullable String keyword, @NotNull Pair<String, String> ... urlParams) {
        this.keyword = keyword;
        this.urlParams = urlParams;
    }

    public void apply(@NotNull String[] newKeyword, @NotNull String[] newUrlParams) {
        // A non-empty keyword replaces newKeyword[0], and the URL parameters are dropped.
        // Otherwise each pair is appended to newUrlParams[0] as key=value&, with no encoding. An
        // empty keyword counts as absent.
        if (keyword == null || keyword.isEmpty()) {
            for (Pair<String, String> keyParam : urlParams) {
                newUrlParams[0] += keyParam.getFirst() + "=" + keyParam.getSecond() + "&";
            }
        } else {
            newKeyword[0] = keyword;
        }
    }
}
