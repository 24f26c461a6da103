// Stand-in for the Audience Network SDK (not served): a banner's size.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
