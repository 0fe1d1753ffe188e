/*
 * Holds one row of the Feed table. Room builds instances through the constructor, because no field
 * has a setter.
 */
package com.gardevik.androidbootstrap.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One live cam: where it is, which category it is listed under and its MJPEG stream.
 */
@Entity(tableName = "Feed")
public class Feed {

    /**
     * Set from the asset's id and not generated, so the replace-on-conflict insert overwrites a
     * cam that is loaded again.
     */
    @PrimaryKey
    private final int id;
    private final String name;
    private final String category;
    private final String country;
    private final String city;
    private final String urlMjpeg;
    private final String camThumbnail;
    private final String countryFlag;

    /**
     * Room matches each parameter to a column by name, so renaming a parameter without its field
     * breaks reading rows.
     */
    public Feed(int id, String name, String category, String country, String city,
                String urlMjpeg, String camThumbnail, String countryFlag) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.country = country;
        this.city = city;
        this.urlMjpeg = urlMjpeg;
        this.camThumbnail = camThumbnail;
        this.countryFlag = countryFlag;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getUrlMjpeg() {
        return urlMjpeg;
    }

    public String getCamThumbnail() {
        return camThumbnail;
    }

    public String getCountryFlag() {
        return countryFlag;
    }
}
