package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * What to load and where. Strategies take subclasses with more options.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    /** Resource shown while loading, or 0. */
    protected int placeholder;
    /** Resource shown when loading fails, or 0. */
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
