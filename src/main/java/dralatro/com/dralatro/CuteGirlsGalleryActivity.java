/*
 * Shows one profile's picture and text, taken from the launching intent's extras, and opens a
 * dialog with the profile's number behind an interstitial ad when a network is available. When a
 * network is available on creation, it starts a Facebook native ad load. If that load errors, the
 * error callback wires up the "free app" views and loads a StartApp native ad instead, and
 * nativeAdListener fills those views once ads arrive. That listener and the click handlers share
 * nativeAd2, which stays null until an ad is received, so clicks before then do nothing.
 */
package dralatro.com.dralatro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

public class CuteGirlsGalleryActivity extends Activity {

    private static final String TAG = "CuteGirlsGalleryActivity";

    Dialog AboutUsDialog;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    ImageView imageView;


    // Free App
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;
    /**
     * Created when the fields are initialised, with the activity as context and before onCreate
     * runs; it is asked to load ads only from the Facebook error path in showFBNativeAd.
     */
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * Holds the first StartApp native ad received; it is null until onReceiveAd finds one, and
     * both click handlers check it before sending a click.
     */
    private NativeAdDetails nativeAd2 = null;
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            // Only the first ad is used because the request asks for one; an empty list leaves
            // nativeAd2 unchanged.
            ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();
            if (nativeAdsList.size() > 0) {
                nativeAd2 = nativeAdsList.get(0);
            }

            if (nativeAd2 != null) {
                nativeAd2.sendImpression(CuteGirlsGalleryActivity.this);

                // The free-app views are looked up only in the Facebook error callback, so they
                // can still be null here, and filling them is then skipped.
                if (imgFreeApp != null && txtFreeApp != null) {
                    imgFreeApp.setEnabled(true);
                    txtFreeApp.setEnabled(true);

                    imgFreeApp.setImageBitmap(nativeAd2.getImageBitmap());
                    txtFreeApp.setText(nativeAd2.getTitle());
                }
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // The text view may be null if the Facebook error path has not run, so the message is
            // written only when it exists.
            if (txtFreeApp != null) {
                txtFreeApp.setText("Error while loading Native Ad");
            }

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cute_girls_activity_gallery);
        imageView = findViewById(R.id.iv);


