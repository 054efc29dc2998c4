/*
 * Holds a habit's tag as parsed from the stored JSON, with updatedAt kept as text.
 */
package com.ralvavik

data class TagType(
    val id: String,
    val name: String,
    val color: String,
    val icon: List<String>,
    val favorite: Boolean,
    val updatedAt: String,
    val userId: String
)
