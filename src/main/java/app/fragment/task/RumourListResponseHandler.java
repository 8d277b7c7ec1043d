/*
 * Parses a rumour list response into ItemRumourInfoModel items and posts updateRumourList to the
 * RecyclerView, so that list and refresh state change on the UI thread. invoke strips the wrapper
 * characters, reads content.pageTotal and content.resultList, and builds one model per entry from
 * its trimmed title and its url. updateRumourList replaces the items on page 1 and appends them on
 * later pages. It also toggles the empty view, dismisses loading and sets the load-more state by
 * comparing the page with pageTotal. Parse errors leave invoke unchecked.
 */
package app.fragment.task;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public final class RumourListResponseHandler extends Lambda implements Function1 {

    public final ChildRumourFragment fragment;

    public RumourListResponseHandler(ChildRumourFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public static final void updateRumourList(ChildRumourFragment fragment,
                                              List<ItemRumourInfoModel> models,
                                              Integer pageTotal) {
        // Page 1 replaces the list: an empty result shows the empty view, otherwise the empty view
        // is hidden through a post.
        if (fragment.page == 1) {
            RecyclerView recyclerView = fragment.getBinding().recyclerView;
            RecyclerViewExt.setItems(recyclerView, models);
            if (models.isEmpty()) {
                ProjectUtil.instance.showEmptyViewLater(fragment.getBinding().layoutEmpty, fragment.getType() + "分类的\n" + fragment.getKeyword() + "\n无相关辟谣信息");
            } else {
                LayoutEmptyBinding layoutEmpty = fragment.getBinding().layoutEmpty;
                layoutEmpty.getRoot().post(() -> ProjectUtil.instance.hideEmptyView(layoutEmpty));
            }
        } else {
            // Later pages only append; an empty later page adds nothing and leaves the empty view
            // as it was.
            RecyclerView recyclerView = fragment.getBinding().recyclerView;
            RecyclerViewExt.addItems(recyclerView, models);
        }
        fragment.dismissLoading();
        int page = fragment.page;
        int total;
        // A missing "content" gives a null total, treated as 0, so any page takes the no-more-data branch.
        // Page 2 of 5 takes finishLoadMore(), and page 5 of 5 takes finishLoadMoreWithNoMoreData().
        if (pageTotal == null)
            total = 0;
        else
            total = pageTotal.intValue();
        if (page < total) {
            fragment.getBinding().refreshLayout.finishLoadMore();
        } else {
            fragment.getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String string) {
        try {
            List<ItemRumourInfoModel> models = new ArrayList<>();
            // The JSON payload is wrapped by one leading and two trailing characters
            JSONObject root = new JSONObject(string.substring(1, string.length() - 2));
            JSONObject content = root.optJSONObject("content");
            Integer pageTotal;
            if (content == null)
                pageTotal = null;
            else
                pageTotal = Integer.valueOf(content.optInt("pageTotal"));

            JSONArray resultList;

            if (content == null)
                resultList = null;
            else
                resultList = content.optJSONArray("resultList");

            int length;
            if (resultList == null) {
                length = 0;
            } else {
                length = resultList.length();
            }
            // Visits indexes 0 to length-1; with length 3 it adds items 0, 1 and 2 and breaks when
            // next reaches 3.
            if (length > 0) {
                int index = 0;

                while (true) {
                    int next = index + 1;

                    JSONObject item;
                    if (resultList == null)
                        item = null;
                    else
                        item = resultList.optJSONObject(index);
                    String url = "";
                    String rawTitle;
                    // A missing title becomes "", so trim always receives a string.
                    if (item == null || (rawTitle = item.optString("title")) == null)
                        rawTitle = "";

                    String title = StringsKt.trim((CharSequence) rawTitle).toString();
                    if (item != null) {
                        // org.json's optString returns "" for a missing key, so the null checks
                        // around it keep "" in practice.
                        String itemUrl = item.optString("url");
                        if (itemUrl != null)
                            url = itemUrl;
                    }

                    models.add(new ItemRumourInfoModel(title, url));
                    if (next >= length)
                        break;

                    index = next;
                }
            }
            ViewGroup viewGroup = fragment.getBinding().recyclerView;
            ChildRumourFragment owner = fragment;
            Integer totalPages = pageTotal;
            // The list is fully built before posting; the locals give the lambda captured values.
            viewGroup.post(() -> updateRumourList(owner, models, totalPages));
        } catch (Throwable error) {
            // rethrowUnchecked always throws, so this throw never completes; it only satisfies the
            // compiler.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged and undeclared.
        throw (T) thrown;
    }
}
