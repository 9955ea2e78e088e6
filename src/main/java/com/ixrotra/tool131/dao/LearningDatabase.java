package com.ixrotra.tool131.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixrotra.tool131.entitys.BookBean;
import com.ixrotra.tool131.entitys.DiaryBean;

/**
 * The app's one Room database: the bookshelf and the diary.
 */
@Database(entities = {BookBean.class, DiaryBean.class}, version = 1, exportSchema = false)
public abstract class LearningDatabase extends RoomDatabase {
    public abstract BookDao getBookDao();

    public abstract DiaryDao getDiaryDao();
}
