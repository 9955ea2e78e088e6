package com.ixrotra.tool131.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.tool131.entitys.BookBean;

import java.util.List;

/**
 * Queries on the bookshelf. Progress runs from 0 (not started) to 100 (finished).
 */
@Dao
public interface BookDao {
    @Insert
    void insert(List<BookBean> books);

    @Update
    void update(BookBean book);

    @Delete
    void delete(BookBean book);

    @Query("SELECT * FROM BookBean")
    List<BookBean> getAll();

    @Query("SELECT * FROM BookBean")
    List<BookBean> queryAll();

    /**
     * The books in progress: started but not finished.
     */
    @Query("SELECT * FROM BookBean WHERE progress > 0 AND progress < 100")
    List<BookBean> querySecondList();

    @Query("SELECT COUNT(*) FROM BookBean WHERE progress >= 100")
    int getFinishedCount();
}
