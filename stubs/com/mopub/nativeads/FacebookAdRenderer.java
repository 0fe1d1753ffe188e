// Stand-in for the MoPub mediation renderer for Facebook ads (not served here / an ad service): keeps its binder, renders nothing.
package com.mopub.nativeads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps its binder but renders nothing, unlike MoPub's renderer, which creates and fills the
 * native ad views.
 */
public class FacebookAdRenderer implements MoPubAdRenderer {
    private final FacebookViewBinder viewBinder;

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static class FacebookViewBinder {
        public final int layoutId;
        public final Map<String, Integer> viewIds;

        private FacebookViewBinder(Builder builder) {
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

            public Builder mediaViewId(int id) {
                return id("mediaView", id);
            }

            public Builder adIconViewId(int id) {
                return id("adIconView", id);
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                return id("adChoicesRelativeLayout", id);
            }

            public Builder advertiserNameId(int id) {
                return id("advertiserName", id);
            }

            public Builder callToActionId(int id) {
                return id("callToAction", id);
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(this);
            }
        }
    }
}
