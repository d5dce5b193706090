// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor (not available here): a marker's image, here a drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
