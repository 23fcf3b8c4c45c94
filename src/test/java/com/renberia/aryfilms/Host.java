/*
 * Robolectric test helpers: serve publishes a local ApiServer's address in two system properties,
 * waitFor and waitForRows step the paused main looper while responses arrive, tap works the
 * drop-down menu by clicks, and rows and titles read back the lists shown.
 */
package com.renberia.aryfilms;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.ApiServer;

/** What the tests and the start share in hosting the app under Robolectric. */
final class Host {

    /** Starts the stub server on a free port and points both API clients at it. */
    static ApiServer serve(String dataFile) throws IOException {
        ApiServer server = new ApiServer(Paths.get(dataFile), 0);
        System.setProperty("api.url", server.url() + "api/");
        System.setProperty("main.url", server.url() + "wp/");
        return server;
    }

    /** Runs the main looper in 10 ms steps, as responses arrive, until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // After 1000 unmet steps the loop just returns, leaving any check to the caller.
        for (int step = 0; step < 1000 && !condition.getAsBoolean(); step++) {
            // The real sleep gives the server's threads time to deliver responses, which idleFor
            // then runs.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Waits until every list shown under the view has its adapter. */
    static void waitForRows(View screen) throws InterruptedException {
        // allMatch is true on an empty list, so the non-empty check keeps the wait from ending
        // before any list exists.
        waitFor(() -> !rows(screen).isEmpty() && rows(screen).stream().allMatch(row -> row.getAdapter() != null));
    }

    /** Opens the drop-down menu and taps its entry of that text, as a person would. */
    static void tap(Activity activity, String entry) throws InterruptedException {
        activity.findViewById(R.id.drop_down_menu).performClick();
        ViewGroup menu = activity.findViewById(R.id.drop_down_layout);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each child must be a TextView or the cast throws; every entry with that text is
            // clicked, not only the first.
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(entry)) {
                menu.getChildAt(i).performClick();
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** The lists shown under a view, in layout order. */
    static List<RecyclerView> rows(View view) {
        List<RecyclerView> rows = new ArrayList<>();
        if (view instanceof RecyclerView) {
            rows.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows.addAll(rows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return rows;
    }

    /** The titles a row's adapter binds, in order; empty while it has no adapter. */
    static List<String> titles(RecyclerView row) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter adapter = row.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A fresh holder per position, bound outside layout, so off-screen items are read too;
            // each item layout needs a TextView with id title.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(row, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }
}
