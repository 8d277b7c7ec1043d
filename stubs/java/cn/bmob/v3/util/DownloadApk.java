// Stand-in for the Bmob cloud SDK's DownloadApk: downloads and installs nothing; startDownload only logs.
package cn.bmob.v3.util;

import android.content.Context;
import android.util.Log;

public class DownloadApk {

    private final String url;
    // Set by reflection (ProjectUtil.downloadApk)
    private String appName;

    public DownloadApk(Context context, String url) {
        this.url = url;
        this.appName = url.substring(url.lastIndexOf('/') + 1);
    }

    public void startDownload() {
        Log.i("DownloadApk", "stand-in: not downloading " + appName + " from " + url);
    }
}
