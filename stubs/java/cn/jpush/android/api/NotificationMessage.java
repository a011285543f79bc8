// Stand-in for the unserved JPush library: only the members this app calls.
// The app reads it from JSON (fastjson) and parses notificationExtras again.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
