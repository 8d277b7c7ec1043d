/*
 * Models a row that searches a site with the keyword from a shared input field. The keyword is
 * taken through the companion provider, which all instances share. A non-empty keyword opens the
 * built URL in a viewer. An empty one marks the field with an error, focuses it and asks for the
 * soft keyboard. ItemMajorTitleModel is a plain heading row in the same list.
 */
package com.elvador.searchtool.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.core.adapter.BindItemModelInfo
import com.elvador.searchtool.BR
import com.elvador.searchtool.R

open class ItemMajorSearchModel(
    val text:String,
    val url:String,
    suffix : String = "",
    tip : String = ""
) : IDataBindItemModel {
    /**
     * Both keywordSuffix and describe are mutable copies of the constructor values.
     */
    var keywordSuffix = suffix
    var describe = tip
    companion object{
        /**
         * If this is unset, or it returns null, clickItem does nothing.
         */
        var searchEditText:(()-> EditText?)? = null
    }

    // Layout resource id and binding variable id of this item
    override val bindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_major_search, BR.model) }

    @Suppress("UNUSED")
    fun clickItem(v: View){
        searchEditText?.invoke()?.let {
            val keyword = it.text.toString()
            if(keyword.isNotEmpty()){
                // The keyword is URL-encoded between url and keywordSuffix, e.g. "s?q=" + "c#" +
                // "" gives "s?q=c%23".
                val uri = Uri.parse(url + Uri.encode(keyword) + keywordSuffix)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                v.context.startActivity(intent)
            }else{
                it.error = "请输入搜索关键词"
                // The field is made focusable before requestFocus so that focus, and then the
                // keyboard, can be granted.
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                val inputManager =
                    it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                it.requestFocus()
                inputManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
            }
        }

    }

    /**
     * As a data class it compares by title only; bindItemModelInfo is declared in the body and
     * takes no part in equality.
     */
    data class ItemMajorTitleModel(
        val title:String
    ) : IDataBindItemModel {

        // Layout resource id and binding variable id of this item
        override val bindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_major_title, BR.model) }
    }
}
