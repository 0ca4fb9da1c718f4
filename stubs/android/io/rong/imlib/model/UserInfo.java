// Stands in for io.rong.imlib.model.UserInfo (RongCloud IMLib): a user's id, name and portrait. Without
// an IM service nothing reads them, so they are not kept.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    public UserInfo(String userId, String name, Uri portraitUri) {
    }
}
