package com.elvador.searchtool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elvador.core.service.ApiService;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app under Robolectric as Android opens it — MainApplication, then the
 * launcher activity (or -Dstart.activity=<class> with -Dstart.extras=key=value,...), following every activity it
 * starts — with the stand-in server and a copy of the stand-in Bmob tables, then writes what the top screen shows to
 * target/start/screen.txt (visible texts) and target/start/screen.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // frames come as the clock moves: a screen that rebinds on every frame can't keep the looper busy for ever
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // the native graphics look up their buffer classes once: here on the test's thread, not first on an image loader's
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        File out = new File("target/start");
        out.mkdirs();
        if (System.getProperty("searchtool.server") == null) {
            ApiService.setRedirectBaseUrl("http://127.0.0.1:"
                    + StandInServer.start(0, new File("stubs/data/standin.json")).getAddress().getPort());
        }
        File tables = Files.createTempDirectory("bmob").toFile();
        for (File table : new File("stubs/data/bmob").listFiles()) Files.copy(table.toPath(), new File(tables, table.getName()).toPath());
        cn.bmob.v3.Bmob.dataDir = tables;

        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setClassName("com.elvador.searchtool", System.getProperty("start.activity", MainActivity.class.getName()));
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            if (extra.contains("=")) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        }
        Activity top = open(intent);
        for (Intent next; (next = shadowOf(top).getNextStartedActivity()) != null && next.getComponent() != null; ) {
            top = open(next);
        }
        View root = top.getWindow().getDecorView();
        try (PrintWriter texts = new PrintWriter(new File(out, "screen.txt"), "UTF-8")) {
            texts.println("activity: " + top.getClass().getName());
            writeTexts(root, texts);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen written to " + out.getAbsolutePath());
    }

    /** Starts the activity of the intent and lets it load for a few seconds (network answers arrive on other threads). */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return activity;
    }

    private static void writeTexts(View view, PrintWriter texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.println(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) writeTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
