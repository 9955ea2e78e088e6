package com.ixrotra.tool131.entitys;

import java.io.Serializable;

/**
 * A document found on storage, listed by WordListActivity and handed back to AddBookActivity.
 * Not stored.
 */
public class WordItem implements Serializable {
    private static final long serialVersionUID = 1L;
    // The MediaStore row id.
    private long id;
    private String name;
    private String path;
    // Size in bytes.
    private long size;
    // Modification time in milliseconds.
    private long lastModified;
    // The extension without its dot, e.g. txt.
    private String type;

    public void setId(long id) {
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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
