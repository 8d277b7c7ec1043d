/*
 * Supplies four time-range display labels as a zero-argument function for kotlin.Lazy, one label
 * for each TimeRange constant.
 */
package app.search.engine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TimeRangeLabels extends Lambda<String[]> implements Function0<String[]> {
    public static final TimeRangeLabels INSTANCE = new TimeRangeLabels();

    @Override
    @NotNull
    public final String[] invoke() {
        return new String[]{"一天内", "一周内", "一月内", "一年内"};
    }

    public TimeRangeLabels() {
        // Arity 0 matches Function0.
        super(0);
    }
}
