/*
 * Stand-in for the StartApp SDK, which can't be had here: what its listeners are told about.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
