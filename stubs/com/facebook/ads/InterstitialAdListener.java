// Stand-in for the Facebook ad SDK's interstitial listener: an ad listener that is also told when
// the interstitial is displayed and dismissed.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
