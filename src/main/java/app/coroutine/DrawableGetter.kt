package app.coroutine

import android.graphics.drawable.Drawable
import android.text.Html

/**
 * Returns the same drawable for every image source.
 */
class DrawableGetter(private val drawable: Drawable) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable = drawable
}
