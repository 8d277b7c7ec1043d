// Stand-in for the Bmob cloud SDK's BmobObject: save/update write the row to the local table file (see Bmob.dataDir).
package cn.bmob.v3;

import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Rows are the subclass's fields (Gson) plus objectId, createdAt and updatedAt ("yyyy-MM-dd HH:mm:ss").
 */
public class BmobObject {

    private String objectId;
    private String createdAt;
    private String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Appends this object as a new row with a new objectId (10 hex digits); done gets the objectId.
     */
    public void save(SaveListener<String> listener) {
        String id = null;
        BmobException error = null;
        try {
            synchronized (Bmob.class) {
                JsonArray rows = Bmob.read(getClass().getSimpleName());
                objectId = String.format("%010x", ThreadLocalRandom.current().nextLong(1L << 40));
                createdAt = updatedAt = new BmobDate(new Date()).getDate();
                rows.add(Bmob.GSON.toJsonTree(this));
                Bmob.write(getClass().getSimpleName(), rows);
            }
            id = objectId;
        } catch (Exception e) {
            error = new BmobException(9015, e.toString());
        }
        String result = id;
        BmobException exception = error;
        Bmob.post(() -> listener.done(result, exception));
    }

    /**
     * Writes this object's non-null fields over the row with that objectId.
     */
    public void update(String objectId, UpdateListener listener) {
        BmobException error = null;
        try {
            synchronized (Bmob.class) {
                JsonArray rows = Bmob.read(getClass().getSimpleName());
                JsonObject row = null;
                for (JsonElement element : rows) {
                    JsonElement id = element.getAsJsonObject().get("objectId");
                    if (id != null && id.getAsString().equals(objectId)) row = element.getAsJsonObject();
                }
                if (row == null) {
                    error = new BmobException(101, "object not found for " + objectId);
                } else {
                    updatedAt = new BmobDate(new Date()).getDate();
                    for (Map.Entry<String, JsonElement> field : Bmob.GSON.toJsonTree(this).getAsJsonObject().entrySet())
                        row.add(field.getKey(), field.getValue());
                    row.addProperty("objectId", objectId);
                    Bmob.write(getClass().getSimpleName(), rows);
                }
            }
        } catch (Exception e) {
            error = new BmobException(9015, e.toString());
        }
        BmobException exception = error;
        Bmob.post(() -> listener.done(exception));
    }
}
