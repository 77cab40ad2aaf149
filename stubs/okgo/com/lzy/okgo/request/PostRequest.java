// Stand-in for OkGo 2.x (com.lzy.okgo), which no registry serves: a POST whose body is multipart
// (with files or isMultipart(true)), else the upJson text, else a urlencoded form of the params.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private final Map<String, List<File>> fileParams = new LinkedHashMap<>();
    private boolean multipart;
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest isMultipart(boolean isMultipart) {
        this.multipart = isMultipart;
        return this;
    }

    /** Sets the file sent under key (multipart). */
    public PostRequest params(String key, File file) {
        if (key == null || file == null) return this;
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParams.put(key, files);
        return this;
    }

    /** Adds files under key (multipart), after any already there. */
    public PostRequest addFileParams(String key, List<File> files) {
        if (key == null || files == null || files.isEmpty()) return this;
        List<File> list = fileParams.get(key);
        if (list == null) {
            list = new ArrayList<>();
            fileParams.put(key, list);
        }
        list.addAll(files);
        return this;
    }

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(url).post(body()).build();
    }

    /**
     * Here files or isMultipart(true) take precedence over upJson, so a request with both sends
     * multipart and drops the JSON; in OkGo 2.x, text given to upJson is sent as the body ahead of
     * any params or files.
     */
    private RequestBody body() {
        if (!fileParams.isEmpty() || (multipart && !params.isEmpty())) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) builder.addFormDataPart(entry.getKey(), value);
            }
            for (Map.Entry<String, List<File>> entry : fileParams.entrySet()) {
                for (File file : entry.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = type == null ? STREAM : MediaType.parse(type);
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
                }
            }
            return builder.build();
        }
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) form.add(entry.getKey(), value);
        }
        return form.build();
    }
}
