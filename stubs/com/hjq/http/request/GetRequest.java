// Stand-in for EasyHttp (com.hjq.http): a GET with the parameters in the query.
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @NonNull
    @Override
    public String getRequestMethod() {
        return "GET";
    }

    @Override
    protected void addParams(Request.Builder builder, String url, Map<String, Object> params, BodyType bodyType) {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            query.addQueryParameter(param.getKey(), text(param.getValue()));
        }
        builder.url(query.build()).get();
    }
}
