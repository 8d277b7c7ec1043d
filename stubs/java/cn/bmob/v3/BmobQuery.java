// Stand-in for the Bmob cloud SDK's BmobQuery: filters, orders and pages the local table file (see Bmob.dataDir).
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The table is the row class named by the listener's type argument. limit defaults to 100.
 */
public class BmobQuery<T> {

    private final Map<String, Collection<?>> where = new LinkedHashMap<>();
    private String order;
    private int limit = 100;
    private int skip;

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        where.put(key, Collections.singletonList(value));
        return this;
    }

    public BmobQuery<T> addWhereContainedIn(String key, Collection<?> values) {
        where.put(key, values);
        return this;
    }

    /**
     * Comma-separated keys, "-key" descending; numbers, strings and dates compare by value.
     */
    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BmobQuery<T> setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void getObject(String objectId, QueryListener<T> listener) {
        Class<?> type = Bmob.rowClass(listener);
        T result = null;
        BmobException error = null;
        try {
            for (JsonElement row : Bmob.read(type.getSimpleName())) {
                JsonElement id = row.getAsJsonObject().get("objectId");
                if (id != null && id.getAsString().equals(objectId)) result = (T) Bmob.GSON.fromJson(row, type);
            }
            if (result == null) error = new BmobException(101, "object not found for " + objectId);
        } catch (Exception e) {
            error = new BmobException(9015, e.toString());
        }
        T found = result;
        BmobException exception = error;
        Bmob.post(() -> listener.done(found, exception));
    }

    @SuppressWarnings("unchecked")
    public void findObjects(FindListener<T> listener) {
        Class<?> type = Bmob.rowClass(listener);
        List<T> result = null;
        BmobException error = null;
        try {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : Bmob.read(type.getSimpleName())) {
                if (matches(row.getAsJsonObject())) rows.add(row.getAsJsonObject());
            }
            if (order != null) {
                Comparator<JsonObject> comparator = (a, b) -> 0;
                for (String key : order.split(",")) {
                    String field = key.trim().replaceFirst("^-", "");
                    int sign = key.trim().startsWith("-") ? -1 : 1;
                    comparator = comparator.thenComparing((a, b) -> sign * compare(a.get(field), b.get(field)));
                }
                rows.sort(comparator);
            }
            result = new ArrayList<>();
            for (JsonObject row : rows.subList(Math.min(skip, rows.size()), Math.min(skip + limit, rows.size())))
                result.add((T) Bmob.GSON.fromJson(row, type));
        } catch (Exception e) {
            error = new BmobException(9015, e.toString());
        }
        List<T> list = result;
        BmobException exception = error;
        Bmob.post(() -> listener.done(list, exception));
    }

    private boolean matches(JsonObject row) {
        for (Map.Entry<String, Collection<?>> condition : where.entrySet()) {
            boolean any = false;
            for (Object value : condition.getValue())
                any |= Bmob.GSON.toJsonTree(value).equals(row.get(condition.getKey()));
            if (!any) return false;
        }
        return true;
    }

    // Dates ({"__type":"Date","iso":...}) compare by iso text; a missing value sorts first
    private static int compare(JsonElement a, JsonElement b) {
        if (a != null && a.isJsonObject()) a = a.getAsJsonObject().get("iso");
        if (b != null && b.isJsonObject()) b = b.getAsJsonObject().get("iso");
        if (a == null || a.isJsonNull()) return b == null || b.isJsonNull() ? 0 : -1;
        if (b == null || b.isJsonNull()) return 1;
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber())
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        return a.getAsString().compareTo(b.getAsString());
    }
}
