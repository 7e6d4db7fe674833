/*
 * Comic model that holds its images as a list of Int, with a mutable favorite flag defaulting to
 * false.
 */
package com.bravetia.test.models

data class Comic(
    val id: Int,
    val title: String,
    val description: String,
    val thumbnail: Int,
    val images: List<Int>,
    val creators: String,
    val genres: String,
    val pageCount: Int,
    var isFavorite: Boolean = false // Favorite status
)
