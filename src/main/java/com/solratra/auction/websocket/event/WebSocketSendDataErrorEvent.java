package com.solratra.auction.websocket.event;

/**
 * Posted on EventBus when a message from the socket cannot be handled.
 */
public class WebSocketSendDataErrorEvent {
    public final String request;
    public final String response;
    public final String errorMsg;

    public WebSocketSendDataErrorEvent(String request, String response, String errorMsg) {
        this.request = request;
        this.response = response;
        this.errorMsg = errorMsg;
    }
}
