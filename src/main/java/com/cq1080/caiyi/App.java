package com.cq1080.caiyi;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.cq1080.caiyi.room.AppDatabase;

public class App extends Application {
    public static Context appContext;
    public static AppDatabase mAppDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // searchActivity reads and clears the history on the UI thread as well as on the pool.
        mAppDatabase = Room.databaseBuilder(this, AppDatabase.class, "caiyi.db")
                .allowMainThreadQueries()
                .build();
    }
}
