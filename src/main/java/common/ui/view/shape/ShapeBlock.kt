package common.ui.view.shape

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.coroutine.ShapeType
import com.elvador.core.utils.CommonUtils.dp

/**
 * Builds the background drawable (shape name as in ShapeType, sizes in dp) and sets it on target's
 * thread.
 */
class ShapeBlock(
    private val target: View,
    private val shape: String,
    private val strokeWidth: Int,
    private val strokeColor: Int,
    private val cornerRadius: Int
) : () -> Unit {
    override fun invoke() {
        val drawable = GradientDrawable()
        drawable.setShape(ShapeType.valueOf(shape.uppercase()).ordinal)
        drawable.setStroke(dp(strokeWidth), strokeColor)
        drawable.setCornerRadius(dp(cornerRadius).toFloat())
        target.post { target.background = drawable }
    }
}
