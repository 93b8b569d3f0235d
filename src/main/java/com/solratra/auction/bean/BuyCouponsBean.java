/*
 * Wraps one JSON object and reads each field when asked, using optString. A missing key therefore
 * gives an empty string, not an exception. Nothing is parsed or copied at construction, so the
 * getters read the object that was passed in.
 */
package com.solratra.auction.bean;

import org.json.JSONObject;

/** A coupon for sale, read from the server's JSON object. */
public class BuyCouponsBean {
    private final JSONObject obj;

    public BuyCouponsBean(JSONObject obj) {
        this.obj = obj;
    }

    public String getTitle() {
        return obj.optString("title");
    }

    public String getEffective_time() {
        return obj.optString("effective_time");
    }

    public String getCoin() {
        return obj.optString("coin");
    }

    public String getPrice() {
        return obj.optString("price");
    }

    public String getContent() {
        return obj.optString("content");
    }
}
