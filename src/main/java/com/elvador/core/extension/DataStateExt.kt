package com.elvador.core.extension

import com.elvador.core.state.DataState

val DataState.isRefresh: Boolean
    get() = this == DataState.DATA_REFRESH

/**
 * True for the first dispatch, when lists are built.
 */
fun DataState.isSuccess(): Boolean = this == DataState.DATA_REFRESH
