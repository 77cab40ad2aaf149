/*
 * One points task: its type, the points per completion, how many times it has been done and the
 * limit on completions. The constructor takes all four. For example, GetJiFen(type, 5, 2, 3) means
 * 2 of 3 done at 5 points each, so (3 - 2) × 5 = 5 points are left to earn.
 */
package com.elmetix.wlb_wls.moudle;

/**
 * 积分任务
 */
public class GetJiFen {
    /**
     * 任务类型
     */
    private int type;

    /**
     * 每次可得积分
     */
    private int jifen;

    /**
     * 已完成次数
     */
    private int count;

    /**
     * 次数上限
     */
    private int maxCount;

    public GetJiFen(int type, int jifen, int count, int maxCount) {
        this.type = type;
        this.jifen = jifen;
        this.count = count;
        this.maxCount = maxCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getJifen() {
        return jifen;
    }

    public void setJifen(int jifen) {
        this.jifen = jifen;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
