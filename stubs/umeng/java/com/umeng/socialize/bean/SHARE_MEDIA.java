// Stand-in for Umeng's share SDK com.umeng.socialize (not available here): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, WEIXIN, QQ, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QZONE
}
