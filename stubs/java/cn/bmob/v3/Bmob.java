// Stand-in for the Bmob cloud SDK (cn.bmob.v3.Bmob): no cloud; each table is a local JSON file.
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.listener.QueryListener;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;

public class Bmob {

    /**
     * Folder of the tables: one file "<row class simple name>.json" each, holding a JSON array of rows.
     * From the system property bmob.dir when set, else set by initialize to files/bmob.
     */
    public static File dataDir = System.getProperty("bmob.dir") == null ? null : new File(System.getProperty("bmob.dir"));

    static final Gson GSON = new Gson();

    public static void initialize(Context context, String appKey) {
        if (dataDir == null) dataDir = new File(context.getFilesDir(), "bmob");
    }

    /**
     * Answers this machine's time, in seconds.
     */
    public static void getServerTime(QueryListener<Long> listener) {
        long seconds = System.currentTimeMillis() / 1000;
        post(() -> listener.done(seconds, null));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // The row class is the type argument of the listener's generic superclass, e.g. FindListener<GengInfoBean>
    static Class<?> rowClass(Object listener) {
        Class<?> c = listener.getClass();
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) c = c.getSuperclass();
        return (Class<?>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    // A missing table file is an empty table
    static synchronized JsonArray read(String table) throws IOException {
        File file = new File(dataDir, table + ".json");
        if (!file.exists()) return new JsonArray();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonArray rows = GSON.fromJson(reader, JsonArray.class);
            return rows == null ? new JsonArray() : rows;
        }
    }

    static synchronized void write(String table, JsonArray rows) throws IOException {
        dataDir.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dataDir, table + ".json")), StandardCharsets.UTF_8)) {
            GSON.toJson(rows, writer);
        }
    }
}
