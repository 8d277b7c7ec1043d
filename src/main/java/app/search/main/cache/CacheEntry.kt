package app.search.main.cache

import app.crawl.fetch.CacheStore
import com.google.gson.Gson
import org.json.JSONArray

/**
 * Writes the beans to the cache file as a JSON array of JSON strings, which CacheLoader reads back.
 */
class CacheEntry(private val fileName: String, private val beans: List<*>) : () -> Unit {
    override fun invoke() {
        val gson = Gson()
        CacheStore.getFile(fileName).writeText(JSONArray(beans.map { gson.toJson(it) }).toString())
    }
}
