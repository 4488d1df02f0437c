/*
 * Sets up the home screen's buttons and its list of apps, then starts copying clips in the
 * background each time the activity is created. Editing starts with the system video picker; when
 * a video comes back its Uri is turned into a file path and handed to
 * VideoCompressAndLimitActivity under "EXTRA_VIDEO_PATH". The other buttons open their screens
 * directly and give no result back.
 */
package belriza.videofiltereffect.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import belriza.videofiltereffect.AppStoreAdapter;
import belriza.videofiltereffect.R;
import belriza.videofiltereffect.VideoCopyTask;
import belriza.videofiltereffect.WebActivity;
import belriza.videofiltereffect.multiplevideocollage.MultipleCollageActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The home screen: pick a video to edit, the video collage, My Creation, the web page and the apps
 * list. It also copies the bundled overlay clips to storage.
 */
public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code that lets onActivityResult recognise the picker's answer.
     */
    static final int PICK_VIDEO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.btn_edit_video).setOnClickListener(this);
        findViewById(R.id.btn_collage).setOnClickListener(this);
        findViewById(R.id.btn_my_creation).setOnClickListener(this);
        findViewById(R.id.btn_privacy).setOnClickListener(this);
        RecyclerView apps = findViewById(R.id.rv_apps);
        apps.setLayoutManager(new LinearLayoutManager(this));
        // Links, images and titles are each read from their own string array and passed as
        // separate lists.
        apps.setAdapter(new AppStoreAdapter(this, list(R.array.app_links), list(R.array.app_images), list(R.array.app_titles)));
        new VideoCopyTask(this).execute();
    }

    /**
     * Copies into an ArrayList because Arrays.asList returns a fixed-size list.
     */
    private ArrayList<String> list(int arrayId) {
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayId)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_video:
                // The picker returns the chosen video's Uri through onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), PICK_VIDEO);
                break;
            case R.id.btn_collage:
                startActivity(new Intent(this, MultipleCollageActivity.class));
                break;
            case R.id.btn_my_creation:
                startActivity(new Intent(this, bdayMyCreationActivity.class));
                break;
            case R.id.btn_privacy:
                startActivity(new Intent(this, WebActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no Uri, opens nothing.
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent(this, VideoCompressAndLimitActivity.class);
            intent.putExtra("EXTRA_VIDEO_PATH", getPath(data.getData()));
            startActivity(intent);
        }
    }

    /** The file behind a picked video: the media store's DATA column, or the path of a file Uri. */
    private String getPath(Uri uri) {
        // Only the DATA column is asked for, since the path is all that is needed.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor == null) {
            // With no cursor, for example for a file Uri, the Uri's own path is used.
            return uri.getPath();
        }
        try {
            // An empty cursor falls back to the Uri's path as well.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)) : uri.getPath();
        } finally {
            // Closes the cursor on every way out, including when getColumnIndexOrThrow throws.
            cursor.close();
        }
    }
}
