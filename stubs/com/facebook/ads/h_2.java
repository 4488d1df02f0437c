// Stand-in for the Facebook ad SDK's interstitial: no ad ever loads, so a() always reports a
// failure to the listener on the main thread, and b() (show) shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    private k_2 listener;

    public h_2(Context context, String placementId) {
    }

    public void a(k_2 listener) {
        this.listener = listener;
    }

    public void a() {
        if (listener != null) {
            final k_2 target = listener;
            new Handler(Looper.getMainLooper()).post(() -> target.a(new b_2("No fill")));
        }
    }

    public boolean b() {
        return false;
    }
}
