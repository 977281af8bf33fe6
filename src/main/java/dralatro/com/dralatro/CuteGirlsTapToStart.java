package dralatro.com.dralatro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher's start screen. Tapping start opens the entry list. It also holds the ad unit ids
 * that the detail screen reads.
 */
public class CuteGirlsTapToStart extends Activity {

    // Placeholder ids, not a real publisher's.
    public static String interstitialAdUnitId = "placeholder-interstitial-unit";
    public static String nativeAdPlacementId = "placeholder-native-placement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cute_girls_activity_tap_to_start);

        if (Global.isNetworkAvailable()) {
            MoreApps.getAppInfo();
        }

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CuteGirlsTapToStart.this, CuteGirlsMainActivity.class));
            }
        });
    }
}
