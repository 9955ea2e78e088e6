/*
 * Serializable icon item holding a name, a drawable resource id and a selected flag, which both
 * constructors start at false. The id carries Room's auto-generate key annotation, but neither
 * constructor sets it, so it stays 0 until setId is called.
 */
package com.ixrotra.tool131.entitys;

import androidx.room.PrimaryKey;

import java.io.Serializable;

public class IconBean implements Serializable {
    private static final long serialVersionUID = 11111222L;
    private String name;
    // 添加一个布尔字段用于指示是否选中
    private boolean isSelected;
    @PrimaryKey(autoGenerate = true)
    private int id;
    // 存储图片资源的ID
    private int ImageResId;

    /**
     * The name stays null with this constructor; callers that show names must set one with
     * setName.
     */
    public IconBean(int imageResId) {
        ImageResId = imageResId;
        isSelected = false; // 默认未选中
    }
    public IconBean(String name, int imageResId) {
        this.name = name;
        ImageResId = imageResId;
        isSelected = false; // 默认未选中
    }
    // 获取和设置isSelected的方法
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getImageResId() {
        return ImageResId;
    }
    public void setImageResId(int imageResId) {
        ImageResId = imageResId;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
}
