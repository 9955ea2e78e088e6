/*
 * Builds the icon lists for the diary weather and mood pickers by pairing each name with the icon
 * at the same index.
 */
package com.ixrotra.tool131.ui.mime.diary;

import com.lgzkmbg.obs.R;
import com.ixrotra.tool131.entitys.IconBean;

import java.util.ArrayList;
import java.util.List;

public class DiaryIconProvider {

    public static final int[] WEATHER_ICONS = {
            R.mipmap.icon_diary_01,
            R.mipmap.icon_diary_02,
            R.mipmap.icon_diary_03,
            R.mipmap.icon_diary_04,
            R.mipmap.icon_diary_05,
            R.mipmap.icon_diary_06,
            R.mipmap.icon_diary_07,
            R.mipmap.icon_diary_08,
            R.mipmap.icon_diary_09
    };

    public static final int[] MOOD_ICONS = {
            R.mipmap.icon_bq1,
            R.mipmap.icon_bq2,
            R.mipmap.icon_bq3,
            R.mipmap.icon_bq4,
            R.mipmap.icon_bq5,
            R.mipmap.icon_bq6,
            R.mipmap.icon_bq7,
            R.mipmap.icon_bq8,
            R.mipmap.icon_bq9,
            R.mipmap.icon_bq10,
            R.mipmap.icon_bq11,
            R.mipmap.icon_bq12
    };

    public static final String[] WEATHER_NAMES = {
            "天晴", "多云", "阴天", "小雨", "中雨", "大雨", "雷阵雨", "雪天", "雾"
    };

    public static final String[] MOOD_NAMES = {
            "平静", "笑哭", "伤心", "诧异", "郁闷", "烦躁"
    };

    /**
     * Nine names against nine icons, so each weather entry gets its own icon, in array order; each
     * call returns new IconBean objects.
     */
    public static List<IconBean> buildWeatherIcons() {
        List<IconBean> list = new ArrayList<>();
        for (int i = 0; i < WEATHER_NAMES.length; i++) {
            list.add(new IconBean(WEATHER_NAMES[i], WEATHER_ICONS[i]));
        }
        return list;
    }

    /**
     * The loop is bounded by MOOD_NAMES, so the list holds six moods and only the first six
     * MOOD_ICONS entries are used. Each call creates new IconBean objects, so no selection state
     * is shared with earlier lists.
     */
    public static List<IconBean> buildMoodIcons() {
        List<IconBean> list = new ArrayList<>();
        for (int i = 0; i < MOOD_NAMES.length; i++) {
            list.add(new IconBean(MOOD_NAMES[i], MOOD_ICONS[i]));
        }
        return list;
    }
}
