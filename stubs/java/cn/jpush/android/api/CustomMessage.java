// Stand-in for the unserved JPush library: only the members this app calls.
// A run fills one and hands it to the app's message entry (ReCallSdk.onMessage(JPUSH, message)).
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
    public String senderId;
}
