package com.elvador.core.adapter

/**
 * The item's layout resource id and the binding variable id that receives the item.
 */
data class BindItemModelInfo(val layoutId: Int, val variableId: Int)
