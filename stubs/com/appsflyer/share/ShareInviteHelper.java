// Stand-in for the AppsFlyer SDK: makes the generator of user-invite links.
package com.appsflyer.share;

import android.content.Context;

public class ShareInviteHelper {
    private ShareInviteHelper() {}

    /** A generator of invite links, whose media source is af_app_invites. */
    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator("af_app_invites");
    }
}
