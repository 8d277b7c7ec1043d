/*
 * Adapts an optional Function1 failure handler into a Throwable callback. invoke passes the error
 * on when a handler was supplied and does nothing when it is null.
 */
package app.search.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FailureCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final Function1 failed;

    public FailureCallback(final Function1 failed) {
        super(1);
        this.failed = failed;
    }

    @Override
    public Unit invoke(@NotNull final Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        Function1 callback = this.failed;
        // A null handler turns the failure into a no-op, and the method still returns Unit.
        if (callback != null) {
            callback.invoke(t);
        }
        return Unit.INSTANCE;
    }

}
