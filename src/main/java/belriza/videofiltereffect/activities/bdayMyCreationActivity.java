/*
 * Lists the .mp4 files kept in a folder named by AppConfig.appName under external storage, newest
 * first, and shows each one in a RecyclerView row with its name, duration, size and a Glide
 * thumbnail. onCreate sets up the toolbar and views, then calls refreshVideoList. That method
 * rebuilds the static videoList through loadVideos, switches between the empty-state text and the
 * list, and installs a new VideoListAdapter. Each row can play, share or delete its video, and a
 * popup menu offers delete, rename and share. Delete edits the list the adapter holds, which is
 * the same object as videoList. Rename changes the file on disk and then rebuilds everything
 * through refreshVideoList.
 */
package belriza.videofiltereffect.activities;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import belriza.videofiltereffect.AppConfig;
import belriza.videofiltereffect.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class bdayMyCreationActivity extends AppCompatActivity
{
    /**
     * Absolute paths of the listed videos. loadVideos replaces this list on every call.
     * refreshVideoList passes this same object to the adapter, so removals made by the delete
     * handlers show up here, and their empty check reads this field.
     */
    public static ArrayList<String> videoList;
    private Toolbar toolbar;
    private TextView noVideoText;
    private RecyclerView recyclerView;
    /**
     * Last listing of the video folder, sorted newest first. It is only assigned when the folder
     * exists as a directory.
     */
    File[] files = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, and noVideoText and
        // recyclerView must be found before refreshVideoList runs, because that method changes
        // their visibility and adapter.
        setContentView(R.layout.activity_my_creation);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.findViewById(R.id.toolbar_title);
        // Turning on home-as-up shows the toolbar's navigation icon. The listener below makes that
        // icon just finish this screen, without the SplashActivity jump that the back button
        // performs.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        noVideoText = (TextView) findViewById(R.id.txtNoVideo);
        recyclerView = (RecyclerView) findViewById(R.id.rv_videolist);

        refreshVideoList();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    // Reading the List Of Video from the Path.
    private void loadVideos()
    {
        // A new list is built on each call, so an adapter created earlier keeps the list it was
        // given, and the old list no longer changes this field.
        videoList = new ArrayList<String>();
        videoList.clear();
        // The folder is the external storage root joined with AppConfig.appName. If that path is
        // missing or is not a directory, the list stays empty and refreshVideoList shows the
        // empty-state text.
        File mediaDir = new File(Environment.getExternalStorageDirectory(), AppConfig.appName);

        if (mediaDir.isDirectory())
        {
            files = mediaDir.listFiles();
            // Sorts by lastModified in descending order. For example, a file stamped 2000 ms is
            // compared with one stamped 1000 ms, the comparator returns -1, and the newer file
            // comes first. Equal stamps return 0, and Arrays.sort on objects is stable, so those
            // files keep the order listFiles gave them.
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File file_a, File file_b) {
                    if (file_a.lastModified() > file_b.lastModified()) {
                        return -1;
                    } else if (file_a.lastModified() < file_b.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
            for (File f : files)
            {
                // The test is a case-sensitive substring match, so a name like "clip.mp4.tmp" is
                // kept, while "CLIP.MP4" is skipped.
                if(f.getName().contains(".mp4"))
                {
                    videoList.add(f.getAbsolutePath());
                }
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        // Only request code 5 is handled. If the first result was not granted and the read
        // permission is still not held, the same request is sent again with code 5, so this method
        // runs again on the next answer. Any other code falls through and nothing happens.
        switch (requestCode) {
            case 5: {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                }
                return;
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // After the default back handling, SplashActivity is started with FLAG_ACTIVITY_CLEAR_TOP.
        // If SplashActivity is already in the task, the activities above it are removed.
        Intent intent=new Intent(bdayMyCreationActivity.this,SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @SuppressLint("WrongConstant")
    final void refreshVideoList()
    {
        // Each refresh rescans the folder and builds a new adapter and layout manager rather than
        // notifying the old adapter. The rename handler relies on this to pick up the file's new
        // name from disk.
        loadVideos();
        Log.d("LOGTAG","videoList size: "+videoList.size());
        // With no videos, only the empty-state text is shown.
        if (videoList.size() <= 0)
        {
            noVideoText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else
        {
            noVideoText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        VideoListAdapter adapter = new VideoListAdapter(this, videoList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds each path to an inflated creation_item row. In this class both context and activity
     * are the bdayMyCreationActivity that creates it.
     */
    public final class VideoListAdapter extends RecyclerView.Adapter
    {
        Context context;
        List<String> videoPaths;
        Activity activity;

        public VideoListAdapter(Context context, ArrayList<String> videoPaths, Activity activity)
        {
            this.context = context;
            this.videoPaths = videoPaths;
            this.activity = activity;
        }

        /**
         * One field shared by all rows. Each bind overwrites it with that video's length in
         * milliseconds before formatting it.
         */
        private int duration;
        /**
         * Looks up the row's child views once, when the row view is created, so that binding only
         * has to fill them in.
         */
        public final class VideoViewHolder extends RecyclerView.ViewHolder
        {
            final VideoListAdapter adapter;
            public TextView titleView;
            public TextView durationView;
            public TextView sizeView;
            public ImageView thumbnailView;
            public ImageView playPauseButton;
            public ImageView shareButton;
            public ImageView overflowButton;
            public ImageView deleteButton;
            private LinearLayout clickArea;

            public VideoViewHolder(VideoListAdapter videoListAdapter, View itemView)
            {
                super(itemView);
                this.adapter = videoListAdapter;
                titleView = (TextView) itemView.findViewById(R.id.title);
                sizeView = (TextView) itemView.findViewById(R.id.size);
                durationView = (TextView) itemView.findViewById(R.id.duration);
                thumbnailView = (ImageView) itemView.findViewById(R.id.thumbnail);
                overflowButton = (ImageView) itemView.findViewById(R.id.overflow);
                playPauseButton = (ImageView) itemView.findViewById(R.id.playpause);
                shareButton = (ImageView) itemView.findViewById(R.id.share);
                clickArea = (LinearLayout) itemView.findViewById(R.id.clickrel);
                deleteButton = (ImageView) itemView.findViewById(R.id.delete);
            }
        }

        @Override
        public final int getItemCount()
        {
            return this.videoPaths.size();
        }

        @Override
        public final VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            VideoListAdapter adapter = this;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new VideoViewHolder(adapter, layoutInflater.inflate(R.layout.creation_item, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
        {
            VideoViewHolder holder = (VideoViewHolder) viewHolder;
            // The click handlers below capture this index. They act on whatever entry sits at this
            // position in videoPaths when they fire, not on the path that was shown when the row
            // was bound.
            final int adapterPostion = holder.getAdapterPosition();

            // Setting the Video Name
            File file = new File(this.videoPaths.get(adapterPostion));
            holder.titleView.setText(file.getName());

            try
            {
                // Getting Video duration.
                MediaPlayer player = MediaPlayer.create(this.context, Uri.parse(this.videoPaths.get(adapterPostion)));
                duration = player.getDuration();
                player.release();
                // Splits the duration into whole minutes and the remaining seconds. For example,
                // 125000 ms gives toMinutes 2 and toSeconds 125 − 120 = 5, which prints "2:5 ".
                // Seconds are not zero-padded.
                String hms = String.format("%d:%d ", TimeUnit.MILLISECONDS.toMinutes(duration),
                                                     TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
                holder.durationView.setText("Duration : " + hms);

                // Getting Video Size.
                File videoFile = new File(this.videoPaths.get(adapterPostion));
                StringBuilder sizeText = new StringBuilder();
                sizeText.append("Size : ");
                String sizeLabel = "Unknown";
                // When the path is not a regular file, the label stays "Unknown". The length is
                // held as a double, so 500 bytes prints as "500.0B".
                if (videoFile.isFile())
                {
                    double longLength = videoFile.length();
                    if (longLength < 1024.0)
                    {
                        sizeLabel = String.valueOf(longLength) + "B";
                    }
                    else if (longLength >= 1024.0 && longLength < 1048576.0)
                    {
                        // KB and MB keep two decimals by multiplying by 100, rounding and dividing
                        // back. For example, 1536000 bytes is at least 1048576, so it falls to the
                        // MB branch: 1536000 / 1048576 ≈ 1.4648, times 100 is 146.48, rounded to
                        // 146, divided by 100 gives "1.46MB". In the same way, 2048 bytes gives
                        // "2.0KB".
                        double longLength2 = longLength / 1024.0;
                        double size1 = longLength2 * 100.0d;
                        double size2 = Math.round(size1);
                        sizeLabel = String.valueOf(size2 / 100.0d) + "KB";
                    }
                    else
                    {
                        double sizeInMB = longLength / 1048576.0;
                        double size1 = sizeInMB * 100.0d;
                        double size2 = Math.round(size1);
                        sizeLabel = String.valueOf(size2 / 100.0d) + "MB";
                    }
                }
                sizeText.append(sizeLabel);
                holder.sizeView.setText(sizeText.toString());
                // Glide is handed the video's path and draws a frame of it into the thumbnail
                // view.
                Glide.with(this.context).load(this.videoPaths.get(adapterPostion)).into(holder.thumbnailView);

                // OnclickLister for Share Video.
                holder.shareButton.setOnClickListener(new android.view.View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        shareVideo(videoPaths.get(adapterPostion));
                    }
                });

                // OnclickLister for delete Video.
                holder.deleteButton.setOnClickListener(new android.view.View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The delete confirmation is shown on the activity. Only the DELETE button
                        // removes anything; CANCEL, or dismissing the dialog, leaves both the file
                        // and the list as they are.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("Are you sure to delete ?");
                        builder.setCancelable(true);
                        builder.setPositiveButton("DELETE", new android.content.DialogInterface.OnClickListener()
                        {
                            @SuppressLint("WrongConstant")
                            public void onClick(DialogInterface dialog, int which)
                            {
                                File file = new File(videoPaths.get(adapterPostion));
                                if (file.exists()) {
                                    // The path is removed from the list only when the file
                                    // existed. notifyDataSetChanged still runs in either case,
                                    // which redraws every row.
                                    file.delete();
                                    // remove(Object) drops the first entry equal to this path
                                    // string, not the entry at an index. Since videoPaths is
                                    // videoList, the size check below sees the removal.
                                    videoPaths.remove(videoPaths.get(adapterPostion));
                                }
                                notifyDataSetChanged();
                                if (videoList.size() == 0) {
                                    Toast.makeText(context, "No Video Found..", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        builder.setNegativeButton("CANCEL", new android.content.DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.cancel();
                            }
                        });
                        builder.create().show();
                    }
                });

                // OnclickLister for click area Video.
                holder.clickArea.setOnClickListener(new android.view.View.OnClickListener()
                {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v)
                    {
                        // Opens the player screen, passing this row's path in the "video_path"
                        // extra.
                        Intent intent = new Intent(context, PlayVideoFromMyCreationActivity.class);
                        intent.putExtra("video_path", videoPaths.get(adapterPostion));
                        context.startActivity(intent);
                    }
                });
                // OnclickLister for overflow menu show.

                holder.overflowButton.setOnClickListener(new android.view.View.OnClickListener()
                {
                    @SuppressLint("WrongConstant")
                    public void onClick(View view)
                    {
                        // A new popup is built on every tap and anchored to the tapped overflow
                        // icon. Its items come from main_menu2, inflated just before show.
                        android.widget.PopupMenu popup = new android.widget.PopupMenu(context, view);
                        popup.setOnMenuItemClickListener(new android.widget.PopupMenu.OnMenuItemClickListener()
                        {
                            public final boolean onMenuItemClick(MenuItem item)
                            {
                                switch (item.getItemId())
                                {
                                    case R.id.cre_delete:
                                    {
                                        // Performs the same confirm-then-delete steps as the row's
                                        // delete button, on the same captured position.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setMessage("Are you sure to delete ?");
                                        builder.setCancelable(true);
                                        builder.setPositiveButton("DELETE", new android.content.DialogInterface.OnClickListener()
                                        {
                                            @SuppressLint("WrongConstant")
                                            public void onClick(DialogInterface dialog, int which)
                                            {
                                                File file = new File(videoPaths.get(adapterPostion));
                                                if (file.exists()) {
                                                    file.delete();
                                                    videoPaths.remove(videoPaths.get(adapterPostion));
                                                }
                                                notifyDataSetChanged();
                                                if (videoList.size() == 0) {
                                                    Toast.makeText(context, "No Video Found..", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        });
                                        builder.setNegativeButton("CANCEL", new android.content.DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int which)
                                            {
                                                dialog.cancel();
                                            }
                                        });
                                        builder.create().show();
                                        break;
                                    }
                                    case R.id.cre_rename:
                                    {
                                        final Dialog dialog = new Dialog(context);
                                        // The transparent ColorDrawable below lets the rename
                                        // layout draw its own background.
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.rename_dialog);
                                        // The dialog is not cancelable, so only the OK and Cancel
                                        // views close it. The transparent window background is set
                                        // after setContentView, once the dialog's window exists.
                                        dialog.setCancelable(false);
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        final EditText text = ((EditText) dialog.findViewById(R.id.ren_edittext));

                                        TextView okButton = (TextView) dialog.findViewById(R.id.ren_ok);
                                        TextView cancelButton = (TextView) dialog.findViewById(R.id.ren_cancel);
                                        okButton.setOnClickListener(new android.view.View.OnClickListener()
                                        {
                                            public void onClick(View view)
                                            {
                                                // The empty check reads the raw text, while the
                                                // duplicate check below trims it and appends ".mp4".
                                                // For example, typing " party " checks for
                                                // "party.mp4" in the video folder.
                                                if (TextUtils.isEmpty(text.getText().toString()))
                                                {
                                                    text.setError("Please Enter File Name");
                                                    return;
                                                }
                                                // A name another video already has is refused, so that video is kept.
                                                if (new File(Environment.getExternalStorageDirectory() + "/" + AppConfig.appName, text.getText().toString().trim() + ".mp4").exists())
                                                {
                                                    text.setError("A video with this name already exists");
                                                    return;
                                                }
                                                // The dialog closes before the rename is attempted,
                                                // so any later failure appears only in the log.
                                                dialog.dismiss();
                                                String fileName =null;

                                                File directory = new File(Environment.getExternalStorageDirectory() + "/"+AppConfig.appName+ "/");
                                                Log.d("LOGTAG","directory: "+directory);

                                                if (directory.exists())
                                                {
                                                    // Searches the folder for a regular .mp4 file whose
                                                    // name equals this row's file name, ignoring case.
                                                    // If several match, the last one in the listing
                                                    // wins.
                                                    File[] listFiles = directory.listFiles();
                                                    int length = listFiles.length;
                                                    for (int i = 0; i < length; i++)
                                                    {
                                                        File file = listFiles[i];
                                                        if (file.isFile() && file.getName().contains(".mp4") && file.getName().equalsIgnoreCase(new File(videoPaths.get(adapterPostion)).getName()))
                                                        {
                                                            fileName = file.getName();
                                                            Log.d("LOGTAG","fileName: "+fileName);
                                                        }
                                                    }
                                                    // The video was removed or renamed outside the app.
                                                    if (fileName == null) return;
                                                    // Both files are placed in the same folder, so only
                                                    // the name changes. The new name is the trimmed
                                                    // input plus ".mp4".
                                                    File oldName = new File(directory, fileName);
                                                    File newName = new File(directory, text.getText().toString().trim() + ".mp4");
                                                    if (oldName.exists())
                                                    {
                                                        // renameTo returns false on failure without
                                                        // throwing. The list is rebuilt from disk either
                                                        // way, so the screen shows whatever name the file
                                                        // actually ends up with.
                                                        boolean isRename = oldName.renameTo(newName);
                                                        refreshVideoList();
                                                        Log.d("LOGTAG","isRename: "+isRename);
                                                    }
                                                }
                                            }
                                        });
                                        cancelButton.setOnClickListener(new android.view.View.OnClickListener()
                                        {
                                            public void onClick(View view)
                                            {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                        break;
                                    }
                                    // Shares the same path that the row's share button uses.
                                    case R.id.cre_share:
                                    {
                                        shareVideo(videoPaths.get(adapterPostion));
                                        break;
                                    }
                                }
                                // Every item, handled or not, returns false from this listener.
                                return false;
                            }
                        });
                        popup.inflate(R.menu.main_menu2);
                        popup.show();
                    }
                });
            }
            catch (NullPointerException ignored) { }
        }

        /**
         * Asks the media scanner to index the file first. The share intent is only built in the
         * completion callback, where the Uri the scanner reports is attached as EXTRA_STREAM.
         */
        public final void shareVideo(String videoPath)
        {
            MediaScannerConnection.scanFile(this.context, new String[]{videoPath}, null, new MediaScannerConnection.OnScanCompletedListener()
            {
                @SuppressLint("WrongConstant")
                public void onScanCompleted(String path, Uri uri)
                {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    // This startActivity call belongs to the enclosing bdayMyCreationActivity,
                    // since the adapter is an inner class. The chooser lets the user pick which
                    // app receives the video.
                    startActivity(Intent.createChooser(shareIntent, "Share Video using"));
                }
            });
        }
    }
}
