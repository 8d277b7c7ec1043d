/*
 * Fills a RecyclerView through a DataBindAdapter. setItems replaces the whole list and redraws it,
 * installing the adapter on first use. addItems appends items and reports only the inserted range,
 * falling back to setItems when no DataBindAdapter is set.
 */
@file:JvmName("RecyclerViewExt")

package com.elvador.core.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvador.core.adapter.DataBindAdapter

val RecyclerView.dataBindAdapter: DataBindAdapter?
    get() = adapter as? DataBindAdapter

/**
 * Replaces the items, installing a DataBindAdapter (and a LinearLayoutManager if none) on first use.
 */
fun RecyclerView.setItems(list: List<Any>) {
    val bindAdapter = dataBindAdapter ?: DataBindAdapter().also {
        // An existing layout manager is kept; only a missing one gets a vertical
        // LinearLayoutManager.
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        adapter = it
    }
    bindAdapter.items.clear()
    bindAdapter.items.addAll(list)
    bindAdapter.notifyDataSetChanged()
}

fun RecyclerView.addItems(list: List<Any>) {
    val bindAdapter = dataBindAdapter ?: return setItems(list)
    // E.g. 10 items followed by 5 more: start is 10 and the range reported is positions 10 to 14.
    val start = bindAdapter.items.size
    bindAdapter.items.addAll(list)
    bindAdapter.notifyItemRangeInserted(start, list.size)
}
