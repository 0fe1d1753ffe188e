// Stand-in for the MoPub native-ads SDK (not served here / an ad service): renderer type only, renders nothing.
package com.mopub.nativeads;

public interface MoPubAdRenderer {
}
