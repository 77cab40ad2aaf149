// Stand-in for SearchResult of the Baidu Map search SDK (com.baidu.mapapi.search.core), which no
// registry serves: base of every search result. A result that the stand-in searches fill carries
// NO_ERROR; any other carries error RESULT_NOT_FOUND and no data.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
