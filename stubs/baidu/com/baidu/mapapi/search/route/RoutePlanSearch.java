// Stand-in for RoutePlanSearch of the Baidu Map search SDK (com.baidu.mapapi.search.route): no
// route service is reached. A driving search answers one route line computed from the points
// sent: it runs from the start through the pass-by points to the end along great circles; its
// distance is the sum of the great-circle distances of those legs (haversine, DistanceUtil), in
// metres; each leg is ten steps whose way points are its ends and nine points spaced evenly
// between them on the great circle. A search without a start or an end answers "no result"
// (error RESULT_NOT_FOUND). Answers go to the listener on the main thread; nothing is delivered
// after destroy.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {

    private static final int STEPS_PER_LEG = 10;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        DrivingRouteLine line = null;
        if (option.from != null && option.from.getLocation() != null && option.to != null && option.to.getLocation() != null) {
            List<LatLng> points = new ArrayList<>();
            points.add(option.from.getLocation());
            if (option.passBy != null) {
                for (PlanNode node : option.passBy) {
                    points.add(node.getLocation());
                }
            }
            points.add(option.to.getLocation());
            line = route(points);
        }
        DrivingRouteResult result = new DrivingRouteResult(line);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static DrivingRouteLine route(List<LatLng> points) {
        DrivingRouteLine line = new DrivingRouteLine();
        double metres = 0;
        for (int i = 1; i < points.size(); i++) {
            LatLng from = points.get(i - 1);
            LatLng to = points.get(i);
            metres += DistanceUtil.getDistance(from, to);
            for (int k = 0; k < STEPS_PER_LEG; k++) {
                DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
                step.getWayPoints().add(between(from, to, (double) k / STEPS_PER_LEG));
                step.getWayPoints().add(between(from, to, (double) (k + 1) / STEPS_PER_LEG));
                line.getAllStep().add(step);
            }
        }
        line.distance = (int) Math.round(metres);
        return line;
    }

    /** The point at fraction f of the great circle from a to b. */
    private static LatLng between(LatLng a, LatLng b, double f) {
        double lat1 = Math.toRadians(a.latitude), lng1 = Math.toRadians(a.longitude);
        double lat2 = Math.toRadians(b.latitude), lng2 = Math.toRadians(b.longitude);
        double angle = DistanceUtil.getDistance(a, b) / 6371000.0;
        if (f == 0 || angle == 0) {
            return a;
        }
        if (f == 1) {
            return b;
        }
        double p = Math.sin((1 - f) * angle) / Math.sin(angle);
        double q = Math.sin(f * angle) / Math.sin(angle);
        double x = p * Math.cos(lat1) * Math.cos(lng1) + q * Math.cos(lat2) * Math.cos(lng2);
        double y = p * Math.cos(lat1) * Math.sin(lng1) + q * Math.cos(lat2) * Math.sin(lng2);
        double z = p * Math.sin(lat1) + q * Math.sin(lat2);
        return new LatLng(Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))), Math.toDegrees(Math.atan2(y, x)));
    }
}
