// Plain stand-in for the Audience Network SDK's AdError: no ad service is reached here.
package com.facebook.ads;

public class AdError {
}
