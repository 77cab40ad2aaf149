// Stand-in for OnGetSuggestionResultListener of the Baidu Map search SDK
// (com.baidu.mapapi.search.sug).
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
