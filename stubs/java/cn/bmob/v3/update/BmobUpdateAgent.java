// Stand-in for the Bmob cloud SDK's BmobUpdateAgent: checks nothing, shows nothing, installs nothing; it only logs.
package cn.bmob.v3.update;

import android.content.Context;
import android.util.Log;

public class BmobUpdateAgent {

    public static void update(Context context) {
        Log.i("BmobUpdateAgent", "stand-in: no update check");
    }

    public static void forceUpdate(Context context) {
        Log.i("BmobUpdateAgent", "stand-in: no update check");
    }
}
