// Stand-in for the Audience Network SDK (not served): an ad that reports to a listener.
package com.facebook.ads;

public interface Ad {
}
