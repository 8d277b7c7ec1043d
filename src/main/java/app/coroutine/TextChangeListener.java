/*
 * Adapts three optional Kotlin function values to Android's TextWatcher, so that lambdas can
 * handle text changes. Each TextWatcher callback reads its field into a local, skips the call when
 * it is null, and passes the arguments through in the same order.
 */
package app.coroutine;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.Nullable;

public final class TextChangeListener implements TextWatcher {

    public final Function4<CharSequence, Integer, Integer, Integer, Unit> beforeChanged;
    public final Function4<CharSequence, Integer, Integer, Integer, Unit> changed;
    public final Function1<Editable, Unit> afterChanged;

    public TextChangeListener(
      @Nullable Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> beforeChanged,
      @Nullable Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> changed,
      @Nullable Function1<? super android.text.Editable, Unit> afterChanged
    ) {
        // The casts drop the wildcard bounds so the fields can be invoked with concrete argument
        // types; any of them may be null.
        this.beforeChanged = (Function4<CharSequence, Integer, Integer, Integer, Unit>) beforeChanged;
        this.changed = (Function4<CharSequence, Integer, Integer, Integer, Unit>) changed;
        this.afterChanged = (Function1<Editable, Unit>) afterChanged;
    }

    @Override
    public void afterTextChanged(@Nullable android.text.Editable s) {
        Function1<Editable, Unit> afterChanged = this.afterChanged;
        if (afterChanged != null)
            afterChanged.invoke(s);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
        Function4<CharSequence, Integer, Integer, Integer, Unit> beforeChanged = this.beforeChanged;
        // The arguments follow TextWatcher: count characters from start are about to be replaced
        // by after new ones.
        if (beforeChanged != null)
            beforeChanged.invoke(s, start, count, after);
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        Function4<CharSequence, Integer, Integer, Integer, Unit> changed = this.changed;
        // Here, before characters from start have just been replaced by count new ones.
        if (changed != null)
            changed.invoke(s, start, before, count);
    }
}
