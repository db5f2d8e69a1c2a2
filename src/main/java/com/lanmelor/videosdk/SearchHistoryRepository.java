/*
 * Stores and reads search history through one shared INSTANCE. Each method fetches the database
 * singleton and its search-history DAO on every call, and inserts, lookups and clearing all go
 * straight to that DAO.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.dao.BaseDao;
import com.ex.videosdk.dao.VideoSdkDataBase;
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchHistoryRepository {
    public static final SearchHistoryRepository INSTANCE = new SearchHistoryRepository();

    public final void insertSearch(VideoSearchHistoryDaoEntity videoSearchHistoryDaoEntity) {
        Intrinsics.checkNotNullParameter(videoSearchHistoryDaoEntity, "data");
        VideoSdkDataBase.Companion.getInstance().getVideoSearchHistoryDao().insert(videoSearchHistoryDaoEntity);
    }

    public final List<VideoSearchHistoryDaoEntity> getAllSearches() {
        return VideoSdkDataBase.Companion.getInstance().getVideoSearchHistoryDao().findAll();
    }

    public final VideoSearchHistoryDaoEntity findBySearchName(String searchName) {
        Intrinsics.checkNotNullParameter(searchName, "searchName");
        // The lookup pairs the literal field name searchName with the given value.
        return VideoSdkDataBase.Companion.getInstance().getVideoSearchHistoryDao().findBy("searchName", searchName);
    }

    public final void clearSearches() {
        BaseDao videoSearchHistoryDao = VideoSdkDataBase.Companion.getInstance().getVideoSearchHistoryDao();
        // clearSearches identifies its target by the entity's simple class name, so renaming that
        // class changes what deleteAll receives.
        String simpleName = VideoSearchHistoryDaoEntity.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        videoSearchHistoryDao.deleteAll(simpleName);
    }
}
