/*
 * Launches whatever activity the package's launch intent names, with the app-list server answering
 * from stubs/applist.json, then draws its window into a bitmap and writes it to
 * target/start-screen.png. Native graphics mode gives real pixels, and ShadowLog goes to standard
 * output so the app's log lines show while it runs.
 */
package dralatro.com.dralatro;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.nio.file.Paths;

/** The host's part, run by the README's start command. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        String launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .getComponent().getClassName();
        Activity activity = MoreAppsTest.startWithAppList(Class.forName(launcher).asSubclass(Activity.class),
                Paths.get("stubs/applist.json"));

        View screen = activity.getWindow().getDecorView();
        // Width and height come from the laid-out decor view; a zero size would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
