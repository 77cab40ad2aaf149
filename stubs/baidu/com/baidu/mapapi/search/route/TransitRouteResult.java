// Stand-in for TransitRouteResult of the Baidu Map search SDK (com.baidu.mapapi.search.route): the app
// only receives it in listener methods it leaves empty; the stand-in search never sends one.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
