package com.gardevik.di;

import android.content.Context;

import androidx.room.Room;

import com.gardevik.db.AppDatabase;
import com.gardevik.db.dao.FeedDao;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomModule {

    /**
     * The screens query FeedDao synchronously on the main thread, so those queries are allowed.
     */
    @Singleton
    @Provides
    AppDatabase provideDB(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "live_cams.db")
                .allowMainThreadQueries()
                .build();
    }

    @Singleton
    @Provides
    FeedDao provideFeedDao(AppDatabase appDatabase) {
        return appDatabase.feedDao();
    }
}
