// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.route.DrivingRouteLine (not available here): a planned driving route.
package com.baidu.mapapi.search.route;

import android.os.Parcel;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;

public class DrivingRouteLine extends RouteLine {
    public static final Creator<DrivingRouteLine> CREATOR = new Creator<DrivingRouteLine>() {
        @Override
        public DrivingRouteLine createFromParcel(Parcel in) {
            return new DrivingRouteLine(in);
        }

        @Override
        public DrivingRouteLine[] newArray(int size) {
            return new DrivingRouteLine[size];
        }
    };

    DrivingRouteLine(RouteNode starting, RouteNode terminal) {
        super(starting, terminal);
    }

    private DrivingRouteLine(Parcel in) {
        super(in);
    }
}
