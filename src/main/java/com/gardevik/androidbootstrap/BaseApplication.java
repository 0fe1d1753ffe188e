/*
 * Starts the app in three steps: it records the static instance, lets DaggerApplication build the
 * component and inject the fields, then parses the bundled JSON cam list and writes every entry
 * through feedDao. The order matters because loadFeeds needs feedDao, which is only set once
 * super.onCreate has run. Any read or parse failure stops startup with an IllegalStateException.
 */
package com.gardevik.androidbootstrap;

import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.db.dao.FeedDao;
import com.gardevik.di.DaggerAppComponent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * Builds the app's component and loads the cam list shipped in assets into the database.
 */
public class BaseApplication extends DaggerApplication {

    static final String FEEDS_ASSET = "feeds.json";
    private static BaseApplication instance;

    @Inject
    AppPreferences preferences;
    @Inject
    FeedDao feedDao;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before injection, so code that runs during super.onCreate can already reach
        // getInstance().
        instance = this;
        super.onCreate();
        // Runs after super.onCreate because feedDao is null until the component has injected this
        // object.
        loadFeeds();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Binds this object as the Application instance that AppModule turns into the app-wide
        // Context.
        return DaggerAppComponent.builder().applicattion(this).build();
    }

    /**
     * Every row keeps the id it has in the asset, so loading again on a later start replaces the
     * rows instead of adding copies.
     */
    private void loadFeeds() {
        try (InputStream in = getAssets().open(FEEDS_ASSET)) {
            byte[] bytes = new byte[in.available()];
            // A single read call may return fewer bytes than requested, so reading continues until
            // the buffer is full.
            int read = 0;
            while (read < bytes.length) read += in.read(bytes, read, bytes.length - read);
            JSONArray array = new JSONArray(new String(bytes, StandardCharsets.UTF_8));
            List<Feed> feeds = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Every object must carry all eight keys. A missing key makes getInt or getString
                // throw JSONException, which becomes the IllegalStateException below.
                feeds.add(new Feed(o.getInt("id"), o.getString("name"), o.getString("category"),
                        o.getString("country"), o.getString("city"), o.getString("urlMjpeg"),
                        o.getString("camThumbnail"), o.getString("countryFlag")));
            }
            feedDao.insert(feeds);
        } catch (IOException | JSONException e) {
            // Failing here stops app creation instead of letting it run with no cams loaded.
            throw new IllegalStateException("cannot load " + FEEDS_ASSET, e);
        }
    }
}
