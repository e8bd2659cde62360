package com.cq1080.caiyi.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One search term; the term is the key, so searching it again moves it to the end.
 */
@Entity
public class SearchHistory {
    @PrimaryKey
    @NonNull
    private String history = "";

    @NonNull
    public String getHistory() {
        return history;
    }

    public void setHistory(@NonNull String history) {
        this.history = history;
    }
}
