// Stands in for io.rong.imlib.RongIMClient (RongCloud IMLib), a service that can't be had here. The
// backend stand-in issues tokens "rong-token-" + userId: such a token connects as that user, any other
// is refused as incorrect. The answer comes on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

public class RongIMClient {

    private static final String TOKEN_PREFIX = "rong-token-";

    public static void connect(String token, ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token.startsWith(TOKEN_PREFIX)) {
                callback.onSuccess(token.substring(TOKEN_PREFIX.length()));
            } else {
                callback.onTokenIncorrect();
            }
        });
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Connection failures; this stand-in reports none. */
    public enum ErrorCode {
    }
}
