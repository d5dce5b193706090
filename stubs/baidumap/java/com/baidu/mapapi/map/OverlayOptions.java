// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.OverlayOptions (not available here): the description of an overlay to add to the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    /** Makes the overlay and its view in the map's MapView. */
    abstract Overlay createOverlay(BaiduMap map);
}
