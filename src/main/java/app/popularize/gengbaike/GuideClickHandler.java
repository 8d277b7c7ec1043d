/*
 * Click callback that ignores the clicked view and asks GuideActivity's companion helper to show
 * the agreement dialog on the activity this handler was built with.
 */
package app.popularize.gengbaike;

import android.view.View;

import com.elvador.searchtool.activity.GuideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GuideClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    /**
     * The activity is held for the handler's whole lifetime and passed to the dialog helper on
     * every click.
     */
    public final GuideActivity activity;

    public GuideClickHandler(final GuideActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(@NotNull final View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        GuideActivity.Companion.showAgreementDialog(this.activity);
        return Unit.INSTANCE;
    }

}
