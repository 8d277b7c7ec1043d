// Stand-in for the Bmob cloud SDK's UpdateResponse: the AppVersion row an update check found.
package cn.bmob.v3.update;

public class UpdateResponse {

    public final int version_i;
    public final String path;

    UpdateResponse(AppVersion row) {
        version_i = row.getVersion_i() == null ? 0 : row.getVersion_i();
        path = row.getAndroid_url() != null && !row.getAndroid_url().isEmpty() ? row.getAndroid_url()
                : row.getPath() == null ? null : row.getPath().getFileUrl();
    }
}
