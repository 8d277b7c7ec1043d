/*
 * Failure callback that completes a suspended coroutine expecting a set of ItemGengInfoModel. It
 * wraps the received Throwable in a failed Result, so the awaiting code resumes by throwing that
 * Throwable instead of getting a value.
 */
package app.popularize.gengbaike;

import kotlin.ResultKt;

import com.elvador.searchtool.viewmodel.ItemGengInfoModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ResumeErrorEntries extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final Continuation<Set<ItemGengInfoModel>> continuation;

    public ResumeErrorEntries(final Continuation<? super Set<ItemGengInfoModel>> continuation) {
        super(1);
        // The raw double cast drops the wildcard so resumeWith can be called. It is not checked at
        // runtime.
        this.continuation = (Continuation<Set<ItemGengInfoModel>>) (Continuation) continuation;
    }

    @Override
    public Unit invoke(@NotNull final Throwable t) {
        // A null Throwable fails here before the coroutine is resumed.
        Intrinsics.checkNotNullParameter(t, "t");
        // Resumes with a failed Result.
        this.continuation.resumeWith(ResultKt.createFailure(t));
        return Unit.INSTANCE;
    }

}
