// Stand-in for the unserved Umeng share library: only the members this app calls.
package com.umeng.socialize.bean;

/**
 * Only three platforms here; the Umeng enum has many more.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
