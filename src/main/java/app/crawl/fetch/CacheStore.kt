package app.crawl.fetch

import app.search.main.CacheLoader
import app.search.main.PopularFallback
import com.elvador.core.utils.CommonUtils
import com.elvador.searchtool.MainApplication
import java.io.File

/**
 * Text files in the app's cache dir, one per name.
 */
object CacheStore {

    @JvmField
    val instance = this

    @JvmStatic
    fun getFile(name: String) = File(MainApplication.application.cacheDir, name)

    @JvmStatic
    fun save(content: String, name: String) {
        getFile(name).writeText(content)
    }

    /**
     * Calls back at once with the saved text, or null if there is none.
     */
    @JvmStatic
    fun load(name: String, result: (String?) -> Unit) {
        val file = getFile(name)
        result(if (file.exists()) file.readText() else null)
    }

    /**
     * Reads the cached beans; loading also rebuilds ProjectUtil's popularize list.
     */
    fun <T> getList(name: String): List<T> {
        val list = ArrayList<T>()
        CommonUtils.runSafely(CacheLoader(name, list), PopularFallback(list))
        return list
    }
}
