/*
 * Builds the OkHttp POST for a request whose string params, tag and headers are kept by Request.
 * With no file added, build() sends the params as a url-encoded form. Once params(key, File) has
 * stored any file, the whole body becomes multipart/form-data, with the string params first and
 * the files after, each in the order added. The overriding methods only narrow the chained return
 * type to PostRequest<T>. Request.newCall calls build() and then adds the tag and headers.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST 请求：参数以表单发送；有文件参数时整个请求体为 multipart/form-data。
 * 请求体自带的 Content-Type 会替换手动设置的同名请求头。
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    /**
     * Part name to file, in the order added; putting the same key again keeps its first position
     * but holds the later file.
     */
    private final Map<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public PostRequest<T> tag(Object tag) {
        return super.tag(tag);
    }

    @Override
    public PostRequest<T> params(String key, String value, boolean... isReplace) {
        return super.params(key, value, isReplace);
    }

    @Override
    public PostRequest<T> params(String key, int value, boolean... isReplace) {
        return super.params(key, value, isReplace);
    }

    @Override
    public PostRequest<T> headers(String key, String value) {
        return super.headers(key, value);
    }

    /** 文件参数，请求改为 multipart 上传 */
    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    @Override
    okhttp3.Request.Builder build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, File> file : files.entrySet()) {
                // Each file part gets the file's own name and always the octet-stream type, so
                // /x/a.png goes as filename a.png.
                multipart.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), file.getValue()));
            }
            body = multipart.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }
}
