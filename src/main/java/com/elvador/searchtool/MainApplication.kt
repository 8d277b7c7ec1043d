/*
 * Sets up process-wide services at app start: a pretty-printing Logger, copies of bundled dex
 * files, device identifiers, the Bmob backend, and three TogetherAd providers with their slot ids
 * and a selection ratio. attachBaseContext stores the instance in the companion before onCreate
 * runs, so onCreate, and any later reader of MainApplication.application, finds it set. Inside
 * onCreate the dex copy is done before Bmob.initialize is called.
 */
package com.elvador.searchtool

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import cn.bmob.v3.Bmob
import com.elvador.core.utils.CommonUtils.runTask
import ad.reward.AdProviderType as AdProvider
import com.elvador.searchtool.utils.DexTask
import com.github.gzuliyujiang.oaid.DeviceID
import com.ifmvo.togetherad.baidu.TogetherAdBaidu
import com.ifmvo.togetherad.core.TogetherAd
import com.ifmvo.togetherad.csj.TogetherAdCsj
import com.ifmvo.togetherad.gdt.TogetherAdGdt
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import java.io.File
import java.io.FileOutputStream

class MainApplication : Application() {

    companion object {
        /**
         * Set in attachBaseContext. Reading it before then throws
         * UninitializedPropertyAccessException, as with any unset lateinit.
         */
        lateinit var application: MainApplication
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Assigned before MultiDex.install so the companion is usable from the earliest callback.
        // onCreate passes it to every initializer.
        application = this
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        //日志
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(5)
            .build()
        // Each log entry shows up to five stack frames and no thread line, per the strategy built
        // above.
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
        //复制dex
        decryptBmobDex(application, arrayOf("bmob_modified.dex"))
        //初始化设备标识
        DeviceID.register(application)
        //Bmob 数据库
        Bmob.initialize(application, "YOUR_BMOB_APP_ID")
        TogetherAd.printLogEnable = false
        TogetherAdCsj.apply {
            // Each provider is registered under the type key of its AdProvider entry. The idMap
            // keys ad_splash, ad_banner and ad_reward name the slots that callers request.
            init(application, AdProvider.CSJ.type, "YOUR_CSJ_APP_ID", getString(R.string.app_name))
            idMapCsj = mutableMapOf(
                "ad_splash" to "YOUR_CSJ_SPLASH_ID",
                "ad_banner" to "YOUR_CSJ_BANNER_ID",
                "ad_reward" to "YOUR_CSJ_REWARD_ID",
            )
        }
        TogetherAdGdt.apply {
            init(application, AdProvider.GDT.type, "", getString(R.string.app_name))
            idMapGDT = mutableMapOf(
                "ad_splash" to "",
                "ad_banner" to "",
                "ad_reward" to "",
            )
        }
        TogetherAdBaidu.apply {
            init(application, AdProvider.BQT.type, "", getString(R.string.app_name))
            idMapBaidu = mutableMapOf(
                "ad_splash" to "",
                "ad_banner" to "",
                "ad_reward" to "",
            )
        }
        // Weights 1:1:0 split ad requests between CSJ and GDT and leave BQT out.
        TogetherAd.setPublicProviderRatio(
            linkedMapOf(
                AdProvider.CSJ.type to 1,
                AdProvider.GDT.type to 1,
                AdProvider.BQT.type to 0
            )
        )
    }

    /**
     * 将assets中的dex文件复制到dex目录，再逐个交给DexTask处理
     */
    private fun decryptBmobDex(context: Context, dexNames: Array<String>) {
        // getDir creates the app-private dex directory if it is absent. Each name serves both as
        // the asset path and as the output file name.
        val dexDir = context.getDir("dex", MODE_PRIVATE)
        dexNames.forEach {
            val modifiedDexFile = File(dexDir, it)
            // Removes a copy from an earlier launch, so the file is rewritten from the asset on
            // every start.
            if (modifiedDexFile.exists()) {
                modifiedDexFile.delete()
            }
            val out = FileOutputStream(modifiedDexFile)
            // use closes both streams, even if copyTo throws. The copy is complete before DexTask
            // receives the file.
            context.assets.open(it).use { input -> out.use { output -> input.copyTo(output) } }
            runTask(DexTask(modifiedDexFile, dexDir, context))
        }
    }
}
