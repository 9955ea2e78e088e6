// Stand-in for EasyPhotos' entry point (com.huantansheng:easyphotos), which no registry serves.
package com.huantansheng.easyphotos;

import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Opens the album: createAlbum(...).setCount(n).start(callback).
 */
public class EasyPhotos {

    /**
     * showCamera and useWidth are accepted for the callers' sake; this album has no camera and
     * always shows pictures at cell width.
     */
    public static AlbumBuilder createAlbum(Context context, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(context, imageEngine);
    }

    public static class AlbumBuilder {
        private final Context context;
        private final ImageEngine imageEngine;
        private int count = 1;

        AlbumBuilder(Context context, ImageEngine imageEngine) {
            this.context = context;
            this.imageEngine = imageEngine;
        }

        /** At most count pictures can be picked. */
        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        /** Only the camera needs the FileProvider, and this album has none. */
        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        /**
         * The album activity reports to callback when it closes; one album is open at a time.
         */
        public void start(SelectCallback callback) {
            EasyPhotosActivity.imageEngine = imageEngine;
            EasyPhotosActivity.callback = callback;
            context.startActivity(new Intent(context, EasyPhotosActivity.class)
                    .putExtra(EasyPhotosActivity.EXTRA_COUNT, count));
        }
    }
}
