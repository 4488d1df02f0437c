/*
 * Checks under Robolectric that WebActivity loads AppConfig.blogUrl into its wvPrivacyPolicy
 * WebView on setup, and that its WebView client claims a market link that no installed activity
 * can open, answering with a toast instead of loading it.
 */
package belriza.videofiltereffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void loadsTheBlogPage() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.wvPrivacyPolicy);
        assertEquals(AppConfig.blogUrl, Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aLinkNoAppOpensIsNotLoadedAndSaysSo() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.wvPrivacyPolicy);
        // With activity checking on, Robolectric throws ActivityNotFoundException for any started
        // intent no activity resolves, so the market link has nowhere to go.
        Shadows.shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "market://details?id=x"));
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }
}
