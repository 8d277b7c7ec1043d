/*
 * Describes a promoted app as a Bmob object. @Parcelize makes it Parcelable, so it can travel in
 * intents and bundles.
 */
package com.elvador.searchtool.bean

import android.os.Parcelable
import cn.bmob.v3.BmobObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppPopularizeBean(
    val url: String = "",
    val icon: String = "",
    val appName: String = "",
    val describe: String = "",
    val packageName: String = "",
    val popularize: Boolean = true
) : BmobObject(), Parcelable
