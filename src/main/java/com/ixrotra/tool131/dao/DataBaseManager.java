package com.ixrotra.tool131.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Hands out the app's database, built once on first use.
 */
public class DataBaseManager {
    private static LearningDatabase learningDatabase;

    /**
     * Queries on the main thread are allowed, because several screens run them there directly.
     */
    public static synchronized LearningDatabase getLearningDatabase(Context context) {
        if (learningDatabase == null) {
            learningDatabase = Room.databaseBuilder(context.getApplicationContext(), LearningDatabase.class, "learning.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return learningDatabase;
    }
}
