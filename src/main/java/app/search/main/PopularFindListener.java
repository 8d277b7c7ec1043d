/*
 * Bmob query callback for AppPopularizeBean results. A non-null list is handed to SaveBeansTask
 * through CommonUtils.runSafely, with FailureCallback routing any failure of that task to the
 * callback. Otherwise the BmobException is passed straight to the callback.
 */
package app.search.main;

import com.elvador.core.utils.CommonUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.elvador.searchtool.bean.AppPopularizeBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class PopularFindListener extends FindListener<AppPopularizeBean> {

    public final Function1 callback;

    public PopularFindListener(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void done(@Nullable final List<AppPopularizeBean> list, @Nullable final BmobException e) {
        // An empty but non-null list still goes through SaveBeansTask, which clears the shared
        // popularize list.
        if (list != null) {
            CommonUtils.runSafely(new SaveBeansTask(list), new FailureCallback(this.callback), null);
        } else {
            new StringBuilder("code:").append(e == null ? null : Integer.valueOf(e.getErrorCode())).append(", msg:")
                    .append(e != null ? e.getMessage() : null).toString();
            Function1 callback = this.callback;
            if (callback != null) {
                // When list and e are both null, the callback receives null as its argument.
                callback.invoke(e);
            }
        }
    }
}
