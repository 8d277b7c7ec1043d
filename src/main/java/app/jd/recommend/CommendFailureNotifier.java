/*
 * Ignores the Throwable it receives and runs the onEmpty action, so a failure is handled the same
 * way as an empty result.
 */
package app.jd.recommend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class CommendFailureNotifier extends Lambda implements Function1 {

    public final Function0<Unit> onEmpty;

    public CommendFailureNotifier(Function0<Unit> onEmpty) {
        super(1);
        this.onEmpty = onEmpty;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    /**
     * th is nullable and never read, so a null error still triggers onEmpty.
     */
    public final void invoke(@Nullable Throwable th) {
        this.onEmpty.invoke();
    }
}
