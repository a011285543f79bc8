// Stand-in for the unserved Xiaomi push library: only the members this app calls.
// A run builds one and hands it to the app's message entry (ReCallSdk.onMessage(XIAOMI, message)).
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub has only five fields; the Xiaomi class carries more, such as the description and
 * notify id.
 */
public class MiPushMessage {

    private final String messageId;
    private final String title;
    private final String content;
    private final Map<String, String> extra;
    private final String userAccount;

    public MiPushMessage(String messageId, String title, String content, Map<String, String> extra, String userAccount) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.extra = extra == null ? new HashMap<>() : extra;
        this.userAccount = userAccount;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public String getUserAccount() {
        return userAccount;
    }
}
