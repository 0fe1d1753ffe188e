// Stand-in for the MoPub native-ads SDK (not served here / an ad service): holds view ids, shows no ads.
package com.mopub.nativeads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * All ids sit in one name-keyed map, unlike MoPub's ViewBinder with a field per id and addExtra.
 */
public class ViewBinder {
    public final int layoutId;
    public final Map<String, Integer> viewIds;

    private ViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        viewIds = Collections.unmodifiableMap(new HashMap<>(builder.ids));
    }

    public static class Builder extends IdBuilder<Builder> {
        public Builder(int layoutId) {
            super(layoutId);
        }

        public Builder titleId(int id) {
            return id("title", id);
        }

        public Builder textId(int id) {
            return id("text", id);
        }

        public Builder iconImageId(int id) {
            return id("iconImage", id);
        }

        public Builder mainImageId(int id) {
            return id("mainImage", id);
        }

        public Builder callToActionId(int id) {
            return id("callToAction", id);
        }

        public Builder privacyInformationIconImageId(int id) {
            return id("privacyInformationIconImage", id);
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
