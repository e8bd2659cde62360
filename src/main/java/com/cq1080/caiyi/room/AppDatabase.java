/*
 * Room database with the SearchHistory table only, reached through SearchHistoryDao().
 */
package com.cq1080.caiyi.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {SearchHistory.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract SearchHistoryDao SearchHistoryDao();
}
