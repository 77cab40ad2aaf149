// Stand-in for SHARE_MEDIA of the Umeng share SDK (com.umeng.socialize.bean), which no registry
// serves: the share platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    MORE
}
