// Stand-in for Baidu's location SDK (com.baidu.location, not available here): receives a located position.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
