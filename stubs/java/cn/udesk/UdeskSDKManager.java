// Stand-in for the customer-service chat SDK, which no registry serves: only the members this app
// calls. No chat service can be reached here, so entering the chat opens a local chat screen (the
// prefilled message in its input, sent messages listed) and no agent message is ever unread.
package cn.udesk;

import android.content.Context;
import android.content.Intent;

import cn.udesk.activity.UdeskChatActivity;
import cn.udesk.config.UdeskConfig;

public final class UdeskSDKManager {

    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private UdeskSDKManager() {
    }

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    /** Opens the chat screen of the customer identified by sdkToken. */
    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        Intent intent = new Intent(context, UdeskChatActivity.class)
                .putExtra(UdeskChatActivity.EXTRA_SDK_TOKEN, sdkToken)
                .putExtra(UdeskChatActivity.EXTRA_FIRST_MESSAGE, config.firstMessage);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Agent messages not yet read in the customer's current session: none without a service. */
    public int getCurrentConnectUnReadMsgCount(Context context, String sdkToken) {
        return 0;
    }
}
