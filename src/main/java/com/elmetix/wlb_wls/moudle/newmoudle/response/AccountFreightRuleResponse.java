/*
 * Wraps the freight recharge rules as a list of maps from string keys to integer values, exposed
 * through one plain getter and setter.
 */
package com.elmetix.wlb_wls.moudle.newmoudle.response;

import java.util.List;
import java.util.Map;

/**
 * 运费充值规则响应实体
 */
public class AccountFreightRuleResponse {

    /** 充值规则 */
    private List<Map<String, Integer>> rules;

    public List<Map<String, Integer>> getRules() {
        return rules;
    }

    public void setRules(List<Map<String, Integer>> rules) {
        this.rules = rules;
    }
}
