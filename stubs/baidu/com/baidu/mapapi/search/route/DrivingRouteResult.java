// Stand-in for DrivingRouteResult of the Baidu Map search SDK (com.baidu.mapapi.search.route): the
// routes found (null when none were found).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrivingRouteResult extends SearchResult {

    private List<DrivingRouteLine> routeLines;

    DrivingRouteResult(DrivingRouteLine line) {
        if (line != null) {
            routeLines = new ArrayList<>(Collections.singletonList(line));
            error = ERRORNO.NO_ERROR;
        }
    }

    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }
}
