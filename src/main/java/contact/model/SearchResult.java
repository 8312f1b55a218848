/*
 * Mutable holder for a list of SearchEntity search results.
 */
package contact.model;

import com.huawei.baselibs2.bean.SearchEntity;

import java.util.List;

public final class SearchResult {
    public List<SearchEntity> searchResults;
}
