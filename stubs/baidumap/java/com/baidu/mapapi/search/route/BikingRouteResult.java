// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.route.BikingRouteResult (not available here): the stand-in plans driving routes only.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
