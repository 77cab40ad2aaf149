// Stand-in for SuggestionSearchOption of the Baidu Map search SDK (com.baidu.mapapi.search.sug):
// a keyword to complete, within a city.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    String city;
    String keyword;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
