// Stand-in for EasyPhotos' image engine interface (com.huantansheng:easyphotos), which no registry serves.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * How the album shows a picture; the app supplies one (GlideEngine).
 */
public interface ImageEngine {
    /**
     * Loads the picture at uri into imageView.
     */
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
