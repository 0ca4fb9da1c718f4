/* Stand-in for OkGo 3's com.lzy.okgo.request.GetRequest: parameters go in the query string. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    /** Each value is appended as &key=value ("?" first if the url has none). */
    @Override
    protected okhttp3.Request.Builder createBuilder() {
        StringBuilder fullUrl = new StringBuilder(url);
        if (!params.urlParamsMap.isEmpty()) fullUrl.append(url.indexOf('?') > 0 ? "&" : "?");
        String separator = "";
        try {
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    fullUrl.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(value, "UTF-8"));
                    separator = "&";
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return new okhttp3.Request.Builder().url(fullUrl.toString()).get();
    }
}
