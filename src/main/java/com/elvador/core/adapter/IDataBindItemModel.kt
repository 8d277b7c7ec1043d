/*
 * Makes each implementing model expose one read-only BindItemModelInfo value.
 */
package com.elvador.core.adapter

interface IDataBindItemModel {
    val bindItemModelInfo: BindItemModelInfo
}
