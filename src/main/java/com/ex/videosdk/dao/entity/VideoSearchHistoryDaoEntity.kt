package com.ex.videosdk.dao.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class VideoSearchHistoryDaoEntity {

    @Ignore
    constructor() {
        this.searchName = ""
    }



    constructor(searchName: String) {
        this.searchName = searchName
    }

    /**
     * Left at 0, Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var searchId = 0
    var searchName: String
}
