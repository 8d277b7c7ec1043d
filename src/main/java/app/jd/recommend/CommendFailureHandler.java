/*
 * Forwards a Throwable to an optional Function1 and does nothing when that callback is null.
 */
package app.jd.recommend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CommendFailureHandler extends Lambda implements Function1 {

    public final Function1 callback;

    public CommendFailureHandler(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        // Narrows the generic argument; a non-Throwable argument fails here with
        // ClassCastException.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        Function1 callback = this.callback;
        // A null callback is allowed, and then the error is dropped.
        if (callback != null) {
            callback.invoke(th);
        }
    }
}
