/*
 * Room access object for the comic table: the reads return Flows that emit again whenever the
 * table changes, and the writes are blocking calls.
 */
package com.bravetia.test.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bravetia.test.room.entity.ComicEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ComicDAO {

    @Query("SELECT * FROM comic")
    fun getAllComics(): Flow<List<ComicEntity>>

    /**
     * Returns a list even though id is the primary key, so the list holds zero or one entity.
     */
    @Query("SELECT * FROM comic WHERE id = :comicId")
    fun getComicById(comicId: Int): Flow<List<ComicEntity>>

    /**
     * IGNORE keeps the existing row when the id is already present, whereas upsertComic's REPLACE
     * overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addComic(comic: ComicEntity)

    @Delete
    fun deleteComic(comic: ComicEntity)

    @Update
    fun updateComic(comic: ComicEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertComic(comic: ComicEntity)
}
