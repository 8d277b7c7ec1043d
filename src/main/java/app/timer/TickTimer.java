/*
 * CountDownTimer that reports the remaining milliseconds to one callback. Each tick passes
 * millisUntilFinished and the finish passes 0, so a single callback handles both countdown updates
 * and completion.
 */
package app.timer;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TickTimer extends CountDownTimer {

    public final Function1<Long, Unit> callback;

    public TickTimer(final Function1<? super Long, Unit> callback,
                     final long duration,
                     final long interval) {
        // Both duration and interval are in milliseconds, and counting begins only once start is
        // called.
        super(duration, interval);
        this.callback = (Function1<Long, Unit>) callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        callback.invoke(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // 0 signals completion through the same callback.
        callback.invoke(0L);
    }

}
