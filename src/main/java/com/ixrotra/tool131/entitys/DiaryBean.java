package com.ixrotra.tool131.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One diary entry. It is passed whole between screens in intents, so it stays Serializable.
 */
@Entity
public class DiaryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 0 for an entry not saved yet, so the insert assigns one; a saved entry keeps its id and
     * saving it again replaces its row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    // 标题
    private String name;
    private String content;
    // Picture paths, stored as one text column through ImgPathConverter.
    @TypeConverters(ImgPathConverter.class)
    private List<String> imgPath = new ArrayList<>();
    // The day as yyyy年MM月dd日, the form queryByDate matches exactly.
    private String time;
    private String week;
    // 天气
    private int imageResId1;
    private String imageName1;
    // 心情
    private int imageResId2;
    private String imageName2;

    /**
     * Joins the paths with line breaks, which a file path does not hold.
     */
    public static class ImgPathConverter {
        @TypeConverter
        public static String fromList(List<String> paths) {
            return paths == null ? null : String.join("\n", paths);
        }

        @TypeConverter
        public static List<String> toList(String value) {
            if (value == null) {
                return null;
            }
            // An empty column is an empty list, not a list holding one empty path.
            return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split("\n")));
        }
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgPath() {
        return imgPath;
    }

    public void setImgPath(List<String> imgPath) {
        this.imgPath = imgPath;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getImageResId1() {
        return imageResId1;
    }

    public void setImageResId1(int imageResId1) {
        this.imageResId1 = imageResId1;
    }

    public String getImageName1() {
        return imageName1;
    }

    public void setImageName1(String imageName1) {
        this.imageName1 = imageName1;
    }

    public int getImageResId2() {
        return imageResId2;
    }

    public void setImageResId2(int imageResId2) {
        this.imageResId2 = imageResId2;
    }

    public String getImageName2() {
        return imageName2;
    }

    public void setImageName2(String imageName2) {
        this.imageName2 = imageName2;
    }
}