        // The Facebook ad is requested only when Global reports a network; otherwise neither ad
        // network is tried on this screen.
        if (Global.isNetworkAvailable()){
            showFBNativeAd();
        }



        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CuteGirlsGalleryActivity.this, CuteGirlsMainActivity.class);
                startActivity(intent);
                fileList();
                finish();
            }
        });

        // Fills the profile views from the intent extras; this is independent of the ad load
        // started above.
        getIncomingIntent();

        findViewById(R.id.button_dialog).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SdCardPath")
            @Override
            public void onClick(View v) {

                // With a network, the dialog opens only after the interstitial closes or fails to
                // load; without one it opens at once. Every path reads the number from the
                // "image_number" extra.
                if(Global.isNetworkAvailable()){
                    final InterstitialAd mInterstitialAd = new InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId(CuteGirlsTapToStart.interstitialAdUnitId);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addTestDevice("10320A15A6A126B7BEF2315871DC3224")
                            .build();
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener(){
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // The ad is shown as soon as it loads, so the dialog appears only
                            // after the user closes it.
                            mInterstitialAd.show();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            String imgnumber = getIntent().getStringExtra("image_number");

                            customDialog(imgnumber);
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);

                            // On a failed load, StartApp automatic interstitials are enabled
                            // before the dialog opens.
                            StartAppAd.enableAutoInterstitial();

                            String imgnumber = getIntent().getStringExtra("image_number");

                            customDialog(imgnumber);
                        }
                    });
                }else{
                    String imgnumber = getIntent().getStringExtra("image_number");

                    customDialog(imgnumber);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the default back handling, the list screen is started explicitly and this activity
        // finished, so back leads to the list rather than to whatever lay below.
        Intent intent = new Intent(this, CuteGirlsMainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Reads the profile only when both "image_url" and "image_name" extras exist; otherwise the
     * views keep their layout contents. A missing age, interest or city extra becomes null text.
     */
    @SuppressLint("LongLogTag")
    private void getIncomingIntent(){
        Log.d(TAG, "getIncomingIntent: checking for incoming intents.");

        if(getIntent().hasExtra("image_url") && getIntent().hasExtra("image_name")){
            Log.d(TAG, "getIncomingIntent: found intent extras.");


            Intent intent = getIntent();
            // "image_url" carries a drawable resource id read as an int, which setImage passes to
            // setImageResource.
            Integer imageUrl = intent.getExtras().getInt("image_url");
            String imageName = getIntent().getStringExtra("image_name");
            String imageAge = getIntent().getStringExtra("image_age");
            String imginterst =getIntent().getStringExtra("image_interst");
            String imgcity = getIntent().getStringExtra("image_city");



            setImage(imageUrl, imageName,imageAge,imginterst,imgcity);
        }
    }

    @SuppressLint("LongLogTag")
    private void setImage(Integer imageUrl, String imageName,String imageAge,String imginterst,String imgcity){
        Log.d(TAG, "setImage: setting te image and name to widgets.");

        TextView name = findViewById(R.id.image_description);
        name.setText(imageName);

        TextView age = findViewById(R.id.image_description2);
        age.setText(imageAge);

        TextView interst = findViewById(R.id.image_description3);
        interst.setText(imginterst);

        TextView city = findViewById(R.id.image_description4);
        city.setText(imgcity);

        ImageView image = findViewById(R.id.image);
        image.setImageResource(imageUrl);
    }

    /**
     * Builds a new dialog on every call from dialog_item_number and puts the number in tv2; tv1
     * keeps its layout text, and a null number shows as empty text.
     */
    public void customDialog(String imgnumber){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_item_number);
        dialog.setTitle("Custom Dialog");
        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        tv2.setText(imgnumber);
        tv1.getText();
        tv2.getText();
        dialog.show();
    }

    private void showFBNativeAd(){
        // The placement id is read from a static field on CuteGirlsTapToStart.
        nativeAd = new NativeAd(this,CuteGirlsTapToStart.nativeAdPlacementId);
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {

                // Free app
                imgFreeApp = findViewById(R.id.imgFreeApp1);
                // The free-app views are looked up here, on the Facebook failure path only, so
                // imgFreeApp and txtFreeApp stay null when the Facebook ad loads.
                txtFreeApp = findViewById(R.id.txtFreeApp1);

                if (txtFreeApp != null) {
                    txtFreeApp.setText("Loading Native Ad...");
                }

                // Requests one StartApp ad with automatic bitmap download, so onReceiveAd can set
                // the image directly from getImageBitmap.
                startAppNativeAd.loadAd(new NativeAdPreferences()
                                .setAdsNumber(1)
                                .setAutoBitmapDownload(true)
                                .setPrimaryImageSize(2),
                        nativeAdListener);


                imgFreeApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeAd2 != null) {
                            nativeAd2.sendClick(getApplicationContext());
                        }
                    }
                });

                txtFreeApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (nativeAd2 != null) {
                            nativeAd2.sendClick(getApplicationContext());
                        }
                    }
                });
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Drops any earlier view binding before inflating and registering the new ad unit.
                if (nativeAd.isAdLoaded()) {
                    nativeAd.unregisterView();
                }
                nativeAdContainer = findViewById(R.id.native_ad_container2);
                LayoutInflater inflater = LayoutInflater.from(CuteGirlsGalleryActivity.this);
                // Inflated with attachToRoot false and then added explicitly, so the container's
                // layout params apply while the view is returned as the LinearLayout itself.
                adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                NativeAd.Image adIcon = nativeAd.getAdIcon();
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                nativeAdMedia.setNativeAd(nativeAd);

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(CuteGirlsGalleryActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Only the title and call-to-action are clickable; registration is made on the
                // whole container.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        });

        // Loading starts after the listener is set, so every callback reaches it.
        nativeAd.loadAd();
    }

}
