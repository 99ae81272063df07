/*
 * Static fields the screens read. fontPath names the asset font, shareText is put in front of
 * appUrl when sharing, rate-us opens appUrl and more-apps opens moreAppsUrl; typeface stays null
 * until something assigns it.
 */
package com.welbevex.cityhordingphotoframe;

import android.graphics.Typeface;

/**
 * State shared by the app's screens: the toolbar font and the links of the menu.
 */
public class AppState {
    public static Typeface typeface;
    public static String fontPath = "FallingSky.otf";
    public static String shareText = "Frame your photos with city hoardings:\n";
    public static String appUrl = "https://play.google.com/store/apps/details?id=com.welbevex.cityhordingphotoframe";
    public static String moreAppsUrl = "https://play.google.com/store/search?q=com.welbevex&c=apps";
}
