// Stand-in for EasyPhotos' result callback (com.huantansheng:easyphotos), which no registry serves.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Told once when the album closes: the picked photos, or a cancel.
 */
public abstract class SelectCallback {
    /**
     * photos are in the order they were picked; isOriginal is always false here.
     */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
