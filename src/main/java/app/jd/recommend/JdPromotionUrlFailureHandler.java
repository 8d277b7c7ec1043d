/*
 * Handles a failed promotion-link request by using the item's own link as both the item URL and
 * the ticket URL of the model.
 */
package app.jd.recommend;

import com.elvador.searchtool.viewmodel.ItemJdTicketModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.coroutine.KeyValueStore;

public final class JdPromotionUrlFailureHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ItemJdTicketModel model;
    public final String materialId;
    public JdPromotionUrlFailureHandler(ItemJdTicketModel model, String materialId) {
        super(1);
        this.model = model;
        this.materialId = materialId;
    }
    @Override
    public Unit invoke(@NotNull Throwable t) {
        model.setItemUrl(materialId);
        model.setTicketUrl(materialId);
        // The fallback is stored under the item link, so JdTicketElementParser later finds a
        // non-empty entry and sends no new request.
        KeyValueStore.saveData(new Pair[]{new Pair(materialId, materialId)}, 0L, "jdMobileUrl");
        return Unit.INSTANCE;
    }
}
