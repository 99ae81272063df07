/*
 * Builds and shows the frames activity for each test, then drives it as a user would: reading its
 * horizontal list, firing its ad callbacks, clicking menu items and going back. Robolectric
 * records started activities instead of launching them, so the tests read them back with
 * getNextStartedActivity and check action, data and flags.
 */
package com.welbevex.cityhordingphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FramesScreenTest {
    /**
     * A field initializer, so JUnit's new instance per test gives each test a fresh activity.
     */
    private final GridView_Activity_Photo_Activity activity = open();

    private static GridView_Activity_Photo_Activity open() {
        return Robolectric.buildActivity(GridView_Activity_Photo_Activity.class).setup().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheFramesInOrderUnderTheTitleInTheAssetFont() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(LinearLayoutManager.HORIZONTAL, layout.getOrientation());
        assertFalse(layout.getReverseLayout());
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Adding or removing a frame means changing this count, the loop bound and the cityN
        // drawables together.
        assertEquals(35, adapter.getItemCount());
        for (int position = 0; position < 35; position++) {
            // Holders are created and bound directly rather than laid out, so every position is
            // checked whatever fits on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, position);
            // Example: position 0 expects the drawable named city1, and position 34 expects
            // city35.
            int city = activity.getResources().getIdentifier("city" + (position + 1), "drawable", activity.getPackageName());
            assertEquals(city, shadowOf(((ImageView) holder.itemView).getDrawable()).getCreatedFromResId());
        }

        TextView title = (TextView) activity.findViewById(R.id.toolbar_title);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        assertEquals(AppState.fontPath, shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
        // The bar's own title is null while the home-as-up flag is set: toolbar_title shows the
        // name, and the up arrow sends the home item tested below.
        assertEquals(null, activity.getSupportActionBar().getTitle());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void bannerShowsOnceLoadedAndHidesWhenLoadingFails() {
        // Runs the main looper so that the AdView's posted onAdLoaded reaches the listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());

        // Calls the listener directly; it never reads the error code.
        new AdEventListener(activity).onAdFailedToLoad(3);
        assertEquals(View.GONE, activity.adView.getVisibility());
    }

    @Test
    public void shareSendsTheTextAndTheLink() {
        shadowOf(activity).clickMenuItem(R.id.share_app);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(AppState.shareText + AppState.appUrl, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsOpensItsLinkOrToasts() {
        assertOpensOrToasts(R.id.moreapp, AppState.moreAppsUrl);
    }

    @Test
    public void rateUsOpensTheStorePageOrToasts() {
        assertOpensOrToasts(R.id.rate_us, AppState.appUrl);
    }

    private void assertOpensOrToasts(int item, String url) {
        shadowOf(activity).clickMenuItem(item);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(url), opened.getData());

        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no activity handles, so the second click takes the failure path and shows the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(item);
        // The leading space is part of the expected text.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAndUpReturnToTheStartScreen() {
        activity.onBackPressed();
        assertReturnedToStart(activity);

        // A second activity, because the first is already finishing after back.
        GridView_Activity_Photo_Activity other = open();
        // android.R.id.home is the item id the up arrow sends.
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertReturnedToStart(other);
    }

    private static void assertReturnedToStart(GridView_Activity_Photo_Activity frames) {
        Intent back = shadowOf(frames).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP brings back the existing start screen instead of stacking a new one above this
        // finishing screen.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(frames.isFinishing());
    }
}
