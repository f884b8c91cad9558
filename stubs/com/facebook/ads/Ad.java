package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): an ad. */
public interface Ad {
}
