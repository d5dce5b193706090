// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.route.DrivingRouteResult (not available here): the planned driving routes.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
    private final List<DrivingRouteLine> mRouteLines = new ArrayList<>();

    public List<DrivingRouteLine> getRouteLines() {
        return mRouteLines;
    }
}
