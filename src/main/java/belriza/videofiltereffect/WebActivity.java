/*
 * Shows the blog page from AppConfig in a WebView with JavaScript enabled. Its WebViewClient keeps
 * http and https navigation inside the WebView and passes any other scheme to an external app. It
 * shows a toast for load errors and for links no app can open. Back always closes the activity
 * rather than stepping back through page history.
 */
package belriza.videofiltereffect;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class WebActivity extends AppCompatActivity {
    private WebView webView;

    public void onBackPressed() {
        this.finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_web);
        this.webView = (WebView) this.findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.setWebViewClient(new WebViewClient() {
            public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // Shows the WebView's own error description, for example when the device is
                // offline.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Returning false lets the WebView load the page itself.
                    return false;
                } else {
                    // Non-web links are handed to whichever app can open them
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        WebActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(WebActivity.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                    }
                    // True stops the WebView from loading the URL, whether or not an external app
                    // took it.
                    return true;
                }
            }
        });
        this.webView.loadUrl(AppConfig.blogUrl);
    }
}
