/*
 * Room entity that maps each comic to one row of the comic table, with explicit column names and
 * id as the key.
 */
package com.bravetia.test.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "comic")
data class ComicEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "title")
    val title: String = "",
    @ColumnInfo(name = "description")
    val description: String = "",
    @ColumnInfo(name = "thumbnail")
    val thumbnail: Int = 0,
    @ColumnInfo(name = "images")
    val images: String = "",
    @ColumnInfo(name = "creators")
    val creators: String = "",
    @ColumnInfo(name = "genres")
    val genres: String = "",
    @ColumnInfo(name = "page_count")
    val pageCount: Int = 0,
    @ColumnInfo(name = "is_favorite")
    var isFavorite: Boolean = false
)
