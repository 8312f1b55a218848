/*
 * Room entity for one recorded search keyword. The keyword text is the primary key, so the table
 * holds at most one row per keyword string. searchTime records when the entry was made, in epoch
 * milliseconds.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class SearchKeyWord implements Serializable {
    @PrimaryKey
    @NonNull
    private String keyWord;

    private long searchTime;

    public SearchKeyWord(@NonNull String keyWord) {
        this.keyWord = keyWord;
        // Stamps the creation time in milliseconds since the epoch. When an existing keyword is
        // recorded again, setSearchTime can refresh it.
        this.searchTime = System.currentTimeMillis();
    }

    @NonNull
    public String getKeyWord() {
        return keyWord;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setKeyWord(@NonNull String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
