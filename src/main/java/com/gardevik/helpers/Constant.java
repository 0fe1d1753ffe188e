/*
 * Groups fixed strings into nested holder classes: an image file extension, an image folder name
 * and an asset URI prefix.
 */
package com.gardevik.helpers;

public final class Constant {
    public static final class EXT {
        public static final String IMG = ".jpg";
    }

    public static final class Folder {
        public static final String CATEGORY_IMAGES = "category_images";
    }
    public static final class URI {
        public static final String ASSET_SCHEMA = "file:///android_asset/";
    }
}
