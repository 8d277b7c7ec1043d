/*
 * Stateless singleton passed as the completion callback to CommonUtils.saveBean in
 * CouponDetailParser. It accepts the returned string and discards it.
 */
package app.jd.recommend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CouponNoOpConsumer extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final CouponNoOpConsumer INSTANCE = new CouponNoOpConsumer();

    public CouponNoOpConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String it) {
        // the save result is ignored
    }
}
