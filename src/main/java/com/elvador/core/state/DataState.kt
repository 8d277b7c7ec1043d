package com.elvador.core.state

enum class DataState {
    DATA_REFRESH,

    /**
     * The next page.
     */
    DATA_ADDITIONAL,

    /**
     * Shown again.
     */
    DATA_RESUME
}
