// Stand-in for the unserved OPPO (HeyTap) push library: only the members this app calls.
// A run builds one and hands it to the app's message entry (ReCallSdk.onMessage(OPPO, message)).
package com.heytap.msp.push.mode;

public class DataMessage {

    private final String messageID;
    private final String title;
    private final String description;
    private final String content;

    public DataMessage(String messageID, String title, String description, String content) {
        this.messageID = messageID;
        this.title = title;
        this.description = description;
        this.content = content;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }
}
