/*
 * Summarises a user's points: the total, points due to expire with their date as text, yesterday's
 * gain, a sign-in flag that defaults to false, and a list of AccountPointBO entries. The fields
 * have package access, so code in this package can read or write them directly and skip the
 * accessors' null handling.
 */
package com.elmetix.wlb_wls.moudle.jifen;

import java.util.ArrayList;
import java.util.List;

public class AccountPointDetailsBO {
    Integer totalPoints;
    Integer expirePoints;
    boolean isSignIn;
    String expireDate;
    Integer yesterdayPoints;
    List<AccountPointBO> pointList;

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    public Integer getExpirePoints() {
        return expirePoints;
    }

    public void setExpirePoints(Integer expirePoints) {
        this.expirePoints = expirePoints;
    }

    public String getExpireDate() {
        return expireDate == null ? "" : expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public Integer getYesterdayPoints() {
        return yesterdayPoints;
    }

    public void setYesterdayPoints(Integer yesterdayPoints) {
        this.yesterdayPoints = yesterdayPoints;
    }

    /**
     * When no list is stored, each call yields a fresh empty ArrayList that is not kept. Adding to
     * it changes nothing, so set a list first when building one up.
     */
    public List<AccountPointBO> getPointList() {
        return pointList == null ? new ArrayList<AccountPointBO>() : pointList;
    }

    public void setPointList(List<AccountPointBO> pointList) {
        this.pointList = pointList;
    }
}
