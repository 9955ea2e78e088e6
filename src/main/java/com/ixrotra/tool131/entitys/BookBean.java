package com.ixrotra.tool131.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A book on the shelf: its title, cover picture, .txt file and how far it was read.
 */
@Entity
public class BookBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 0 until Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    // Path of the .txt file; the adapters and fragments read the field directly.
    public String path;
    // Path of the cover picture.
    private String imageUrl;
    // Reading progress from 0 to 100, as the reader returns it.
    public float progress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
