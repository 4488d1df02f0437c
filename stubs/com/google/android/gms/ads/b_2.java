// Stand-in for the Google ad SDK's listener; the stand-in interstitial never calls it.
package com.google.android.gms.ads;

public abstract class b_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
