/*
 * Handles a successful promotion-link request by reading clickURL from the response. It sets that
 * URL as both the item URL and the ticket URL of the model, then stores it in the jdMobileUrl
 * store under the material id. JSON errors propagate unwrapped through sneakyThrow; in that case
 * the model keeps its previous URLs and nothing is stored.
 */
package app.jd.recommend;

import com.elvador.searchtool.viewmodel.ItemJdTicketModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.coroutine.KeyValueStore;

public final class JdPromotionUrlSuccessHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ItemJdTicketModel model;
    public final String materialId;

    public JdPromotionUrlSuccessHandler(ItemJdTicketModel model, String materialId) {
        super(1);
        this.model = model;
        this.materialId = materialId;
    }

    @Override
    public Unit invoke(@NotNull String response) {
        try {
            // getResult holds a JSON document as a string, so it is parsed a second time to reach
            // data.clickURL.
            String json = new JSONObject(response)
                    .getJSONObject("jd_union_open_promotion_common_get_responce").getString("getResult");
            String clickUrl = new JSONObject(json).getJSONObject("data").getString("clickURL");

            model.setItemUrl(clickUrl);
            model.setTicketUrl(clickUrl);
            KeyValueStore.saveData(new Pair[]{new Pair(materialId, clickUrl)}, 0L, "jdMobileUrl");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        return Unit.INSTANCE;
    }

    // Rethrows the original exception (checked ones included) without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
