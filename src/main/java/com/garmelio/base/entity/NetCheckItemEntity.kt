/*
 * Per-check state for a network check list, with its error entries, error count and expand flag.
 */
package com.garmelio.base.entity

import java.util.ArrayList

data class NetCheckItemEntity(
    val checkName: String,
    var checkState: Int = 0,
    var errorCount: Int = 0,
    var isExpand: Boolean = false,
    var errorList: ArrayList<NetCheckErrorEntity>? = arrayListOf()
)
