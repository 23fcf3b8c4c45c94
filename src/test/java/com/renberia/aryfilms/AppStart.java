/*
 * Runs the app under Robolectric as a program rather than a check. It serves the stub data, starts
 * MainActivity, and optionally taps a menu entry. It then waits until every row has its images,
 * prints each row's id name with its titles, and writes a PNG of the window. It asserts nothing of
 * its own.
 */
package com.renberia.aryfilms;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.stream.IntStream;

import stub.ApiServer;

/**
 * The start, not a test: Robolectric is the app's host here. Serves the stub data (unless -Dapi.url
 * points the app elsewhere), starts
 * MainActivity on a phone-sized screen, taps the drop-down entry named by -Dentry if any, lets the
 * responses land, prints each row's titles and saves target/screenshot.png. README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // A null server means -Dapi.url already points elsewhere, so nothing is started here and
        // nothing is stopped at the end.
        ApiServer server = System.getProperty("api.url") == null ? Host.serve(ApiServer.DATA) : null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String entry = System.getProperty("entry");
        if (entry != null) {
            Host.tap(activity, entry);
        }
        // After a tap, the fragment container holds the rows; with no tap, the whole content view
        // is searched.
        View screen = activity.findViewById(entry == null ? android.R.id.content : R.id.container);
        Host.waitForRows(screen);
        // Waits until every attached row child has a drawable in its image view, so the screenshot
        // shows pictures and not empty frames.
        Host.waitFor(() -> Host.rows(screen).stream().allMatch(row -> IntStream.range(0, row.getChildCount())
                .allMatch(i -> ((ImageView) row.getChildAt(i).findViewById(R.id.image)).getDrawable() != null)));
        // One more second of main-looper time lets the last layout and image work finish before
        // drawing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (RecyclerView row : Host.rows(screen)) {
            System.out.println(activity.getResources().getResourceEntryName(row.getId()) + ": " + Host.titles(row));
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so with the configured qualifiers it is
        // one phone screen at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist.
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (server != null) {
            server.stop();
        }
    }
}
