package unnamed;

import com.bumptech.glide.request.RequestOptions;

/**
 * The Glide options every image load in the app applies.
 */
public final class ImageOptions {

    public static ImageOptions instance;

    /** A grey block stands in while an image loads or when it fails. */
    public RequestOptions options = new RequestOptions()
            .placeholder(android.R.color.darker_gray)
            .error(android.R.color.darker_gray);

    public static ImageOptions getInstance() {
        if (instance == null) {
            instance = new ImageOptions();
        }
        return instance;
    }

    public RequestOptions getOptions() {
        return options;
    }
}
