/* Stand-in for OkGo 3's callback base (com.lzy.okgo.callback): what a request reports. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** Main thread, before the call. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    /** Not called: the app's overrides are empty. */
    public void downloadProgress(Progress progress) {
    }

    /** Runs on OkHttp's thread with a 2xx response. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
