package com.gardevik.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import com.gardevik.helpers.Constant;

public class CategoryTuple {

    @ColumnInfo(name = "category")
    private String title;

    /**
     * Room leaves this field unmapped, so query results fill only title.
     */
    @Ignore
    private String imageUri;

    public CategoryTuple() {
    }

    public CategoryTuple(String title, String imageUri) {
        this.title = title;
        this.imageUri = imageUri;
    }

    public static String getImageSource(String category) {
        // based on category title pick image from assets/category_images folder
        return Constant.URI.ASSET_SCHEMA + Constant.Folder.CATEGORY_IMAGES + "/" + category.toLowerCase().trim() + ".png";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUri() {

        // Room fills only title, so without a given image URI it is built from title; a null title
        // then throws NullPointerException.
        return imageUri != null ? imageUri : Constant.URI.ASSET_SCHEMA + Constant.Folder.CATEGORY_IMAGES + "/" + title.toLowerCase().trim() + ".png";
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    @NonNull
    @Override
    public String toString() {
        return "Title: " + title + ", ImageUrl: " + getImageUri();
    }
}
