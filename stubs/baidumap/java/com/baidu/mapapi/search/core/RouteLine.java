// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.core.RouteLine (not available here): a
// planned route from a starting node to a terminal node; Parcelable, so it can travel in an Intent.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public abstract class RouteLine implements Parcelable {
    private final RouteNode mStarting;
    private final RouteNode mTerminal;

    protected RouteLine(RouteNode starting, RouteNode terminal) {
        mStarting = starting;
        mTerminal = terminal;
    }

    protected RouteLine(Parcel in) {
        mStarting = new RouteNode(new LatLng(in.readDouble(), in.readDouble()));
        mTerminal = new RouteNode(new LatLng(in.readDouble(), in.readDouble()));
    }

    public RouteNode getStarting() {
        return mStarting;
    }

    public RouteNode getTerminal() {
        return mTerminal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mStarting.getLocation().latitude);
        dest.writeDouble(mStarting.getLocation().longitude);
        dest.writeDouble(mTerminal.getLocation().latitude);
        dest.writeDouble(mTerminal.getLocation().longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
