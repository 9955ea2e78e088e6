// Stand-in for EasyPhotos' photo entity (com.huantansheng:easyphotos), which no registry serves.
package com.huantansheng.easyphotos.models.album.entity;

/**
 * One picture picked in the album.
 */
public class Photo {
    /** Absolute path of the picture's file. */
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
