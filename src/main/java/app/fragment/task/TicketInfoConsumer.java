package app.fragment.task;

import android.app.Activity;
import android.view.View;

import com.elvador.searchtool.databinding.FragmentTabTicketBinding;
import com.elvador.searchtool.fragment.TabTicketFragment;
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

/**
 * Receives a ticket lookup result, possibly off the UI thread, and applies it to the fragment's
 * views.
 */
public final class TicketInfoConsumer extends Lambda implements Function1 {

    public final TabTicketFragment fragment;

    public TicketInfoConsumer(TabTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Always hides the loading row (8 is View.GONE). A model fills and shows the ticket card and
     * the "more" row (0 is VISIBLE). Null sets an error on the command field.
     */
    public static final void updateTicketInfo(TabTicketFragment fragment,
                                              ItemTicketInfoModel model) {
        View view = ((FragmentTabTicketBinding) fragment.getBinding()).llCommandLoading;
        view.setVisibility(8);
        if (model != null) {
            ((FragmentTabTicketBinding) fragment.getBinding()).layoutTicketInfo.setModel(model);
            View viewTicket = ((FragmentTabTicketBinding) fragment.getBinding()).llCommandMore;
            viewTicket.setVisibility(0);
            View ticketRoot = ((FragmentTabTicketBinding) fragment.getBinding()).layoutTicketInfo.getRoot();
            ticketRoot.setVisibility(0);
        } else {
            ((FragmentTabTicketBinding) fragment.getBinding()).etCommand.setError("搜索不到口令信息");
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((ItemTicketInfoModel) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable ItemTicketInfoModel model) {
        Activity activity = fragment.getActivity();
        // If the fragment is detached from its activity, the result is dropped.
        if (activity == null)
            return;

        TabTicketFragment fragment = this.fragment;
        activity.runOnUiThread(() -> updateTicketInfo(fragment, model));
    }
}
