/*
 * Builds and launches a share chooser for the app's download link taken from a fetched AppVersion.
 * invoke prefers a non-empty android_url, falls back to path's fileUrl, and shows a "分享失败" toast
 * when neither yields a link.
 */
package com.elvador.searchtool.activity

import android.content.Intent
import com.elvador.core.utils.CommonUtils.showToast
import cn.bmob.v3.update.AppVersion
import com.elvador.searchtool.R

/**
 * 分享应用下载地址
 */
internal class ShareAppAction(
    private val bean: Any?,
    private val activity: SettingActivity
) : () -> Unit {
    override fun invoke() {
        // A null bean gives a null version, so apkUrl is null and the failure toast is shown.
        val version = bean as AppVersion?
        val apkUrl =
            version?.android_url?.takeIf { it.isNotEmpty() }
                ?: version?.path?.fileUrl

        if (!apkUrl.isNullOrEmpty()) {
            val shareText = "${apkUrl}\n(微信等平台无法打开，需要复制链接到浏览器打开)"
            val intent = Intent()
            intent.action = Intent.ACTION_SEND //设置分享行为
            intent.type = "text/plain" //设置分享内容的类型
            intent.putExtra(Intent.EXTRA_TEXT, shareText) //添加分享内容
            //创建分享的Dialog
            Intent.createChooser(intent, "分享${activity.getString(R.string.app_name)}")
                .let { activity.startActivity(it) }
        } else {
            // apk下载地址错误
            showToast("分享失败")
        }
    }
}
