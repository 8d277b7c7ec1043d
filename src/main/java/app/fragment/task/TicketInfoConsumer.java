/*
 * Receives a possibly null ItemTicketInfoModel and hands it to updateTicketInfo on the UI thread
 * through the fragment's activity. When the fragment has no activity, the result is dropped.
 */
package app.fragment.task;

import android.app.Activity;
import android.view.View;

import com.elvador.searchtool.fragment.TabTicketFragment;
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class TicketInfoConsumer extends Lambda implements Function1 {

    public final TabTicketFragment fragment;

    public TicketInfoConsumer(TabTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Always hides the loading row. A model fills and shows the ticket card and the "more" row.
     * Null sets an error on the command field.
     */
    public static final void updateTicketInfo(TabTicketFragment fragment,
                                              ItemTicketInfoModel model) {
        fragment.getBinding().llCommandLoading.setVisibility(View.GONE);
        if (model != null) {
            fragment.getBinding().layoutTicketInfo.setModel(model);
            fragment.getBinding().llCommandMore.setVisibility(View.VISIBLE);
            View ticketRoot = fragment.getBinding().layoutTicketInfo.getRoot();
            ticketRoot.setVisibility(View.VISIBLE);
        } else {
            fragment.getBinding().etCommand.setError("搜索不到口令信息");
        }
    }

    @Override
    public Object invoke(Object o) {
        // The cast accepts null, which updateTicketInfo handles as not found.
        invoke((ItemTicketInfoModel) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable ItemTicketInfoModel model) {
        Activity activity = fragment.getActivity();
        // Without an activity nothing runs, so the loading row stays visible and no error is set.
        if (activity == null)
            return;

        TabTicketFragment fragment = this.fragment;
        // runOnUiThread runs the update immediately when already on the UI thread, otherwise it
        // posts it.
        activity.runOnUiThread(() -> updateTicketInfo(fragment, model));
    }
}
