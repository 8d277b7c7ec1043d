// Stand-in for the Bmob cloud SDK's BmobUpdateAgent: checks the AppVersion table (its row with the highest version_i
// against this app's versionCode) and reports the result in the log; it shows no dialog and downloads or installs nothing.
package cn.bmob.v3.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import java.util.List;

public class BmobUpdateAgent {

    public static void update(Context context) {
        check(context);
    }

    public static void forceUpdate(Context context) {
        check(context);
    }

    private static void check(Context context) {
        long current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            current = 0;
        }
        long installed = current;
        new BmobQuery<AppVersion>().order("-version_i").setLimit(1).findObjects(new FindListener<AppVersion>() {
            @Override
            public void done(List<AppVersion> rows, BmobException e) {
                if (e != null || rows.isEmpty()) {
                    Log.i("BmobUpdateAgent", "stand-in: no version found" + (e == null ? "" : ": " + e.getMessage()));
                    return;
                }
                AppVersion newest = rows.get(0);
                int version = newest.getVersion_i() == null ? 0 : newest.getVersion_i();
                String url = newest.getAndroid_url() != null && !newest.getAndroid_url().isEmpty() ? newest.getAndroid_url()
                        : newest.getPath() == null ? null : newest.getPath().getFileUrl();
                Log.i("BmobUpdateAgent", "stand-in: " + (version > installed ? "update " : "up to date, newest ") + version + " " + url);
            }
        });
    }
}
