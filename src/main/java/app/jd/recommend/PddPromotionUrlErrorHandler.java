/*
 * Error callback for a Pinduoduo promotion-URL request that resumes the waiting coroutine with the
 * value CommonUtils.toErrorList(t) gives.
 */
package app.jd.recommend;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.elvador.core.utils.CommonUtils;

/**
 * Resumes with the result of CommonUtils.toErrorList(t) instead of throwing, so the awaiting
 * coroutine continues after a failed request.
 */
public final class PddPromotionUrlErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final Continuation<List<Pair<String, String>>> continuation;
    public PddPromotionUrlErrorHandler(Continuation<? super List<Pair<String, String>>> continuation) {
        // Arity 1 for Kotlin's Lambda base, matching the single Throwable argument.
        super(1);
        this.continuation = (Continuation<List<Pair<String, String>>>) (Continuation) continuation;
    }

    @Override
    public Unit invoke(@NotNull Throwable t) {
        // The continuation is resumed here, so the success path must not resume it for the same
        // request.
        continuation.resumeWith(CommonUtils.toErrorList(t));
        return Unit.INSTANCE;
    }
}
