/*
 * Room data access for saved search terms: add or re-add a term, remove one term, or clear them
 * all.
 */
package com.cq1080.caiyi.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SearchHistoryDao {
    /**
     * REPLACE drops the old row of a repeated term and inserts a fresh one, which gets a newer
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inserSearchHistory(SearchHistory searchHistory);

    @Delete
    void deleteSearchHistory(SearchHistory searchHistory);

    @Query("DELETE FROM SearchHistory")
    void deleteAll();

    /** Oldest first, in the order they were saved. */
    @Query("SELECT * FROM SearchHistory ORDER BY rowid")
    List<SearchHistory> loadAllSearchHistory();
}
