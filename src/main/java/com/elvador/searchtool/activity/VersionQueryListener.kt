package com.elvador.searchtool.activity

import com.elvador.core.utils.CommonUtils.runSafely
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import cn.bmob.v3.update.AppVersion

/**
 * 查询应用版本信息
 */
internal class VersionQueryListener(
    private val failed: ((Throwable?) -> Unit)?,
    private val activity: SettingActivity
) : QueryListener<AppVersion>() {
    /**
     * A null exception counts as success even when version is null. ShareAppAction then handles the
     * missing URL itself.
     */
    override fun done(version: AppVersion?, e: BmobException?) {
        if(e==null){
            // ShareFailureHandler is the handler for this action, and it forwards to failed.
            runSafely(
                ShareAppAction(version, activity),
                ShareFailureHandler(failed)
            )
        }else{
            failed?.invoke(e)
        }
    }

}
