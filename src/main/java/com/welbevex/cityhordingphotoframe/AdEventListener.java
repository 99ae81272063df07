/*
 * An ad listener that toggles the adView field of the frames activity passed in. It uses GONE
 * rather than INVISIBLE, so a banner that failed to load leaves no empty space in the layout.
 */
package com.welbevex.cityhordingphotoframe;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the frames screen's banner once an ad has loaded, and hides it when none could be.
 */
public class AdEventListener extends AdListener {
    private final GridView_Activity_Photo_Activity activity;

    public AdEventListener(GridView_Activity_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.adView.setVisibility(View.GONE);
    }
}
