package app.coroutine;

import android.text.Editable;
import android.text.TextWatcher;

import g.t.b.r;

import org.jetbrains.annotations.Nullable;

/**
 * Every callback is optional. A null one makes that TextWatcher event do nothing.
 */
public final class TextChangeListener implements TextWatcher {

    public final r<CharSequence, Integer, Integer, Integer, g.l_2> beforeChanged;
    public final r<CharSequence, Integer, Integer, Integer, g.l_2> changed;
    public final g.t.b.l_2<Editable, g.l_2> afterChanged;

    public TextChangeListener(
      @Nullable r<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, g.l_2> beforeChanged,
      @Nullable r<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, g.l_2> changed,
      @Nullable g.t.b.l_2<? super android.text.Editable, g.l_2> afterChanged
    ) {
        // Unchecked casts drop the wildcards. The functions only receive these types as arguments.
        this.beforeChanged = (r<CharSequence, Integer, Integer, Integer, g.l_2>) beforeChanged;
        this.changed = (r<CharSequence, Integer, Integer, Integer, g.l_2>) changed;
        this.afterChanged = (g.t.b.l_2<Editable, g.l_2>) afterChanged;
    }

    @Override
    public void afterTextChanged(@Nullable android.text.Editable s) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        g.t.b.l_2<Editable, g.l_2> afterChanged = this.afterChanged;
        if (afterChanged != null)
            afterChanged.invoke(s);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
        r<CharSequence, Integer, Integer, Integer, g.l_2> beforeChanged = this.beforeChanged;
        // Arguments pass in TextWatcher order: count is the length about to be replaced, after is
        // the new length.
        if (beforeChanged != null)
            beforeChanged.a(s, start, count, after);
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        r<CharSequence, Integer, Integer, Integer, g.l_2> changed = this.changed;
        if (changed != null)
            changed.a(s, start, before, count);
    }
}
