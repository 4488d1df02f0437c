/*
 * Loads the saved video into the view and starts playing it as soon as the screen opens. Share
 * sends a file Uri for the same path as "video/mp4"; the only other registered button, home,
 * returns to the home screen.
 */
package belriza.videofiltereffect.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.VideoView;

import belriza.videofiltereffect.AppConfig;
import belriza.videofiltereffect.R;

import java.io.File;

/**
 * Plays the video just saved (AppConfig.savedVideoPath), shares it through the system chooser and
 * leads back to the home screen.
 */
public class bdayVideoShareActivity extends AppCompatActivity implements View.OnClickListener {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_share);
        videoView = findViewById(R.id.share_video_view);
        videoView.setVideoURI(Uri.parse(AppConfig.savedVideoPath));
        videoView.start();
        findViewById(R.id.btn_share_video).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_share_video) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/mp4");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConfig.savedVideoPath)));
            startActivity(Intent.createChooser(share, getString(R.string.share_video)));
        } else {
            Intent home = new Intent(this, SplashActivity.class);
            // CLEAR_TOP removes the activities above an existing home screen in the task, and
            // finish takes this one away too.
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
            finish();
        }
    }
}
