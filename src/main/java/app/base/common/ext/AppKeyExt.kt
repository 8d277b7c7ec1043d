package app.base.common.ext

import com.elvador.searchtool.utils.ProjectUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Today's date, yyyy-MM-dd: the key of the current day.
 */
fun getAppKey(util: ProjectUtil): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
