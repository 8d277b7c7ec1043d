/*
 * Search variant of the rumour parsing: it reads "totalnum" and data.list and builds models from
 * "Title" and "LinkUrl". Titles are treated differently depending on whether the fragment's type
 * equals the first tab. The page is read before posting and handed to updateList together with the
 * models and total.
 */
package app.fragment.task;

import android.view.ViewGroup;

import com.elvador.searchtool.fragment.ChildRumourFragment;
import com.elvador.searchtool.fragment.TabRumourFragment;
import com.elvador.searchtool.viewmodel.ItemRumourInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a search response into rumour models and passes them with "totalnum" to
 * ChildRumourFragment.updateList on the UI thread.
 */
public final class RumourSearchResponseHandler extends Lambda implements Function1 {

    public final ChildRumourFragment fragment;

    public RumourSearchResponseHandler(ChildRumourFragment fragment) {
        super(1);
        this.fragment = fragment;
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
            // optInt yields 0 when "totalnum" is missing.
            int totalNum = root.optInt("totalnum");
            JSONObject data = root.optJSONObject("data");
            JSONArray list;

            if (data == null)
                list = null;
            else
                list = data.optJSONArray("list");

            int length;
            if (list == null) {
                length = 0;
            } else {
                length = list.length();
            }
            if (length > 0) {
                int index = 0;

                while (true) {
                    int next = index + 1;

                    JSONObject item;
                    if (list == null)
                        item = null;
                    else
                        item = list.optJSONObject(index);
                    // Evaluated for every item although it can't change inside the loop. The first
                    // tab keeps the title as is; other tabs append "?", so "abc" becomes "abc?",
                    // and a null item gives the text "null?".
                    boolean isFirstTab = Objects.equals(fragment.getType(), TabRumourFragment.Companion.getTabs().get(0));
                    String rawTitle;
                    if (isFirstTab) {
                        if (item == null)
                            rawTitle = null;
                        else
                            rawTitle = item.optString("Title");

                        if (rawTitle == null)
                            rawTitle = "";
                    } else {
                        String title;

                        if (item == null)
                            title = null;
                        else
                            title = item.optString("Title");

                        rawTitle = title + "?";
                    }
                    // Trimming happens after "?" is appended, so "abc " becomes "abc ?" with the
                    // inner space kept.
                    String trimmedTitle = StringsKt.trim((CharSequence) rawTitle).toString();

                    String linkUrl;
                    if (item != null) {
                        linkUrl = item.optString("LinkUrl");

                        if (linkUrl == null)
                            linkUrl = "";
                    } else {
                        linkUrl = "";
                    }
                    models.add(new ItemRumourInfoModel(trimmedTitle, linkUrl));
                    if (next >= length)
                        break;

                    index = next;
                }
            }
            ViewGroup viewGroup = fragment.getBinding().recyclerView;
            ChildRumourFragment owner = this.fragment;
            // The page is captured now, so updateList gets the value at parse time even if
            // fragment.page changes before the post runs.
            int currentPage = owner.page;
            viewGroup.post(() -> ChildRumourFragment.Companion.updateList(owner, currentPage, models, totalNum));
        } catch (Throwable error) {
            // rethrowUnchecked always throws; this throw only satisfies the compiler.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erased cast: the original throwable propagates unchanged and undeclared.
        throw (T) thrown;
    }
}
