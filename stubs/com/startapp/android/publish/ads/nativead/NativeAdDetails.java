// Plain stand-in for the StartApp SDK's NativeAdDetails: a placeholder title and a solid image;
// impressions and clicks go nowhere.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class NativeAdDetails {

    private final String title;

    NativeAdDetails(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getImageBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0xF4, 0x8F, 0xB1));
        return bitmap;
    }

    public void sendImpression(Context context) {
    }

    public void sendClick(Context context) {
    }
}
