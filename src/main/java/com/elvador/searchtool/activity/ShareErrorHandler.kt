/*
 * Turns a share failure into a toast. A BmobException's error code picks a fixed message from the
 * table. Any other throwable, a null, or an unlisted code falls back to "分享失败".
 */
package com.elvador.searchtool.activity

import com.elvador.core.utils.CommonUtils.showToast
import cn.bmob.v3.exception.BmobException

/**
 * 分享错误处理
 */
internal object ShareErrorHandler : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        // Example: code 9010 shows "网络超时", while 9015 is not listed and so gets the fallback.
        val message = (t as? BmobException)?.errorCode?.let {
            when (it) {
                9001 -> "初始化出错，请退出应用重新初始化"
                9002 -> "解析返回数据出错"
                9003 -> "上传文件出错"
                9004 -> "文件上传失败"
                9005 -> "批量操作只支持最多50条"
                9006 -> "操作对象为空"
                9007 -> "文件大小超过10M"
                9008 -> "上传文件不存在"
                9009 -> "没有缓存数据"
                9010 -> "网络超时"
                9011 -> "用户类不支持批量操作"
                9012 -> "上下文为空"
                9013 -> "格式不正确"
                9014 -> "第三方账号授权失败"
                9016 -> "无网络连接，请检查您的网络"
                9017 -> "第三方登录出错"
                9018 -> "参数不能为空"
                9019 -> "手机号码、邮箱地址或验证码格式不正确"
                else -> null
            }
        }
        if (message != null) {
            showToast(message)
        } else {
            showToast("分享失败")
        }
    }
}
