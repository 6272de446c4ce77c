/*
 * Value holder for the owner's id, display name and image URL.
 */
package com.weldaza.fma.core.data.cache.entities

data class OwnerEntity(
    val id: Int,
    val ownerImageUrl: String,
    val ownerName: String,
)
