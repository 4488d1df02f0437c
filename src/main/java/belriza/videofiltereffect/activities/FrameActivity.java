package belriza.videofiltereffect.activities;

import android.os.Bundle;

import belriza.videofiltereffect.R;

/**
 * The filter screen with the frame pictures alone: Done burns the chosen frame in and returns the
 * framed video under EXTRA_VIDEO_PATH.
 */
public class FrameActivity extends FilterActivity {
    {
        filterDrawables = new Integer[]{R.drawable.trans, R.drawable.cry_frame, R.drawable.distorted_frame, R.drawable.fade_black_frame, R.drawable.fade_frame, R.drawable.festival_frame, R.drawable.frame11, R.drawable.frame12};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headingText.setText("Frame");
    }
}
