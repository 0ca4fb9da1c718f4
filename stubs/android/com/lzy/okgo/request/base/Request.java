/* Stand-in for OkGo 3's com.lzy.okgo.request.base.Request: parameters, tag, and the call. */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private Object tag;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** isReplace (default true) false keeps earlier values of the key. A null value is not sent. */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace.length == 0 || isReplace[0]);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder createBuilder();

    /**
     * onStart is posted to the main Looper at once; the call runs on OkHttp's threads, where the
     * callback also converts the body (reads the string / writes the file); then onSuccess, or
     * onError for a non-2xx status or any failure, is posted to the main Looper.
     */
    public void execute(AbsCallback<T> callback) {
        okhttp3.Request request = createBuilder().tag(tag).build();
        OkGo.runOnUiThread(() -> callback.onStart(this));
        OkGo.getInstance().client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    OkGo.runOnUiThread(() -> callback.onError(new Response<>(null, e.getMessage())));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try (okhttp3.Response raw = rawResponse) {
                    if (!raw.isSuccessful()) {
                        OkGo.runOnUiThread(() -> callback.onError(new Response<>(null, raw.message())));
                        return;
                    }
                    T body = callback.convertResponse(raw);
                    OkGo.runOnUiThread(() -> callback.onSuccess(new Response<>(body, raw.message())));
                } catch (Throwable e) {
                    if (!call.isCanceled()) {
                        OkGo.runOnUiThread(() -> callback.onError(new Response<>(null, e.getMessage())));
                    }
                }
            }
        });
    }
}
