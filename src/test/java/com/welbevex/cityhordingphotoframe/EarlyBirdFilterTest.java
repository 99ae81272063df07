/*
 * Checks that EarlyBirdFilter registers its five lookup drawables in shader order, that init only
 * queues their loads, and that the first draw runs them, so each slot gets a texture name in
 * order.
 */
package com.welbevex.cityhordingphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.OpenGlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Robolectric's GLES20 hands out climbing ids and draws nothing. */
@RunWith(RobolectricTestRunner.class)
public class EarlyBirdFilterTest {
    @Test
    public void loadsItsFiveLookupImagesInOrderOnTheFirstDraw() {
        EarlyBirdFilter filter = new EarlyBirdFilter(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList(R.drawable.earlybird_curves, R.drawable.earlybird_overlay_map,
                R.drawable.vignette_map, R.drawable.earlybird_blowout, R.drawable.earlybird_map), filter.resourceIds);

        filter.init();
        assertEquals(OpenGlUtils.NO_TEXTURE, filter.curvesTexture);
        // 32 bytes hold eight floats, enough for the four two-coordinate vertices onDraw reads;
        // one buffer serves as both positions and texture coordinates.
        FloatBuffer buffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        filter.onDraw(1, buffer, buffer);

        assertNotEquals(OpenGlUtils.NO_TEXTURE, filter.curvesTexture);
        // Strict increase works because the ids climb, so it shows the loaders ran in resource
        // order.
        assertTrue(filter.curvesTexture < filter.overlayTexture);
        assertTrue(filter.overlayTexture < filter.vignetteTexture);
        assertTrue(filter.vignetteTexture < filter.blowoutTexture);
        assertTrue(filter.blowoutTexture < filter.mapTexture);
    }
}
