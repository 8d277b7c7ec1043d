package com.elvador.searchtool;

import android.os.Looper;
import cn.bmob.v3.Bmob;
import com.elvador.core.service.ApiService;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: Bmob tables and a stand-in server made from the test's own data, and waiting for answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Points the Bmob stand-in at a new folder holding the given tables: name, JSON array, name, JSON array, ... */
    public static File bmobTables(String... nameAndRows) throws Exception {
        File dir = Files.createTempDirectory("bmob").toFile();
        for (int i = 0; i < nameAndRows.length; i += 2) {
            Files.write(new File(dir, nameAndRows[i] + ".json").toPath(), nameAndRows[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        Bmob.dataDir = dir;
        return dir;
    }

    /** Starts the stand-in server on the given data (the JSON of stubs/data/standin.json) and sends the app's requests there. */
    public static HttpServer server(String dataJson) throws Exception {
        File data = File.createTempFile("standin", ".json");
        Files.write(data.toPath(), dataJson.getBytes(StandardCharsets.UTF_8));
        HttpServer server = StandInServer.start(0, data);
        ApiService.setRedirectBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Runs the main looper until the condition holds; answers arrive from other threads. Fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper for the given real time, for work that must be seen not to happen. */
    public static void idleFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
