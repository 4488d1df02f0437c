/*
 * Tests the saved-videos screen, bdayMyCreationActivity, over files placed in storage under
 * AppConfig.appName. video() makes a file of a chosen size and modification time and registers a
 * duration for its path with the shadow media player. The ScanDone shadow makes media scans report
 * each path at once on the calling thread, so code waiting on a scan runs inside the test. row()
 * idles the main looper before reading a RecyclerView child, so posted list updates have run. The
 * tests cover order, shown text, play, share, rename, delete and the empty list.
 */
package belriza.videofiltereffect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import belriza.videofiltereffect.AppConfig;
import belriza.videofiltereffect.R;
import java.io.File;
import java.io.RandomAccessFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The class-wide config installs ScanDone in place of the platform's scanFile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyCreationTest.ScanDone.class)
public class MyCreationTest {
    /** The device's media scanner: reports each scanned file back. */
    @Implements(MediaScannerConnection.class)
    public static class ScanDone {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types,
                MediaScannerConnection.OnScanCompletedListener listener) {
            // Types are ignored. Each path is reported with a file Uri, synchronously and in
            // order.
            for (String path : paths) listener.onScanCompleted(path, Uri.fromFile(new File(path)));
        }
    }

    private static File video(String name, long bytes, int millis, long modified) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), AppConfig.appName);
        dir.mkdirs();
        File file = new File(dir, name);
        // setLength gives the file exactly that many bytes without writing content.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) { out.setLength(bytes); }
        // Times are milliseconds since the epoch, and only their order matters: a larger value is
        // newer.
        file.setLastModified(modified);
        // MediaInfo takes the duration in milliseconds and a preparation delay, here zero.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(millis, 0));
        return file;
    }

    private static View row(bdayMyCreationActivity activity, int n) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_videolist);
        return list.getChildAt(n);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsNewestFirstThenPlaysAndShares() throws Exception {
        video("old.mp4", 500, 5_000, 1_000_000L);
        File newest = video("new.mp4", 1_234_567, 125_000, 3_000_000L);
        video("mid.mp4", 1536, 65_000, 2_000_000L);
        // notes.txt has the latest time of all, yet the list must hold only the three mp4 files.
        video("notes.txt", 10, 1_000, 4_000_000L);
        bdayMyCreationActivity activity = Robolectric.buildActivity(bdayMyCreationActivity.class).setup().get();

        // Worked values: 125000 ms is 2 minutes 5 seconds, shown as "2:5 " with no zero padding
        // and a trailing space. 1,234,567 bytes divided by 1024 twice is about 1.177, shown as
        // "1.18MB". 1536 bytes is "1.5KB". 500 bytes stays "500.0B".
        String[][] expected = {{"new.mp4", "Duration : 2:5 ", "Size : 1.18MB"},
                {"mid.mp4", "Duration : 1:5 ", "Size : 1.5KB"}, {"old.mp4", "Duration : 0:5 ", "Size : 500.0B"}};
        for (int n = 0; n < 3; n++) {
            View row = row(activity, n);
            assertEquals(expected[n][0], text(row, R.id.title));
            assertEquals(expected[n][1], text(row, R.id.duration));
            assertEquals(expected[n][2], text(row, R.id.size));
        }
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_videolist)).getAdapter().getItemCount());
        // With videos present, the empty-list text is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoVideo).getVisibility());

        // Row 0 is the newest file, and its clickrel area opens the player with that path under
        // "video_path".
        row(activity, 0).findViewById(R.id.clickrel).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoFromMyCreationActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(newest.getPath(), play.getStringExtra("video_path"));
        PlayVideoFromMyCreationActivity player = Robolectric.buildActivity(PlayVideoFromMyCreationActivity.class, play).setup().get();
        // The player's back icon finishes it.
        player.findViewById(R.id.ivBack).performClick();
        assertTrue(player.isFinishing());

        // The row's share button opens a chooser wrapping ACTION_SEND, with the file Uri as its
        // stream.
        row(activity, 0).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(newest), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void renamesOnlyWithANameAndDeletesTheLastVideo() throws Exception {
        File file = video("clip.mp4", 2048, 3_000, 1_000_000L);
        bdayMyCreationActivity activity = Robolectric.buildActivity(bdayMyCreationActivity.class).setup().get();

        row(activity, 0).findViewById(R.id.overflow).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Rename is chosen by handing the menu item straight to the popup's listener.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.cre_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        // OK with an empty field sets the error and leaves the dialog open.
        rename.findViewById(R.id.ren_ok).performClick();
        EditText name = rename.findViewById(R.id.ren_edittext);
        assertEquals("Please Enter File Name", name.getError().toString());
        assertTrue(rename.isShowing());
        File renamed = new File(file.getParentFile(), "party.mp4");
        // The new path's duration is registered before the rename, so the refreshed row can read
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(renamed.getPath()), new ShadowMediaPlayer.MediaInfo(3_000, 0));
        name.setText("party");
        rename.findViewById(R.id.ren_ok).performClick();
        // The typed name gains .mp4 and the file is renamed within its own folder, not copied.
        assertTrue(renamed.exists() && !file.exists());
        assertEquals("party.mp4", text(row(activity, 0), R.id.title));

        row(activity, 0).findViewById(R.id.delete).performClick();
        // Delete asks for confirmation in an AlertDialog, and the positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(renamed.exists());
        // Deleting the last video leaves the list empty, which the screen reports with this toast.
        assertEquals("No Video Found..", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        // getFlags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, so no other flag is set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }

    /**
     * Opens row 0's overflow menu, chooses rename, types the name and presses OK, then returns the
     * dialog so the caller can check whether it stayed open.
     */
    private static Dialog rename(bdayMyCreationActivity activity, String name) {
        row(activity, 0).findViewById(R.id.overflow).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.cre_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.ren_edittext)).setText(name);
        rename.findViewById(R.id.ren_ok).performClick();
        return rename;
    }

    @Test
    public void renameKeepsAnotherVideoOfThatNameAndPassesOverAVideoGoneMeanwhile() throws Exception {
        File older = video("older.mp4", 1000, 3_000, 1_000_000L);
        // The newer file sits in row 0, so it is the one renamed.
        File newer = video("newer.mp4", 2000, 3_000, 2_000_000L);
        bdayMyCreationActivity activity = Robolectric.buildActivity(bdayMyCreationActivity.class).setup().get();

        // Renaming the newer file to the older one's name is refused with an error, and both files
        // keep their sizes.
        Dialog dialog = rename(activity, "older");
        assertTrue(dialog.isShowing());
        assertEquals("A video with this name already exists", ((EditText) dialog.findViewById(R.id.ren_edittext)).getError().toString());
        assertTrue(older.length() == 1000 && newer.length() == 2000);
        dialog.dismiss();

        // The file is deleted behind the list's back, so row 0 still shows it. Renaming it must
        // create nothing and leave the older file alone.
        newer.delete();
        rename(activity, "party");
        assertFalse(new File(older.getParentFile(), "party.mp4").exists());
    }

    @Test
    public void showsOnlyTheEmptyTextWithNoVideos() {
        bdayMyCreationActivity activity = Robolectric.buildActivity(bdayMyCreationActivity.class).setup().get();
        // With no videos at all, only the empty text is visible and the list is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoVideo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_videolist).getVisibility());
    }
}
