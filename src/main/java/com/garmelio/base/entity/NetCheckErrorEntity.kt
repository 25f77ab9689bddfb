/*
 * Holds one network check finding: an error flag and its message text.
 */
package com.garmelio.base.entity

data class NetCheckErrorEntity(
    var isError: Boolean,
    var content: String
)
