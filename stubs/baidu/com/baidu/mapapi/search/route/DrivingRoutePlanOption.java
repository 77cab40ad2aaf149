// Stand-in for DrivingRoutePlanOption of the Baidu Map search SDK (com.baidu.mapapi.search.route):
// the points and policy of a driving route search.
package com.baidu.mapapi.search.route;

import java.util.List;

public class DrivingRoutePlanOption {

    public enum DrivingPolicy {
        ECAR_TIME_FIRST,
        ECAR_DIS_FIRST,
        ECAR_FEE_FIRST
    }

    public DrivingPolicy mPolicy = DrivingPolicy.ECAR_TIME_FIRST;
    PlanNode from;
    PlanNode to;
    List<PlanNode> passBy;

    public DrivingRoutePlanOption policy(DrivingPolicy policy) {
        this.mPolicy = policy;
        return this;
    }

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public DrivingRoutePlanOption passBy(List<PlanNode> passBy) {
        this.passBy = passBy;
        return this;
    }
}
