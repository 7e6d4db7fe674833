/*
 * Room database that holds the comic table, reached through one lazily built instance shared by
 * the whole process.
 */
package com.bravetia.test.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bravetia.test.room.dao.ComicDAO
import com.bravetia.test.room.entity.ComicEntity

@Database(entities = [ComicEntity::class], version = 1, exportSchema = false)
abstract class RoomDB : RoomDatabase() {

    abstract fun comicDao(): ComicDAO

    companion object {
        private var INSTANCE: RoomDB? = null

        /**
         * The database is built on the first call from the application context, so passing an
         * Activity does not keep that Activity alive. Later calls return the same object. Queries
         * may run on the main thread, and a schema version change drops and recreates the data
         * instead of migrating it.
         */
        fun getAppDatabase(context: Context): RoomDB? {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.applicationContext, RoomDB::class.java,
                    "AppDB"
                )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return INSTANCE
        }
    }

}
