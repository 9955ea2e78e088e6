package com.ixrotra.tool131.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixrotra.tool131.entitys.DiaryBean;

import java.util.List;

/**
 * Queries on the diary entries.
 */
@Dao
public interface DiaryDao {
    /**
     * A new entry (id 0) gets a fresh row; an entry opened from a list keeps its id, so saving it
     * again replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DiaryBean entry);

    @Delete
    void delete(DiaryBean entry);

    @Query("SELECT * FROM DiaryBean")
    List<DiaryBean> queryAll();

    /**
     * The day must be in the stored yyyy年MM月dd日 form; it is compared as text.
     */
    @Query("SELECT * FROM DiaryBean WHERE time = :day")
    List<DiaryBean> queryByDate(String day);

    /**
     * Entries whose title or content holds the key as it is (instr, so % and _ are plain
     * characters and the case must match).
     */
    @Query("SELECT * FROM DiaryBean WHERE instr(name, :key) > 0 OR instr(content, :key) > 0")
    List<DiaryBean> queryByKey(String key);
}
