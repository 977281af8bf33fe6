// Plain stand-in for the StartApp SDK's Ad: no ad service is reached here.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
