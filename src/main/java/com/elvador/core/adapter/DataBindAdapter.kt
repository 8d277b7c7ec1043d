/*
 * RecyclerView adapter that shows a mixed list of data-bound items. Each item's layout id serves
 * as its view type. onCreateViewHolder inflates that layout, and onBindViewHolder hands the item
 * to the binding variable the item names.
 */
package com.elvador.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Every item is an IDataBindItemModel; its layout id is the view type.
 */
class DataBindAdapter : RecyclerView.Adapter<DataBindAdapter.BindViewHolder>() {

    /**
     * Every entry must implement IDataBindItemModel, or the casts below throw ClassCastException.
     * Changing the list does not notify the RecyclerView.
     */
    val items = mutableListOf<Any>()

    class BindViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) =
        (items[position] as IDataBindItemModel).bindItemModelInfo.layoutId

    /**
     * viewType is the layout id from getItemViewType, so it can be inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindViewHolder, position: Int) {
        val item = items[position] as IDataBindItemModel
        holder.binding.setVariable(item.bindItemModelInfo.variableId, item)
        // Binds right away, so a recycled view does not show the previous item for a frame.
        holder.binding.executePendingBindings()
    }

    /**
     * Null when position is out of range. The cast is unchecked, so a wrong T fails only where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getItemModel(position: Int): T? = items.getOrNull(position) as T?
}
