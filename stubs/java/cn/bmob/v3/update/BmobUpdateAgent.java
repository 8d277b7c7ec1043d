// Stand-in for the Bmob cloud SDK's BmobUpdateAgent: checks the AppVersion table (its row with the highest version_i
// against this app's versionCode) and reports the result to the update listener and the log; it shows no dialog and
// downloads or installs nothing.
package cn.bmob.v3.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.BmobUpdateListener;
import cn.bmob.v3.listener.FindListener;

import java.util.List;

public class BmobUpdateAgent {

    private static BmobUpdateListener updateListener;

    public static void setUpdateListener(BmobUpdateListener listener) {
        updateListener = listener;
    }

    public static void update(Context context) {
        check(context);
    }

    public static void forceUpdate(Context context) {
        check(context);
    }

    private static void check(Context context) {
        long versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 0;
        }
        long current = versionCode;
        new BmobQuery<AppVersion>().order("-version_i").setLimit(1).findObjects(new FindListener<AppVersion>() {
            @Override
            public void done(List<AppVersion> rows, BmobException e) {
                UpdateResponse response = e == null && !rows.isEmpty() ? new UpdateResponse(rows.get(0)) : null;
                int status = e != null ? UpdateStatus.TimeOut
                        : response != null && response.version_i > current ? UpdateStatus.Yes : UpdateStatus.No;
                Log.i("BmobUpdateAgent", "stand-in: update status " + status + (response == null ? "" : ", newest " + response.version_i + " " + response.path));
                if (updateListener != null) updateListener.onUpdateReturned(status, response);
            }
        });
    }
}
