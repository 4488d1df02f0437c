// Stand-in for the Google ad SDK's ad request; a_2 is its builder.
package com.google.android.gms.ads;

public final class d_2 {
    public static final class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
