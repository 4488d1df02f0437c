// Stand-in for the Facebook ad SDK's error: m is its message.
package com.facebook.ads;

public final class b_2 {
    public final String m;

    public b_2(String message) {
        this.m = message;
    }
}
