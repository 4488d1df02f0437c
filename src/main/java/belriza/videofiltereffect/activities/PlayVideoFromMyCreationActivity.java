/*
 * Plays a video full screen with standard media controls. The path comes from the "video_path"
 * intent extra and is parsed as a URI. The back icon calls onBackPressed, which keeps the default
 * behaviour of finishing the activity.
 */
package belriza.videofiltereffect.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import belriza.videofiltereffect.R;

public class PlayVideoFromMyCreationActivity extends AppCompatActivity implements View.OnClickListener{
    private VideoView videoView;
    private ImageView backButton;
    private String videoPath;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video_from_my_creation);
        // Setting the full-screen flag hides the status bar over the video.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoPath = getIntent().getStringExtra("video_path");
        videoView = (VideoView) findViewById(R.id.vvMyCreationVideo);
        videoView.setVideoURI(Uri.parse(videoPath));
        MediaController mediaController = new MediaController(this);
        // The controller is anchored to the video view and drives it for play, pause and seeking.
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        // Playback starts immediately rather than waiting for the user to press play.
        videoView.start();
        backButton = (ImageView) findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
    }
}
