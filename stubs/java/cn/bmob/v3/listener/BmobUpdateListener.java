// Stand-in for the Bmob cloud SDK's BmobUpdateListener: told the result of each update check.
package cn.bmob.v3.listener;

import cn.bmob.v3.update.UpdateResponse;

public interface BmobUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
