// Stand-in for the Google ad SDK's interstitial: requests are taken and dropped, so a.a()
// (loaded) is always false and a.c() (show) shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class i_2 {
    public final State a = new State();

    public i_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
    }

    public void a(d_2 request) {
    }

    public static final class State {
        public boolean a() {
            return false;
        }

        public void c() {
        }
    }
}
