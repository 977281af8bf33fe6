/*
 * Checks that opening the start screen fills the shared promoted-app list from a local HTTP server
 * answering from a JSON file. startWithAppList starts that server on a free port, points the
 * http.proxyHost and http.proxyPort properties at it so plain HTTP requests reach it, sets the
 * list to null as a not-yet-fetched marker, then polls the main looper until the list is set or
 * the wait runs out. fetch writes the JSON to a temporary file and restores the previous list
 * afterwards, so no test leaks it into another.
 */
package dralatro.com.dralatro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import applist.AppListServer;

/** The start screen fetches the promoted-app list from the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Starts the activity with the app-list server answering from dataFile, and waits for its fetch. */
    static <T extends Activity> T startWithAppList(Class<T> activity, Path dataFile) throws Exception {
        HttpServer server = AppListServer.start(dataFile);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            Global.AdData.arrAdDataExit1 = null;
            T started = Robolectric.buildActivity(activity).setup().get();
            // 200 rounds of 50 ms bound the wait at about 10 s; each round idles the main looper
            // so posted response callbacks can run.
            for (int i = 0; i < 200 && Global.AdData.arrAdDataExit1 == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return started;
        } finally {
            // Cleared, and the server stopped, even if building the activity throws.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
    }

    private ArrayList<Global.AdData> fetch(String data) throws Exception {
        Path file = folder.newFile().toPath();
        Files.write(file, data.getBytes(StandardCharsets.UTF_8));
        ArrayList<Global.AdData> before = Global.AdData.arrAdDataExit1;
        try {
            startWithAppList(CuteGirlsTapToStart.class, file);
            return Global.AdData.arrAdDataExit1;
        } finally {
            Global.AdData.arrAdDataExit1 = before;
        }
    }

    @Test
    public void startScreenFetchesTheListOnlyWhenFound() throws Exception {
        ArrayList<Global.AdData> apps = fetch("{\"15\": ["
                + "{\"App_Name\": \"Frames\", \"Link\": \"com.example.frames\", \"Icon\": \"frames.png\"},"
                + "{\"App_Name\": \"Quotes\", \"Link\": \"com.example.quotes\", \"Icon\": \"quotes.png\"}]}");
        assertEquals(2, apps.size());
        assertEquals("Frames", apps.get(0).app_name);
        assertEquals("com.example.frames", apps.get(0).package_name);
        assertEquals("frames.png", apps.get(0).app_icon);
        assertEquals("Quotes", apps.get(1).app_name);

        // The test expects the entry without an Icon to be dropped, leaving one app.
        assertEquals(1, fetch("{\"15\": [{\"App_Name\": \"Frames\", \"Link\": \"f\", \"Icon\": \"f.png\"},"
                + "{\"App_Name\": \"No icon\", \"Link\": \"n\"}]}").size());
        // The test expects an empty, non-null list when the file has no entry under 15.
        assertEquals(0, fetch("{\"16\": [{\"App_Name\": \"Other\", \"Link\": \"o\", \"Icon\": \"o.png\"}]}").size());
    }
}
