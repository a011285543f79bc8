// Stand-in for the unserved vivo push library: only the members this app calls.
// A run builds one and hands it to the app's message entry (ReCallSdk.onMessage(VIVO, message)).
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UnvarnishedMessage {

    private final long msgId;
    private final String message;
    private final Map<String, String> params;
    private final String tragetContent;

    public UnvarnishedMessage(long msgId, String message, Map<String, String> params, String tragetContent) {
        this.msgId = msgId;
        this.message = message;
        this.params = params == null ? new HashMap<>() : params;
        this.tragetContent = tragetContent;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getTragetContent() {
        return tragetContent;
    }
}
