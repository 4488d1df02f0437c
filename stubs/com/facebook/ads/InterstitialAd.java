// Stand-in for the Facebook ad SDK's interstitial: no ad ever loads, so loadAd() always reports a
// failure to the listener on the main thread, and show() shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            final InterstitialAdListener target = listener;
            new Handler(Looper.getMainLooper()).post(() -> target.onError(this, new AdError("No fill")));
        }
    }

    public boolean show() {
        return false;
    }
}
