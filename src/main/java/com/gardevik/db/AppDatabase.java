/*
 * Declares a Room database with one table, Feed, reached through feedDao().
 */
package com.gardevik.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.db.dao.FeedDao;

/**
 * Schema version 1 with no exported schema file.
 */
@Database(entities = {Feed.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract FeedDao feedDao();
}
