/*
 * Resolves the launch intent from the merged manifest, builds the activity it names with that
 * intent, clicks start_button, and then builds the frames screen from the recorded intent. A
 * failure in either screen's setup fails the test.
 */
package com.welbevex.cityhordingphotoframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the system would: the manifest's launcher, then its button. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void launcherOpensAndItsButtonOpensTheFramesScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Start_Activity.class.getName(), launch.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        start.findViewById(R.id.start_button).performClick();

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(GridView_Activity_Photo_Activity.class.getName(), next.getComponent().getClassName());
        // No assertion follows: the test passes as long as the frames screen's setup does not
        // throw with this intent.
        Robolectric.buildActivity(GridView_Activity_Photo_Activity.class, next).setup();
    }
}
