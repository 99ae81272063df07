/*
 * Checks that MetaFont, built with an attribute set as layout inflation does, takes the
 * FallingSky.otf asset font, while the code-only constructor leaves the default TextView typeface.
 */
package com.welbevex.cityhordingphotoframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetaFontTest {
    @Test
    public void fromXmlItTakesTheAssetFontInCodeItKeepsTheDefault() {
        Context context = RuntimeEnvironment.getApplication();

        // Even an empty attribute set takes the XML constructor path, so the font does not depend
        // on any attribute's value.
        MetaFont fromXml = new MetaFont(context, Robolectric.buildAttributeSet().build());
        assertEquals("FallingSky.otf", shadowOf(fromXml.getTypeface()).getFontDescription().getFamilyName());

        assertEquals(new TextView(context).getTypeface(), new MetaFont(context).getTypeface());
    }
}
