/*
 * Drives the app's screens under Robolectric, building each activity, tapping its views and
 * checking the next started intent, the texts shown and the dialogs or ad views that appear. The
 * helpers chain: fiza builds the list, taps the sixth row and returns that intent, gallery opens
 * the detail screen with it, and tapForNumber taps that screen's dialog button. Ad loads and
 * closes are posted to the main looper, so tests call idle before checking their results. Tests
 * change the start screen's static ad ids, and restoreAdIds puts back the values read when the
 * test instance was built.
 */
package dralatro.com.dralatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's screens, from the start screen to the number dialog and the ad slots. */
@RunWith(RobolectricTestRunner.class)
public class CuteGirlsAppTest {

    /**
     * Captured when each test instance is built, before any test changes the ids.
     */
    private final String interstitialId = CuteGirlsTapToStart.interstitialAdUnitId;
    private final String nativeId = CuteGirlsTapToStart.nativeAdPlacementId;

    @After
    public void restoreAdIds() {
        CuteGirlsTapToStart.interstitialAdUnitId = interstitialId;
        CuteGirlsTapToStart.nativeAdPlacementId = nativeId;
    }

    /**
     * With no active network info the app's network check reports offline, which the tests use to
     * reach the offline paths.
     */
    private static void goOffline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertLeftFor(Activity activity, Class<?> screen) {
        // The app must both start the expected screen and finish itself.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count(Activity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    private static Activity main() {
        return Robolectric.buildActivity(CuteGirlsMainActivity.class).setup().get();
    }

    private static ViewGroup rows(Activity main) {
        // The list view's first child is taken as the container whose children are the rows.
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.recyclerv_view)).getChildAt(0);
    }

    /** Taps Fiza's row, the sixth. */
    private static Intent fiza() {
        Activity main = main();
        rows(main).getChildAt(5).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Activity gallery(Intent intent) {
        // setClass points the intent at the detail screen, so an intent built with only extras
        // also works.
        intent.setClass(RuntimeEnvironment.getApplication(), CuteGirlsGalleryActivity.class);
        return Robolectric.buildActivity(CuteGirlsGalleryActivity.class, intent).setup().get();
    }

    private static void tapForNumber() {
        // Reset so getLatestDialog sees only a dialog opened by this tap.
        ShadowDialog.reset();
        gallery(fiza()).findViewById(R.id.button_dialog).performClick();
    }

    private static String number() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null while no dialog has opened, which lets the tests check that the number waits.
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tv2)).getText().toString();
    }

    @Test
    public void startControlOpensTheList() {
        goOffline();
        Activity start = Robolectric.buildActivity(CuteGirlsTapToStart.class).setup().get();
        start.findViewById(R.id.start).performClick();
        assertEquals(CuteGirlsMainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsTenEntriesAndReturnsToStart() {
        Activity main = main();
        assertEquals(10, rows(main).getChildCount());
        assertEquals("Aarti", ((TextView) rows(main).getChildAt(0).findViewById(R.id.image_name)).getText().toString());
        main.findViewById(R.id.main_iv).performClick();
        assertLeftFor(main, CuteGirlsTapToStart.class);

        Activity again = main();
        again.onBackPressed();
        assertLeftFor(again, CuteGirlsTapToStart.class);
    }

    @Test
    public void rowOpensDetailWithItsExtras() {
        Intent intent = fiza();
        assertEquals(CuteGirlsGalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.six, intent.getExtras().getInt("image_url"));
        assertEquals("Fiza", intent.getStringExtra("image_name"));
        assertEquals("23", intent.getStringExtra("image_age"));
        assertEquals("Online Fun", intent.getStringExtra("image_interst"));
        assertEquals("Aurangabad", intent.getStringExtra("image_city"));
        assertEquals("+91 5550000006", intent.getStringExtra("image_number"));
    }

    @Test
    public void detailShowsTheEntryAndReturnsToList() {
        goOffline();
        Activity gallery = gallery(fiza());
        assertEquals("Fiza", text(gallery, R.id.image_description));
        assertEquals("23", text(gallery, R.id.image_description2));
        assertEquals("Online Fun", text(gallery, R.id.image_description3));
        assertEquals("Aurangabad", text(gallery, R.id.image_description4));
        ImageView image = gallery.findViewById(R.id.image);
        assertEquals(R.drawable.six, shadowOf(image.getDrawable()).getCreatedFromResId());
        gallery.findViewById(R.id.iv).performClick();
        assertLeftFor(gallery, CuteGirlsMainActivity.class);

        // Only the age extra is set, yet the test expects both fields to keep their default texts
        // Name and Age.
        Activity bare = gallery(new Intent().putExtra("image_age", "23"));
        assertEquals("Name", text(bare, R.id.image_description));
        assertEquals("Age", text(bare, R.id.image_description2));
        bare.onBackPressed();
        assertLeftFor(bare, CuteGirlsMainActivity.class);
    }

    @Test
    public void numberShowsAfterTheInterstitialOrAtOnceOffline() {
        // Online with a non-empty unit id, the test expects no dialog right after the tap and the
        // number once the main looper has run the posted ad work.
        tapForNumber();
        assertNull(number());
        idle();
        assertEquals("+91 5550000006", number());

        // An empty unit id makes the interstitial fail to load, and the dialog still waits for
        // idle.
        CuteGirlsTapToStart.interstitialAdUnitId = "";
        tapForNumber();
        assertNull(number());
        idle();
        assertEquals("+91 5550000006", number());

        // Offline, the number appears without idling.
        goOffline();
        tapForNumber();
        assertEquals("+91 5550000006", number());
    }

    @Test
    public void nativeAdFillsItsSlotOrTheFallbackAndNoneOffline() {
        // A loaded native ad adds exactly one view to its container and one to the ad-choices
        // slot.
        Activity gallery = gallery(fiza());
        idle();
        assertEquals(1, count(gallery, R.id.native_ad_container2));
        assertEquals(1, count(gallery, R.id.ad_choices_container));

        // An empty placement id fails the native ad, so its slot stays empty and the fallback
        // shows the first free app title.
        CuteGirlsTapToStart.nativeAdPlacementId = "";
        Activity fallback = gallery(fiza());
        idle();
        assertEquals("Free app 1", text(fallback, R.id.txtFreeApp1));
        assertEquals(0, count(fallback, R.id.native_ad_container2));

        // Offline with a valid id, neither the native ad nor the fallback is filled.
        goOffline();
        CuteGirlsTapToStart.nativeAdPlacementId = nativeId;
        Activity offline = gallery(fiza());
        idle();
        assertEquals(0, count(offline, R.id.native_ad_container2));
        assertEquals("", text(offline, R.id.txtFreeApp1));
    }
}
