package com.solratra.auction.bean;

import org.json.JSONObject;

/** An exchange of points for coins, read from the server's JSON object. */
public class IntegralToDouBean {
    private final JSONObject obj;

    public IntegralToDouBean(JSONObject obj) {
        this.obj = obj;
    }

    public String getScore() {
        return obj.optString("score");
    }

    public String getCoin() {
        return obj.optString("coin");
    }

    public String getEnd_time() {
        return obj.optString("end_time");
    }

    public String getRemark() {
        return obj.optString("remark");
    }
}
