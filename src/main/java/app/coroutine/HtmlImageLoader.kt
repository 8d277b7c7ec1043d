/*
 * Loads one image through Glide at its original size on the IO dispatcher, then renders the HTML
 * into this TextView with a DrawableGetter built from that drawable.
 */
package app.coroutine

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TextView.setSimpleHtml(res: String, source: String) {
    // 开启协程获取图片
    val drawable = withContext(Dispatchers.IO) {
        // get() blocks until the load ends, so it must stay inside the IO context; a failed load
        // throws out of this function.
        Glide.with(this@setSimpleHtml)
            .load(source)
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get()
    }
    // 图片加截完成后设置边界
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    text = HtmlCompat.fromHtml(res, HtmlCompat.FROM_HTML_MODE_LEGACY, DrawableGetter(drawable), null)
}
