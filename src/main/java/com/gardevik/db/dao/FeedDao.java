/*
 * Room queries over the Feed table, on top of BaseDao. Categories come back as distinct category
 * values mapped to CategoryTuple, feeds can be filtered by category, and getFeed fetches at most
 * one row by id.
 */
package com.gardevik.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.model.CategoryTuple;

import java.util.List;

@Dao
public abstract class FeedDao extends BaseDao<Feed> {

    @Query("SELECT DISTINCT category FROM Feed")
    public abstract List<CategoryTuple> getCategories();

    @Query("SELECT * FROM Feed")
    public abstract List<Feed> getAllFeed();

    @Query("SELECT * FROM Feed WHERE category =:category")
    public abstract List<Feed> getFeedList(String category);


    /**
     * Returns the feeds in a category except the one with the given id: for category X and id 7,
     * every X feed but feed 7. A null id makes id!=NULL unknown in SQL for every row, so the list
     * comes back empty.
     */
    @Query("SELECT * FROM Feed WHERE category =:category AND id!=:id")
    public abstract List<Feed> getFeedList(String category, Integer id);

    @Query("SELECT * FROM Feed WHERE id =:feedId LIMIT 1")
    public abstract Feed getFeed(int feedId);

}
