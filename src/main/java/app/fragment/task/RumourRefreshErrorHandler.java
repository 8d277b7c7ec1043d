package app.fragment.task;

import com.elvador.searchtool.fragment.ChildRumourFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * On refresh failure, dismisses loading and calls finishLoadMore() directly without posting. Because it touches
 * views itself, it depends on being invoked on the UI thread.
 */
public final class RumourRefreshErrorHandler extends Lambda implements Function1 {

    public final ChildRumourFragment fragment;

    public RumourRefreshErrorHandler(ChildRumourFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable t) {
        fragment.dismissLoading();
        fragment.getBinding().refreshLayout.finishLoadMore();
    }
}
