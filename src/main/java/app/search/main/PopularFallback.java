/*
 * Error callback that ignores the Throwable and rebuilds ProjectUtil's popularize list from the
 * models it holds, keeping only beans whose popularize flag is true.
 */
package app.search.main;

import com.elvador.searchtool.bean.AppPopularizeBean;
import com.elvador.searchtool.utils.ProjectUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PopularFallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final List models;

    public PopularFallback(final List models) {
        super(1);
        this.models = models;
    }

    @Override
    public Unit invoke(@NotNull final Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Clearing first leaves the shared list holding exactly the flagged beans from models. It
        // ends up empty when models is empty or none are flagged.
        ProjectUtil.instance.getPopularizeList().clear();
        for (AppPopularizeBean bean : (Iterable<AppPopularizeBean>) this.models) {
            if (bean.getPopularize()) {
                ProjectUtil.instance.getPopularizeList().add(bean);
            }
        }
        return Unit.INSTANCE;
    }

}
