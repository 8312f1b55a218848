/*
 * Serializable search keyword paired with an execute string, with ordering by keyword only.
 */
package com.huawei.baselibs2.bean;

import java.io.Serializable;

public class SearchEntity implements Serializable, Comparable<SearchEntity> {
    private String keyword;
    private String execute;

    public SearchEntity(String keyword, String execute) {
        this.keyword = keyword;
        this.execute = execute;
    }

    public String getExecute() {
        return this.execute;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int compareTo(SearchEntity searchEntity) {
        String other = searchEntity.getKeyword();
        if (keyword == null) {
            return other == null ? 0 : 1;
        }
        if (other == null) {
            return -1;
        }
        return keyword.compareTo(other);
    }

    public SearchEntity() {
    }
}
