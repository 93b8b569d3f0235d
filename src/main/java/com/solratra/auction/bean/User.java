package com.solratra.auction.bean;

import org.json.JSONObject;

/**
 * The logged-in member: login state and the member JSON that the server returned.
 */
public class User {
    private static boolean login;
    private static JSONObject user = new JSONObject();

    public static boolean isLogin() {
        return login;
    }

    public static void setLogin(boolean login) {
        User.login = login;
    }

    public static JSONObject getUser() {
        return user;
    }

    public static void setUser(JSONObject user) {
        User.user = user == null ? new JSONObject() : user;
    }

    public static String getMemberId() {
        return user.optString("member_id");
    }

    /** The name of the app's coin. */
    public static String getVirtual_name() {
        return user.optString("virtual_name");
    }
}
