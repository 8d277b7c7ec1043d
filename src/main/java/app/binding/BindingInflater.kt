/*
 * Creates an activity's data binding by reflection, calling the static inflate(LayoutInflater) of
 * the binding class given as the first type argument.
 */
package app.binding

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.elvador.core.base.BaseBindActivity
import java.lang.reflect.ParameterizedType

class BindingInflater(private val activity: BaseBindActivity<*>) : () -> ViewDataBinding {

    override fun invoke(): ViewDataBinding {
        // Both casts throw unless the activity's direct superclass is parameterized with a
        // concrete class.
        val parameterized = activity.javaClass.genericSuperclass as ParameterizedType
        val clazz = parameterized.actualTypeArguments[0] as Class<*>
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(clazz, activity.layoutInflater) as ViewDataBinding
    }
}
