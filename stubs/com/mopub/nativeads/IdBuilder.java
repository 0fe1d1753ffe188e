// Stand-in for the MoPub native-ads SDK (not served here / an ad service): shared shape of the view binder builders.
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

abstract class IdBuilder<B extends IdBuilder<B>> {
    final int layoutId;
    final Map<String, Integer> ids = new HashMap<>();

    IdBuilder(int layoutId) {
        this.layoutId = layoutId;
    }

    @SuppressWarnings("unchecked")
    final B id(String name, int id) {
        ids.put(name, id);
        return (B) this;
    }
}
