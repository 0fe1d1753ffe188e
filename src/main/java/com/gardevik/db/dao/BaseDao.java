package com.gardevik.db.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

/**
 * Writes shared by the DAOs; a row whose id is already stored is replaced.
 */
public abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<T> items);
}
