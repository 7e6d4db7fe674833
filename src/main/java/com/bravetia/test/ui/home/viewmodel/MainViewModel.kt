/*
 * Gives screens access to stored comics through the Room database's comic DAO, looking up the
 * database from the application on every call. Reads fall back to a flow holding one empty list
 * when no database or DAO is available.
 */
package com.bravetia.test.ui.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bravetia.test.room.RoomDB
import com.bravetia.test.room.entity.ComicEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class MainViewModel(app: Application) : AndroidViewModel(app) {

    // get data
    fun getAllComics(): Flow<List<ComicEntity>> {
        val db = RoomDB.getAppDatabase(getApplication())
        return db?.comicDao()?.getAllComics() ?: flowOf(emptyList())
    }

    fun getComicById(comicId: Int): Flow<List<ComicEntity>> {
        val db = RoomDB.getAppDatabase(getApplication())
        return db?.comicDao()?.getComicById(comicId) ?: flowOf(emptyList())
    }

    // add data
    fun addComic(comic: ComicEntity) {
        val db = RoomDB.getAppDatabase(getApplication())
        // With no database or DAO the safe calls skip the write, so the comic is not stored and no
        // error is raised.
        db?.comicDao()?.addComic(comic)
    }

    fun updateComic(comic: ComicEntity) {
        val db = RoomDB.getAppDatabase(getApplication())
        db?.comicDao()?.updateComic(comic)
    }
}
