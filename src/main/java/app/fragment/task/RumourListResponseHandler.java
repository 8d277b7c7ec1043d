package app.fragment.task;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvador.searchtool.databinding.FragmentChildTicketBinding;
import com.elvador.searchtool.databinding.LayoutEmptyBinding;
import com.elvador.searchtool.fragment.ChildRumourFragment;
import com.elvador.searchtool.utils.ProjectUtil;
import com.elvador.searchtool.viewmodel.ItemRumourInfoModel;

import com.elvador.core.extension.RecyclerViewExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses one page of the rumour list response and posts the result through the RecyclerView to the
 * UI thread.
 */
public final class RumourListResponseHandler extends Lambda implements Function1 {

    public final ChildRumourFragment fragment;

    public RumourListResponseHandler(ChildRumourFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Page 1 replaces the list, while later pages append to it. Either way, loading is dismissed
     * afterwards and the refresh layout is told whether more pages remain.
     */
    public static final void updateRumourList(ChildRumourFragment fragment,
                                              List<ItemRumourInfoModel> models,
                                              Integer pageTotal) {
        if (fragment.page == 1) {
            RecyclerView view = ((FragmentChildTicketBinding) fragment.getBinding()).recyclerView;
            RecyclerViewExt.setItems(view, models);
            // An empty first page shows a message naming the category and keyword instead of a
            // blank list.
            if (models.isEmpty()) {
                ProjectUtil instance = ProjectUtil.instance;
                LayoutEmptyBinding layoutEmpty = ((FragmentChildTicketBinding) fragment.getBinding()).layoutEmpty;
                instance.showEmptyViewLater(layoutEmpty, fragment.getType() + "分类的\n" + fragment.getKeyword() + "\n无相关辟谣信息");
            } else {
                ProjectUtil instance2 = ProjectUtil.instance;
                LayoutEmptyBinding layoutEmpty2 = ((FragmentChildTicketBinding) fragment.getBinding()).layoutEmpty;
                View view2 = layoutEmpty2.getRoot();
                view2.post(() -> ProjectUtil.instance.hideEmptyView(layoutEmpty2));
            }
        } else {
            RecyclerView view3 = ((FragmentChildTicketBinding) fragment.getBinding()).recyclerView;
            RecyclerViewExt.addItems(view3, models);
        }
        fragment.dismissLoading();
        int i = fragment.page;
        int i2;
        // A missing "content" gives a null total, treated as 0, so any page takes the no-more-data branch.
        // Page 2 of 5 takes finishLoadMore(), and page 5 of 5 takes finishLoadMoreWithNoMoreData().
        if (pageTotal == null)
            i2 = 0;
        else
            i2 = pageTotal.intValue();
        if (i < i2) {
            ((FragmentChildTicketBinding) fragment.getBinding()).refreshLayout.finishLoadMore();
        } else {
            ((FragmentChildTicketBinding) fragment.getBinding()).refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String string) {
        // A string shorter than three characters fails in substring, and a length of three leaves
        // an empty string that JSONObject rejects. Both errors propagate unchanged.
        try {
            List<ItemRumourInfoModel> arrayList = new ArrayList<>();
            // The JSON payload is wrapped by one leading and two trailing characters
            JSONObject jSONObject = new JSONObject(string.substring(1, string.length() - 2));
            JSONObject jSONObject1 = jSONObject.optJSONObject("content");
            Integer integer;
            if (jSONObject1 == null)
                integer = null;
            else
                integer = Integer.valueOf(jSONObject1.optInt("pageTotal"));

            Integer pageTotal = integer;
            JSONArray optJSONArray;

            if (jSONObject1 == null)
                optJSONArray = null;
            else
                optJSONArray = jSONObject1.optJSONArray("resultList");

            Collection<ItemRumourInfoModel> collection = arrayList;
            int length;
            if (optJSONArray == null) {
                length = 0;
            } else {
                length = optJSONArray.length();
            }
            if (length > 0) {
                int index = 0;

                while (true) {
                    int next = index + 1;

                    JSONObject optJSONObject;
                    if (optJSONArray == null)
                        optJSONObject = null;
                    else
                        optJSONObject = optJSONArray.optJSONObject(index);
                    String url = "";
                    String optString;
                    // A missing title becomes "", so trim always receives a string.
                    if (optJSONObject == null || (optString = optJSONObject.optString("title")) == null)
                        optString = "";

                    String string2 = StringsKt.trim((CharSequence) optString).toString();
                    if (optJSONObject != null) {
                        String string3 = optJSONObject.optString("url");
                        if (string3 != null)
                            url = string3;
                    }

                    // Each array slot adds one entry. A slot that is not an object still adds a
                    // model with an empty title and url.
                    collection.add(new ItemRumourInfoModel(string2, url));
                    if (next >= length)
                        break;

                    index = next;
                }
            }
            ViewGroup viewGroup = ((FragmentChildTicketBinding) fragment.getBinding()).recyclerView;
            ChildRumourFragment owner = fragment;
            Integer totalPages = pageTotal;
            // Copies are captured so the posted update uses this response's values.
            viewGroup.post(() -> updateRumourList(owner, arrayList, totalPages));
        } catch (Throwable error) {
            // Any failure, including JSON errors, reaches the caller as thrown.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
