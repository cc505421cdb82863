// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the app's image loader, which the picker uses for its
// thumbnails and previews. url is a file path or a content:// URI.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
