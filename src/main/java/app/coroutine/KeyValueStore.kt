/*
 * Stores simple values in SharedPreferences, each with an optional expiry time kept under a
 * companion key.
 */
package app.coroutine

import android.content.Context
import com.elvador.searchtool.MainApplication

/**
 * SharedPreferences named fileName. A value saved with expireTime > 0 reads as the default once that
 * time (ms) has passed.
 */
object KeyValueStore {

    /**
     * The expiry of key is stored under key plus this suffix, e.g. "token" and
     * "token_expire_time".
     */
    private const val EXPIRE_SUFFIX = "_expire_time"

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(context: Context, key: String, default: T, fileName: String): T {
        // Reads through the passed context and file, while saveData always writes through the
        // application and defaults the file to the package name.
        val preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        val expireTime = preferences.getLong(key + EXPIRE_SUFFIX, -1L)
        // -1 means no expiry was saved. Only a positive time counts. An expired value is not
        // removed; it just reads as default.
        if (expireTime > 0 && System.currentTimeMillis() > expireTime) return default
        // The type of default picks the getter, so default must match the saved type, e.g. 0 reads
        // with getInt and 0L with getLong. A set comes back as a mutable copy. Any other type
        // returns default unread.
        return when (default) {
            is Boolean -> preferences.getBoolean(key, default)
            is Long -> preferences.getLong(key, default)
            is Int -> preferences.getInt(key, default)
            is String -> preferences.getString(key, default)
            is Set<*> -> preferences.getStringSet(key, default as Set<String>)?.toMutableSet()
            else -> default
        } as T
    }

    /**
     * JvmOverloads gives Java callers versions without expireTime and fileName.
     */
    @JvmStatic
    @JvmOverloads
    fun saveData(
        vararg pairs: Pair<String, Any>,
        expireTime: Long = -1L,
        fileName: String = MainApplication.application.packageName
    ) {
        val editor = MainApplication.application.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
        pairs.forEach { (key, value) ->
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Long -> editor.putLong(key, value)
                is Int -> editor.putInt(key, value)
                is String -> editor.putString(key, value)
                // A copy, so later changes to the caller's set are seen as changes.
                is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            }
            // Written for every pair, so a later save without expireTime stores -1 and clears an
            // earlier expiry.
            editor.putLong(key + EXPIRE_SUFFIX, expireTime)
        }
        // apply commits all pairs in one asynchronous write.
        editor.apply()
    }
}
