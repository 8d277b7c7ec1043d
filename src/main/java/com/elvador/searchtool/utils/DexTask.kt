package com.elvador.searchtool.utils

import android.content.Context
import dalvik.system.DexClassLoader
import java.io.File

/**
 * Marks the copied dex read-only and loads it from its directory.
 */
class DexTask(
    private val dexFile: File,
    private val dexDir: File,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        dexFile.setReadOnly()
        DexClassLoader(dexFile.path, dexDir.path, null, context.classLoader)
    }
}
