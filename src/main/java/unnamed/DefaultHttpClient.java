package unnamed;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HttpClient over okhttp. GET sends the query parameters in the URL (HttpRequest.getFullUrl), POST
 * sends them as a form body; the headers go as they are. The body is read in full before returning.
 */
public class DefaultHttpClient implements HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    public HttpResponse execute(HttpRequest request) throws IOException {
        Request.Builder builder = new Request.Builder().url(request.getFullUrl());
        for (HttpParam header : request.getHeaders()) {
            builder.addHeader(header.getName(), header.getValue());
        }
        if (request.getMethod() == HttpRequest.HttpMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (HttpParam param : request.getQueryParams()) {
                form.add(param.getName(), param.getValue());
            }
            builder.post(form.build());
        }
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            return new HttpResponse(response.code(), response.message(),
                    body == null ? null : ResponseBody.create(body.bytes(), body.contentType()));
        }
    }
}
