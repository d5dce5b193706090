// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Overlay (not available here): something drawn on the map, shown by a view of the MapView.
package com.baidu.mapapi.map;

import android.view.View;

public abstract class Overlay {
    View view;
}
