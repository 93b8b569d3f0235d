/*
 * Stand-in for the app's server, which cannot be had here. It answers the paths that the app
 * calls, in the app's reply form {"code":1,"msg":...,"data":...} (any other code is a failure),
 * computing each answer from an in-memory store that the runner fills and the app's calls change.
 * It also accepts the app's socket and lets the runner push text to it. okhttp's MockWebServer
 * does the HTTP and socket work on a loopback port.
 */
package stubs;

import com.solratra.auction.utils.SysConstant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer extends Dispatcher {
    /** Members: member_id, phone, password and the info fields the app shows. */
    public final List<JSONObject> members = new ArrayList<>();
    /** Orders: order_id, process (0 unsent, 1 sent, 2 finished) and the fields the app shows. */
    public final List<JSONObject> orders = new ArrayList<>();
    /** Addresses: address_id, member_id, name, phone, address, default. */
    public final List<JSONObject> addresses = new ArrayList<>();
    /** Winnings: member_id, title, create_time. */
    public final List<JSONObject> winnings = new ArrayList<>();
    public final JSONArray signRules = new JSONArray();
    /** The last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();

    private final MockWebServer server = new MockWebServer();
    private final Random random = new Random();
    private WebSocket socket;
    private int lastId = 100;

    /** Starts on a loopback port and points the app's settings at it. */
    public StandInServer start() throws IOException {
        server.setDispatcher(this);
        server.start();
        SysConstant.base_url = server.url("/").toString();
        SysConstant.socket_url = "ws://" + server.getHostName() + ":" + server.getPort() + "/";
        return this;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** Sends text to the connected app, waiting up to five seconds for it to connect. */
    public synchronized void push(String text) throws InterruptedException {
        for (int i = 0; socket == null && i < 50; i++) {
            wait(100);
        }
        socket.send(text);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    synchronized (StandInServer.this) {
                        socket = webSocket;
                        StandInServer.this.notifyAll();
                    }
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(code, reason);
                }
            });
        }
        HttpUrl url = request.getRequestUrl();
        HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
        Map<String, String> params = new HashMap<>();
        for (HttpUrl query : new HttpUrl[] {url, form}) {
            for (String name : query.queryParameterNames()) {
                params.put(name, query.queryParameter(name));
            }
        }
        JSONObject reply = new JSONObject();
        try {
            try {
                synchronized (this) {
                    reply.put("code", 1).put("data", answer(url.encodedPath().substring(1), params, reply));
                }
            } catch (Refusal e) {
                reply = new JSONObject().put("code", 0).put("msg", e.getMessage());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setBody(reply.toString());
    }

    private Object answer(String path, Map<String, String> p, JSONObject reply) throws JSONException {
        switch (path) {
            case SysConstant.LOGIN: {
                JSONObject member = find(members, "phone", p.get("phone"), "账号不存在");
                if (!member.optString("password").equals(p.get("password"))) {
                    throw new Refusal("密码错误");
                }
                reply.put("msg", "登录成功");
                return withoutPassword(member);
            }
            case SysConstant.MINFO:
                return withoutPassword(find(members, "member_id", p.get("member_id"), "用户不存在"));
            case SysConstant.SEND_CODE:
                smsCodes.put(p.get("phone"), String.valueOf(100000 + random.nextInt(900000)));
                reply.put("msg", "验证码已发送");
                return null;
            case SysConstant.BIND_WX: {
                String phone = p.get("phone");
                if (p.get("code") == null || !p.get("code").equals(smsCodes.get(phone))) {
                    throw new Refusal("验证码错误");
                }
                smsCodes.remove(phone);
                JSONObject member = first(members, "phone", phone);
                if (member == null) {
                    member = new JSONObject().put("member_id", newId()).put("phone", phone)
                            .put("password", p.get("password")).put("nickname", p.get("nickname"))
                            .put("avatar", p.get("headimgurl"));
                    members.add(member);
                }
                member.put("openid", p.get("openid")).put("unionid", p.get("unionid"));
                reply.put("msg", "绑定成功");
                return withoutPassword(member);
            }
            case SysConstant.ORDERDETAIL:
                return find(orders, "order_id", p.get("order_id"), "订单不存在");
            case SysConstant.CONFIRMORDER:
                find(orders, "order_id", p.get("order_id"), "订单不存在").put("process", 2);
                reply.put("msg", "收货成功");
                return null;
            case SysConstant.GETADDRESS:
                return all(addresses, "member_id", p.get("member_id"));
            case SysConstant.GETFIND:
                return find(addresses, "address_id", p.get("address_id"), "地址不存在");
            case SysConstant.ADDADDRESS: {
                JSONObject address;
                if (p.containsKey("address_id")) {
                    address = find(addresses, "address_id", p.get("address_id"), "地址不存在");
                } else {
                    address = new JSONObject().put("address_id", newId()).put("default", 0);
                    addresses.add(address);
                }
                for (String key : new String[] {"member_id", "name", "phone", "address"}) {
                    address.put(key, p.get(key));
                }
                reply.put("msg", "保存成功");
                return address;
            }
            case SysConstant.EDITDEFAULT: {
                JSONObject address = find(addresses, "address_id", p.get("address_id"), "地址不存在");
                JSONArray own = all(addresses, "member_id", address.optString("member_id"));
                for (int i = 0; i < own.length(); i++) {
                    own.getJSONObject(i).put("default", 0);
                }
                address.put("default", 1);
                reply.put("msg", "设置成功");
                return null;
            }
            case SysConstant.DELADDRESS:
                addresses.remove(find(addresses, "address_id", p.get("address_id"), "地址不存在"));
                reply.put("msg", "删除成功");
                return null;
            case SysConstant.SIGNLIST:
                return signRules;
            case SysConstant.MYWIN:
                return all(winnings, "member_id", p.get("member_id"));
            default:
                throw new Refusal("没有这个接口：" + path);
        }
    }

    private String newId() {
        return String.valueOf(++lastId);
    }

    private static JSONObject first(List<JSONObject> items, String key, String value) {
        for (JSONObject item : items) {
            if (item.optString(key).equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static JSONObject find(List<JSONObject> items, String key, String value, String missing) {
        JSONObject item = first(items, key, value);
        if (item == null) {
            throw new Refusal(missing);
        }
        return item;
    }

    private static JSONArray all(List<JSONObject> items, String key, String value) {
        JSONArray found = new JSONArray();
        for (JSONObject item : items) {
            if (item.optString(key).equals(value)) {
                found.put(item);
            }
        }
        return found;
    }

    private static JSONObject withoutPassword(JSONObject member) throws JSONException {
        JSONObject copy = new JSONObject(member.toString());
        copy.remove("password");
        return copy;
    }

    private static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }
}
