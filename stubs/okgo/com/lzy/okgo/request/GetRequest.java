// Stand-in for OkGo 2.x (com.lzy.okgo), which no registry serves: a GET, params go into the query.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        HttpUrl parsed = HttpUrl.get(url);
        if (!params.isEmpty()) {
            HttpUrl.Builder builder = parsed.newBuilder();
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) {
                    builder.addQueryParameter(entry.getKey(), value);
                }
            }
            parsed = builder.build();
        }
        return new Request.Builder().url(parsed).get().build();
    }
}
