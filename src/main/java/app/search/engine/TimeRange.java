/*
 * Lists the four selectable time windows with their length in days. Display labels are exposed
 * through Companion and built lazily by TimeRangeLabels.
 */
package app.search.engine;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum TimeRange {
    DAY(1),WEEK(7),
    MONTH(30),YEAR(365);

    /**
     * The day count is read by the engines that put the number itself into the URL, namely Baidu
     * and Bing.
     */
    public final int day;

    TimeRange(int day) {
        this.day = day;
    }

    public final int getDay() {
        return day;
    }

    @NotNull
    public static final Lazy<String[]> labels = LazyKt.lazy(TimeRangeLabels.INSTANCE);

    @NotNull
    public static final TimeRange.TimeRangeCompanion Companion = new TimeRange.TimeRangeCompanion(null);


    public static final class TimeRangeCompanion {
        @NotNull
        public final String[] getShowStrItems() {
            return TimeRange.labels.getValue();
        }

        public TimeRangeCompanion() {
        }

        /**
         * The marker is ignored; Companion passes null.
         */
        public TimeRangeCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
