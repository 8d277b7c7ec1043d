/*
 * Adapts a View click into a callback that also reports a position, so one ClickCallback can serve
 * many views.
 */
package app.ui.listener;

import android.view.View;

/**
 * 一个位置点击监听器（即带上位置的点击事件）
 */
public final class PositionClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        // The position is fixed at construction, and every click reports this same value.
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Forwards the stored position together with the clicked view.
        callback._internalCallbackOnClick(position, view);
    }

    /**
     * 点击事件回调
     */
    public interface ClickCallback {

        /**
         * 带位置点击回调
         *
         * @param position 位置
         * @param view     点击的 View
         */
        void _internalCallbackOnClick(int position, View view);
    }

}
