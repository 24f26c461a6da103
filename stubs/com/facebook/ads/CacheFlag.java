// Stand-in for the Audience Network SDK (not served): what a load caches ahead.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
