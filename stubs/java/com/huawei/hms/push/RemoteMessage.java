// Stand-in for the unserved HMS push library: only the members this app calls.
// A run builds one and hands it to the app's message entry (ReCallSdk.onMessage(HUAWEI, message)).
package com.huawei.hms.push;

public class RemoteMessage {

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    private final String messageId;
    private final String from;
    private final String data;
    private final Notification notification;

    public RemoteMessage(String messageId, String from, String data, Notification notification) {
        this.messageId = messageId;
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getFrom() {
        return from;
    }

    /** The data payload as a string (JSON). */
    public String getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }
}
