// Stand-in for EasyHttp (com.hjq.http): a POST with the parameters as a JSON or form body.
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @NonNull
    @Override
    public String getRequestMethod() {
        return "POST";
    }

    @Override
    protected void addParams(Request.Builder builder, String url, Map<String, Object> params, BodyType bodyType) {
        RequestBody body;
        if (bodyType == BodyType.JSON) {
            body = RequestBody.create(GSON.toJson(params), JSON);
        } else {
            // Every value goes in as form text here; EasyHttp itself turns a form with File or
            // stream values into a multipart body.
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                form.add(param.getKey(), text(param.getValue()));
            }
            body = form.build();
        }
        builder.url(url).post(body);
    }
}
