package belriza.videofiltereffect;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void loadsTheBlogPage() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.wvPrivacyPolicy);
        assertEquals(AppConfig.blogUrl, Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}
