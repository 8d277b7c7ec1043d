/*
 * Saves freshly fetched beans. saveBeans replaces ProjectUtil's popularize list with the beans
 * whose popularize flag is set. It then hands a CacheEntry holding the full list under the name
 * AppPopularize to CommonUtils.runTask, and stores one key-value pair through KeyValueStore.
 * invoke runs it as a Function0.
 */
package app.search.main;

import app.coroutine.KeyValueStore;
import com.elvador.core.utils.CommonUtils;
import app.search.main.cache.CacheEntry;

import com.elvador.searchtool.bean.AppPopularizeBean;
import com.elvador.searchtool.utils.ProjectUtil;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveBeansTask extends Lambda<Unit> implements Function0<Unit> {
    public final List beans;

    public SaveBeansTask(List beans) {
        super(0);
        this.beans = beans;
    }

    public final void saveBeans() {
        List list = this.beans;
        // The in-memory list is replaced before the cache entry is handed to runTask.
        ProjectUtil.instance.getPopularizeList().clear();
        for (AppPopularizeBean bean : (List<AppPopularizeBean>) list) {
            if (bean.getPopularize()) {
                ProjectUtil.instance.getPopularizeList().add(bean);
            }
        }

        Intrinsics.checkNotNullParameter(list, "beans");
        Intrinsics.checkNotNullParameter("AppPopularize", "fileName");
        // The unfiltered list is cached, not only the flagged beans.
        CommonUtils.runTask(new CacheEntry("AppPopularize", list));
        Pair[] pairs = new Pair[1];
        String date = ProjectUtil.instance.getAppKey();
        // saveData takes an array of key-value pairs; here it holds a single pair under
        // app_popularize_date.
        pairs[0] = new Pair<>("app_popularize_date", date);
        KeyValueStore.saveData(pairs);
    }

    @Override
    public Unit invoke() {
        this.saveBeans();
        return Unit.INSTANCE;
    }
}
