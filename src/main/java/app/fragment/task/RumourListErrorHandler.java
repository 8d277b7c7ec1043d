/*
 * One-argument Kotlin function called when a rumour list request fails. It ignores the Throwable
 * and posts handleLoadFailure to the refresh layout, so the view changes run later on the UI
 * thread.
 */
package app.fragment.task;

import android.view.ViewGroup;

import com.elvador.searchtool.fragment.ChildRumourFragment;
import com.elvador.searchtool.utils.ProjectUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RumourListErrorHandler extends Lambda implements Function1 {

    public final ChildRumourFragment fragment;

    public RumourListErrorHandler(ChildRumourFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Loading is always dismissed and finishLoadMore() always called. Only page 1 shows the empty message, so
     * rows already loaded stay when a later page fails.
     */
    public static final void handleLoadFailure(ChildRumourFragment fragment) {
        fragment.dismissLoading();
        fragment.getBinding().refreshLayout.finishLoadMore();
        if (fragment.page != 1)
            return;

        // The empty message is built from the fragment's type and keyword.
        ProjectUtil.instance.showEmptyViewLater(fragment.getBinding().layoutEmpty, fragment.getType() + "分类的\n" + fragment.getKeyword() + "\n无相关辟谣信息");
    }

    @Override
    public Object invoke(Object o) {
        // Bridge from the untyped Function1 call; the cast fails for anything that isn't a
        // Throwable.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable t) {
        ViewGroup refreshLayout = fragment.getBinding().refreshLayout;
        ChildRumourFragment fragment = this.fragment;
        // The fragment is copied to a local so the posted lambda captures it.
        refreshLayout.post(() -> handleLoadFailure(fragment));
    }
}
