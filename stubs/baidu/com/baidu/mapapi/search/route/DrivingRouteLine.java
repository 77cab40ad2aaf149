// Stand-in for DrivingRouteLine of the Baidu Map search SDK (com.baidu.mapapi.search.route): one
// driving route, its length in metres and its steps. A new line is empty (0 m, no steps).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteLine {

    public static class DrivingStep {

        private final List<LatLng> wayPoints = new ArrayList<>();

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }

    int distance;
    private final List<DrivingStep> steps = new ArrayList<>();

    public int getDistance() {
        return distance;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }
}
