// Stand-in for the Facebook ad SDK's interstitial listener: a() loaded, a(b_2) failed, b()
// clicked, c() impression, e() displayed, f() dismissed.
package com.facebook.ads;

public interface k_2 {
    void a();

    void a(b_2 error);

    void b();

    void c();

    void e();

    void f();
}
