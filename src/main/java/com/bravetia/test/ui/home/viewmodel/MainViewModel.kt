package com.bravetia.test.ui.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bravetia.test.room.RoomDB
import com.bravetia.test.room.entity.ComicEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class MainViewModel(app: Application) : AndroidViewModel(app) {

    // get data
    fun getAllUserInfo(): Flow<List<ComicEntity>> {
        val db = RoomDB.getAppDatabase(getApplication())
        return db?.userDao()?.getAllUserInfo() ?: flowOf(emptyList())
    }

    fun getUserById(userId: Int): Flow<List<ComicEntity>> {
        val db = RoomDB.getAppDatabase(getApplication())
        return db?.userDao()?.getUserById(userId) ?: flowOf(emptyList())
    }

    // add data
    fun addUser(user: ComicEntity) {
        val db = RoomDB.getAppDatabase(getApplication())
        db?.userDao()?.addUser(user)
    }

    fun updateUser(user: ComicEntity) {
        val db = RoomDB.getAppDatabase(getApplication())
        db?.userDao()?.updateUser(user)
    }
}
