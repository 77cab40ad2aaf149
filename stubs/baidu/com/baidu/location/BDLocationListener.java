// Stand-in for BDLocationListener of the Baidu Location SDK (com.baidu.location): receives the
// fixes a LocationClient reports.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
