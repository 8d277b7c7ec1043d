package app.fragment.task;

import android.view.ViewGroup;

import com.elvador.searchtool.databinding.FragmentChildTicketBinding;
import com.elvador.searchtool.fragment.ChildRumourFragment;
import com.elvador.searchtool.fragment.TabRumourFragment;
import com.elvador.searchtool.viewmodel.ItemRumourInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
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
            List<ItemRumourInfoModel> arrayList = new ArrayList<>();
            // The JSON payload is wrapped by one leading and two trailing characters
            JSONObject jSONObject = new JSONObject(string.substring(1, string.length() - 2));
            // A missing "totalnum" gives 0.
            int totalNum = jSONObject.optInt("totalnum");
            JSONObject jSONObject1 = jSONObject.optJSONObject("data");
            JSONArray optJSONArray = null;

            if (jSONObject1 == null)
                optJSONArray = null;
            else
                optJSONArray = jSONObject1.optJSONArray("list");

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
                    // Checked for every item. The first tab keeps the title as is, and other tabs
                    // append "?", so "abc" becomes "abc?".
                    boolean isFirstTab = Objects.equals(fragment.getType(), TabRumourFragment.Companion.getTabs().get(0));
                    String optString;
                    if (isFirstTab) {
                        if (optJSONObject == null)
                            optString = null;
                        else
                            optString = optJSONObject.optString("Title");

                        if (optString == null)
                            optString = "";
                    } else {
                        String title;

                        if (optJSONObject == null)
                            title = null;
                        else
                            title = optJSONObject.optString("Title");

                        optString = title + "?";
                    }
                    String string2 = StringsKt.trim((CharSequence) optString).toString();

                    String optString1;
                    if (optJSONObject != null) {
                        // A missing "LinkUrl" becomes "".
                        optString1 = optJSONObject.optString("LinkUrl");

                        if (optString1 == null)
                            optString1 = "";
                    } else {
                        optString1 = "";
                    }
                    // Each array slot adds one entry, even one that is not an object.
                    collection.add(new ItemRumourInfoModel(string2, optString1));
                    if (next >= length)
                        break;

                    index = next;
                }
            }
            ViewGroup viewGroup = ((FragmentChildTicketBinding) fragment.getBinding()).recyclerView;
            ChildRumourFragment owner = this.fragment;
            // The page is read at parse time, so the list is applied to the page this response
            // belongs to even if the page changes before the post runs.
            int currentPage = owner.page;
            viewGroup.post(() -> ChildRumourFragment.Companion.updateList(owner, currentPage, arrayList, totalNum));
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
