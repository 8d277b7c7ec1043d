// Stand-in for the Bmob cloud SDK's AppVersion table row.
package cn.bmob.v3.update;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

public class AppVersion extends BmobObject {

    private String android_url;
    private BmobFile path;
    private Integer version_i;

    public String getAndroid_url() {
        return android_url;
    }

    public BmobFile getPath() {
        return path;
    }

    public Integer getVersion_i() {
        return version_i;
    }
}
