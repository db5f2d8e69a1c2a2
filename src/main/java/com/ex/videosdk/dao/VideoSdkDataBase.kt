/*
 * Defines the Room database that stores playback progress and search history, with migrations that
 * bring older files up to version 5. Callers use the lazily built instance and get their DAOs from
 * it. Upgrades from version 2 or 3 rebuild the progress table through doMigration4, while the step
 * from 4 to 5 changes nothing.
 */
package com.ex.videosdk.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ex.videosdk.base.ApplicationHolder
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity

@Database(entities = [VideoInformDaoEntity::class, VideoSearchHistoryDaoEntity::class],
    version = 5,
    exportSchema = false)
internal abstract class VideoSdkDataBase : RoomDatabase() {
    companion object {
        private const val dbName = "VideoSDKDatabase.db"
        /**
         * Builds the version 3 layout, where videoId itself is the auto-incremented primary key
         * and there is no separate id column.
         */
        private val MIGRATION_2_3: Migration = object : Migration(2,3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS VideoInformDaoEntity")
                db.execSQL("CREATE TABLE VideoInformDaoEntity (videoId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, userId TEXT NOT NULL, currentTime INTEGER NOT NULL, episodesNo INTEGER NOT NULL, extend TEXT NOT NULL)")
            }
        }

        /**
         * The four migrations from 2 or 3 to 4 or 5 all run the same rebuild, so every route ends
         * with the same table.
         */
        private val MIGRATION_2_4: Migration = object : Migration(2,4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                doMigration4(db)
            }

        }

        private val MIGRATION_3_4: Migration = object : Migration(3,4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                doMigration4(db)
            }

        }

        private val MIGRATION_2_5: Migration = object : Migration(2,5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                doMigration4(db)
            }

        }

        private val MIGRATION_3_5: Migration = object : Migration(3,5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                doMigration4(db)
            }

        }

        private val MIGRATION_4_5: Migration = object : Migration(4,5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Version 4 already has the version 5 layout; the saved rows stay.
            }

        }

        // Recreates the table with an auto-generated id and a unique (videoId, episodesNo, userId) index
        fun doMigration4(db: SupportSQLiteDatabase) {
            // Dropping the table discards every stored progress row on the upgrades from 2 and 3;
            // nothing is copied over.
            db.execSQL("DROP TABLE IF EXISTS VideoInformDaoEntity")
            // The column names and types must match VideoInformDaoEntity, or Room's schema check
            // fails when the database opens.
            db.execSQL("CREATE TABLE VideoInformDaoEntity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, videoId INTEGER NOT NULL, userId TEXT NOT NULL, currentTime INTEGER NOT NULL, episodesNo INTEGER NOT NULL, extend TEXT NOT NULL)")
            // This index must match the entity's uni_videoId index so the migrated table passes
            // validation and repeated triples are rejected.
            db.execSQL("CREATE UNIQUE INDEX uni_videoId ON VideoInformDaoEntity (videoId, episodesNo, userId)")
        }



        /**
         * Built on first access from the held Application context, and the registered migrations
         * let Room open files saved at version 2, 3 or 4.
         */
        val instance by lazy {
            Room.databaseBuilder(
                ApplicationHolder.getApplication(),
                VideoSdkDataBase::class.java,
                dbName
            ).allowMainThreadQueries().addMigrations(MIGRATION_2_3,MIGRATION_2_4,MIGRATION_3_4,MIGRATION_2_5,MIGRATION_3_5,MIGRATION_4_5)
                .build()
        }
    }

    abstract fun getVideoDao(): VideoDao
    abstract fun getVideoSearchHistoryDao(): VideoSearchHistoryDao
}
