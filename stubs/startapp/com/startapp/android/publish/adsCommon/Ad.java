package com.startapp.android.publish.adsCommon;

/** Stand-in for the StartApp SDK's ad base class (see StartAppAd). */
public class Ad {
}
