/*
 * Rebuilds the shared popularize list from a cached JSON file. loadModels reads the file for
 * fileName, turns each element of its JSON array into an AppPopularizeBean with Gson and appends
 * it to the caller's models list. It then clears ProjectUtil's popularize list and refills it with
 * only the beans whose popularize flag is set. An empty file skips parsing but still rebuilds the
 * list from whatever models already holds. invoke lets the loader run as a Function0 task.
 */
package app.search.main;

import app.crawl.fetch.CacheStore;

import com.elvador.searchtool.bean.AppPopularizeBean;
import com.elvador.searchtool.utils.ProjectUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import org.json.JSONArray;

public final class CacheLoader extends Lambda<Unit> implements Function0<Unit> {
    public final String fileName;
    /**
     * models is the caller's list and is filled in place, so beans it held before loading are kept
     * and filtered too.
     */
    public final List models;

    public CacheLoader(String fileName, List models) {
        super(0);
        this.fileName = fileName;
        this.models = models;
    }

    public final void loadModels() {
        try {
            File file = CacheStore.getFile(this.fileName);
            // java.io.File reports length 0 both for an empty file and for one that does not
            // exist, so neither case is parsed.
            if (file.length() > 0L) {
                Gson gson = new Gson();
                // Malformed text makes the JSONArray constructor throw, and rethrow passes that on
                // before the shared list is touched.
                JSONArray array = new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    // optString gives each array element as JSON text, which Gson maps back to a
                    // bean.
                    this.models.add(gson.fromJson(array.optString(i), AppPopularizeBean.class));
                }
                // Clearing comes only after every element has parsed, so a parse failure leaves
                // the previous popularize list as it was.
                ProjectUtil.instance.getPopularizeList().clear();
                for (AppPopularizeBean bean : (Iterable<AppPopularizeBean>) this.models) {
                    if (bean.getPopularize()) {
                        ProjectUtil.instance.getPopularizeList().add(bean);
                    }
                }
            } else {
                ProjectUtil.instance.getPopularizeList().clear();
                for (AppPopularizeBean bean : (Iterable<AppPopularizeBean>) this.models) {
                    if (bean.getPopularize()) {
                        ProjectUtil.instance.getPopularizeList().add(bean);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Unit invoke() {
        this.loadModels();
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred T lets a checked exception escape without a throws clause. The
        // method never returns normally.
        throw (T) thrown;
    }
}
