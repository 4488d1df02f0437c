/*
 * Sets up the fake device under Robolectric so the app sees real media files. `setUp` points
 * external storage and StatFs at a host folder, grants the storage and media permissions, makes
 * `ShadowMediaPlayer` take durations from `probe`, and fills the `Store` content provider with the
 * given files. Every shadow here resolves its source through `pathOf` to a host file and asks
 * `probe` (ffprobe, cached) for metadata, or `frame` (ffmpeg) for pictures. `Store` is shared
 * through the static `store` field, so `setUp` must run before `Scanner` or the scan broadcast
 * receiver adds files.
 */
package belriza.videofiltereffect.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.webkit.MimeTypeMap;
import android.widget.VideoView;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device around the app under {@link AppStart}: storage in a folder, storage permissions granted,
 * a media store (authority "media") that lists the given files, and media metadata, players and
 * VideoViews that learn each file's real duration, size and frames from ffprobe/ffmpeg.
 */
public final class Device {
    /**
     * ffprobe results keyed by absolute path, length and modification time, so a file that is
     * rewritten is probed again. Guarded by `probe` being synchronized.
     */
    private static final Map<String, Map<Integer, String>> probes = new HashMap<>();
    /**
     * Set by `setUp`; `Scanner` and the scan receiver add files through it.
     */
    static Store store;

    private Device() {}

    /**
     * Converts a byte count to `ShadowStatFs` blocks, capped at `Integer.MAX_VALUE` so very large
     * disks do not overflow the int cast.
     */
    private static int blocks(long bytes) {
        return (int) Math.min(Integer.MAX_VALUE, bytes / ShadowStatFs.BLOCK_SIZE);
    }

    /** Makes the device: storage folder, permissions, media players and the media store. */
    static void setUp(Application app, File storage, List<String> media) {
        // Mounted, legacy storage rooted at the folder, so both the old external-storage paths and
        // the public directories resolve inside it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setIsExternalStorageLegacy(true);
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        // StatFs on the storage tells the folder's real size and free space
        ShadowStatFs.registerStats(storage, blocks(storage.getTotalSpace()), blocks(storage.getFreeSpace()),
                blocks(storage.getUsableSpace()));
        // Granting both the legacy and the per-media read permissions covers the checks of older
        // and newer API levels.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES");
        // `ShadowMediaPlayer` asks this for each data source. `dataSource` is read by reflection
        // to get the raw string, and a null result marks the source as unplayable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            Map<Integer, String> info = probe(pathOf(ReflectionHelpers.getField(source, "dataSource")));
            return info == null ? null : new ShadowMediaPlayer.MediaInfo(duration(info), 0);
        });
        store = Robolectric.setupContentProvider(Store.class, "media");
        for (String path : media) {
            store.add(new File(path).getAbsolutePath());
        }
        // Only `file:` Uris match this filter, so a scan broadcast with any other scheme is not
        // delivered to the receiver.
        IntentFilter scan = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.addDataScheme("file");
        app.registerReceiver(new BroadcastReceiver() { // the scanner's broadcast adds the file too
            @Override
            public void onReceive(Context context, Intent intent) {
                store.add(new File(intent.getData().getPath()).getAbsolutePath());
            }
        }, scan, Context.RECEIVER_EXPORTED);
    }

    /** The file behind a path, file:, content: (its _data) or android.resource: (res/raw) source. */
    static String pathOf(String source) {
        // The order of checks matters: a bare absolute path comes first, because `Uri.parse` would
        // give it no scheme.
        if (source == null) {
            return null;
        }
        if (source.startsWith("/")) {
            return source;
        }
        Uri uri = Uri.parse(source);
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = RuntimeEnvironment.getApplication();
        if ("content".equals(uri.getScheme())) {
            // For a store Uri this calls back into `Store.query`, whose `_data` column holds the
            // absolute path.
            try (Cursor c = context.getContentResolver().query(uri, new String[] {"_data"}, null, null, null)) {
                return c != null && c.moveToFirst() ? c.getString(0) : null;
            }
        }
        if ("android.resource".equals(uri.getScheme())) {
            List<String> parts = uri.getPathSegments();
            String name = parts.size() == 1
                    ? context.getResources().getResourceEntryName(Integer.parseInt(parts.get(0))) : parts.get(1);
            File[] files = new File("src/main/res/raw").listFiles((dir, file) -> file.startsWith(name + "."));
            return files != null && files.length > 0 ? files[0].getAbsolutePath() : null;
        }
        return null;
    }

    /** MediaMetadataRetriever keys of a media file, from ffprobe (cached by size and time), or null. */
    static synchronized Map<Integer, String> probe(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return null;
        }
        // Example key: `/s/a.mp4:1048576:1700000000000`.
        String key = file.getAbsolutePath() + ":" + file.length() + ":" + file.lastModified();
        Map<Integer, String> info = probes.get(key);
        if (info != null) {
            return info;
        }
        info = new HashMap<>();
        // With `nw=1`, ffprobe prints one bare `key=value` per line; tags show up as `TAG:rotate`
        // and dispositions as `DISPOSITION:attached_pic`.
        String out = run("ffprobe", "-v", "error", "-show_entries", "format=duration,bit_rate:stream=codec_type,"
                + "width,height,nb_frames:stream_tags=rotate:stream_side_data=rotation:stream_disposition=attached_pic",
                "-of", "default=nw=1", file.getAbsolutePath());
        // `type` and `picture` track the stream whose lines are being read. A video stream flagged
        // as an attached picture (cover art) must not count as video.
        String type = "";
        boolean picture = false;
        for (String line : out.split("\n")) {
            String[] kv = line.trim().split("=", 2);
            // Lines without `=` and values of `N/A` are skipped, so a failed ffprobe run (empty
            // output) leaves only the MIME type, if any.
            if (kv.length < 2 || kv[1].equals("N/A")) {
                continue;
            }
            String k = kv[0];
            String v = kv[1];
            if (k.equals("codec_type")) {
                type = v;
            } else if (k.equals("DISPOSITION:attached_pic")) {
                picture = v.equals("1");
                // Each stream's disposition line is where an audio stream gets marked as present.
                if (type.equals("audio")) {
                    info.put(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
                }
            } else if (k.equals("duration")) {
                // Seconds to whole milliseconds, for example "12.3456" gives 12346.
                info.put(MediaMetadataRetriever.METADATA_KEY_DURATION,
                        String.valueOf(Math.round(Double.parseDouble(v) * 1000)));
            } else if (k.equals("bit_rate")) {
                info.put(MediaMetadataRetriever.METADATA_KEY_BITRATE, v);
            } else if (type.equals("video") && !picture) {
                info.put(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                if (k.equals("width")) {
                    info.putIfAbsent(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, v);
                } else if (k.equals("height")) {
                    info.putIfAbsent(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, v);
                } else if (k.equals("nb_frames")) {
                    info.putIfAbsent(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT, v);
                } else if (k.equals("TAG:rotate") || k.equals("rotation")) {
                    // Side-data rotation counts the other way from the rotate tag, so it is
                    // negated and then normalised into 0..359. For example, rotation=-90 becomes
                    // 90, and TAG:rotate=270 stays 270.
                    int degrees = (int) Double.parseDouble(v);
                    info.put(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION,
                            String.valueOf(((k.equals("rotation") ? -degrees : degrees) % 360 + 360) % 360));
                }
            }
        }
        // Video without any rotation entry reports 0, as a retriever would.
        if (info.containsKey(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)) {
            info.putIfAbsent(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        }
        // The MIME type comes from the file extension, lower-cased, not from the probe. An unknown
        // extension leaves the key absent.
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        if (mime != null) {
            info.put(MediaMetadataRetriever.METADATA_KEY_MIMETYPE, mime);
        }
        probes.put(key, info);
        return info;
    }

    /**
     * Returns the duration in milliseconds, or 0 when there is no info or no duration key.
     */
    static int duration(Map<Integer, String> info) {
        String ms = info == null ? null : info.get(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return ms == null ? 0 : Integer.parseInt(ms);
    }

    /** The frame at the time (microseconds), scaled when width and height are given, via ffmpeg. */
    static Bitmap frame(String path, long timeUs, int width, int height) {
        // ffmpeg takes the seek time in seconds; for example, 1500000 µs gives "1.5", and negative
        // times clamp to 0. With a size, `force_original_aspect_ratio=decrease` fits the frame
        // inside width×height while keeping its shape; otherwise the `null` filter passes it
        // unchanged.
        try {
            File png = File.createTempFile("frame", ".png");
            run("ffmpeg", "-v", "error", "-y", "-ss", String.valueOf(Math.max(0, timeUs) / 1e6), "-i", path,
                    "-frames:v", "1", "-vf", width > 0 && height > 0 ? "scale=" + width + ":" + height
                            + ":force_original_aspect_ratio=decrease" : "null",
                    "-f", "image2", "-c:v", "png", png.getAbsolutePath());
            // An empty PNG means ffmpeg produced no frame (bad time or file), and the result is
            // then null.
            Bitmap bitmap = png.length() > 0 ? BitmapFactory.decodeFile(png.getAbsolutePath()) : null;
            png.delete();
            return bitmap;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /**
     * Runs a host command and returns its combined stdout and stderr, or "" on any failure. The
     * output is read to its end before waiting, so a full pipe cannot stall the process.
     */
    static String run(String... command) {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor(60, TimeUnit.SECONDS);
            return out;
        } catch (Exception e) {
            return "";
        }
    }

    /** The media store: files (kinds video, audio, images) in an in-memory table, queried with SQL. */
    public static class Store extends ContentProvider {
        /**
         * An in-memory SQLite database (null path), so the store starts empty for every provider
         * instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // `_data` is UNIQUE, so a path is listed at most once; `add` looks it up before
            // inserting.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                    + " _display_name TEXT, title TEXT, mime_type TEXT, media_type INTEGER, _size INTEGER,"
                    + " duration INTEGER, width INTEGER, height INTEGER, resolution TEXT, date_added INTEGER,"
                    + " date_modified INTEGER, artist TEXT, artist_id INTEGER, album TEXT, album_id INTEGER,"
                    + " album_key TEXT, bucket_id INTEGER, bucket_display_name TEXT)");
            return true;
        }

        /** The content Uri of a file in the store, adding the file first when it is not listed. */
        Uri add(String path) {
            // A path that is already listed returns its existing Uri, so repeated scans and
            // broadcasts do not duplicate rows.
            try (Cursor c = db.query("files", new String[] {"_id", "media_type"}, "_data=?",
                    new String[] {path}, null, null, null)) {
                if (c.moveToFirst()) {
                    return uri(c.getInt(1), c.getLong(0));
                }
            }
            File file = new File(path);
            Map<Integer, String> info = probe(path);
            String mime = info == null ? null : info.get(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            // media_type 1 is image (from the MIME type), 3 is anything ffprobe found video in,
            // and 2 is everything else, including unprobeable files.
            int type = mime != null && mime.startsWith("image/") ? 1
                    : info != null && info.containsKey(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) ? 3 : 2;
            String name = file.getName();
            String title = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            // Album and bucket values come from the parent folder; this needs a path with a
            // parent, which absolute paths from callers have.
            String folder = file.getParentFile().getName();
            ContentValues v = new ContentValues();
            v.put("_data", path);
            v.put("_display_name", name);
            v.put("title", title);
            v.put("mime_type", mime);
            v.put("media_type", type);
            v.put("_size", file.length());
            v.put("duration", duration(info));
            String w = info == null ? null : info.get(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = info == null ? null : info.get(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (w != null && h != null) {
                v.put("width", Integer.parseInt(w));
                v.put("height", Integer.parseInt(h));
                v.put("resolution", w + "x" + h);
            }
            // Dates are stored in seconds, while `lastModified` is in milliseconds.
            v.put("date_added", file.lastModified() / 1000);
            v.put("date_modified", file.lastModified() / 1000);
            v.put("artist", "<unknown>");
            v.put("artist_id", 1);
            v.put("album", folder);
            // Masked to keep album_id in 0..65535.
            v.put("album_id", folder.hashCode() & 0xffff);
            v.put("album_key", folder.toLowerCase());
            v.put("bucket_id", file.getParent().hashCode());
            v.put("bucket_display_name", folder);
            return uri(type, db.insert("files", null, v));
        }

        private static Uri uri(int mediaType, long id) {
            String kind = mediaType == 1 ? "images" : mediaType == 3 ? "video" : "audio";
            return ContentUris.withAppendedId(Uri.parse("content://media/external/" + kind + "/media"), id);
        }

        /** content://media/VOLUME/(video|audio|images)/media[/ID] or content://media/VOLUME/file[/ID]. */
        private SQLiteQueryBuilder builder(Uri uri) {
            // Path segments are [volume, kind, ...]. For `.../external/video/media/7` the kind is
            // "video" (type 3) and the id is 7. For `.../external/file`, type 0 adds no media
            // filter.
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            qb.setTables("files");
            List<String> parts = uri.getPathSegments();
            String kind = parts.size() > 1 ? parts.get(1) : "file";
            int type = kind.equals("images") ? 1 : kind.equals("audio") ? 2 : kind.equals("video") ? 3 : 0;
            // `appendWhere("1")` gives the following `AND` clauses something to attach to, and
            // stays true when there are none.
            qb.appendWhere("1");
            if (type != 0) {
                qb.appendWhere(" AND media_type=" + type);
            }
            String last = uri.getLastPathSegment();
            if (last != null && last.matches("\\d+")) {
                // The id is re-parsed as a long, so only digits enter the SQL.
                qb.appendWhere(" AND _id=" + Long.parseLong(last));
            }
            return qb;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The Uri's restrictions are ANDed with the caller's selection; there is no grouping.
            return builder(uri).query(db, projection, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            // Gives the MIME type of the first matching row, or null when nothing matches.
            try (Cursor c = query(uri, new String[] {"mime_type"}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String path = values.getAsString("_data");
            return path == null ? null : add(path);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int count = 0;
            // Ids are collected through `query`, so the Uri's kind and id restrict which rows are
            // deleted, and then each row is removed by id.
            try (Cursor c = query(uri, new String[] {"_id"}, selection, args, null)) {
                while (c.moveToNext()) {
                    count += db.delete("files", "_id=?", new String[] {c.getString(0)});
                }
            }
            return count;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            int count = 0;
            try (Cursor c = query(uri, new String[] {"_id"}, selection, args, null)) {
                while (c.moveToNext()) {
                    count += db.update("files", values, "_id=?", new String[] {c.getString(0)});
                }
            }
            return count;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The content Uri resolves through `_data` back to the host file, which is opened with
            // the requested mode.
            String path = pathOf(uri.toString());
            if (path == null) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** MediaMetadataRetriever answering from the file itself (ffprobe, ffmpeg for frames). */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        /**
         * Set by every `setDataSource` overload; null until one succeeds.
         */
        private String path;

        /**
         * Throws IllegalArgumentException when the source does not resolve to a probeable file, so
         * callers see a failed data source.
         */
        private void open(String source) {
            path = pathOf(source);
            if (probe(path) == null) {
                throw new IllegalArgumentException("setDataSource failed: " + source);
            }
        }

        @Override
        @Implementation
        protected void setDataSource(String source) {
            open(source);
        }

        @Override
        @Implementation
        protected void setDataSource(String source, Map<String, String> headers) {
            open(source);
        }

        @Override
        @Implementation
        protected void setDataSource(Context context, Uri uri) {
            open(uri == null ? null : uri.toString());
        }

        @Override
        @Implementation
        protected void setDataSource(FileDescriptor fd, long offset, long length) {
            try { // the file an open descriptor reads (Linux)
                // The descriptor's private int field names `/proc/self/fd/N`, whose symlink target
                // is the file's path; offset and length are not used.
                open(Files.readSymbolicLink(Paths.get("/proc/self/fd/" + ReflectionHelpers.getField(fd, "fd"))).toString());
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("setDataSource failed: " + fd);
            }
        }

        @Override
        @Implementation
        protected String extractMetadata(int key) {
            Map<Integer, String> info = probe(path);
            return info == null ? null : info.get(key);
        }

        /**
         * Always returns null, so no embedded art is ever reported.
         */
        @Implementation
        protected byte[] getEmbeddedPicture() {
            return null;
        }

        @Override
        @Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option, MediaMetadataRetriever.BitmapParams params) {
            // Option flags and bitmap params do not affect the result; the frame is taken at full
            // size.
            return frame(path, timeUs, 0, 0);
        }

        @Override
        @Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            return frame(path, timeUs, 0, 0);
        }

        @Override
        @Implementation
        protected Bitmap getFrameAtTime() {
            return frame(path, 0, 0, 0);
        }

        @Override
        @Implementation
        protected Bitmap getScaledFrameAtTime(long timeUs, int option, int width, int height) {
            return frame(path, timeUs, width, height);
        }

        @Implementation
        protected Bitmap getScaledFrameAtTime(long timeUs, int option, int width, int height,
                MediaMetadataRetriever.BitmapParams params) {
            return frame(path, timeUs, width, height);
        }
    }

    /** The media scanner: adds each file to the media store and reports its content Uri. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Each path is listed (or looked up) synchronously. The callback is posted to the main
         * looper, so it runs only when the test lets that looper run.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                Uri uri = store.add(new File(path).getAbsolutePath());
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(path, uri));
                }
            }
        }
    }

    /**
     * VideoView playing on the virtual clock: prepared with the file's real duration, position moving
     * while it plays, completion at the end (or looping when the player was set to loop).
     */
    @Implements(VideoView.class)
    public static class Video extends ShadowVideoView {
        /**
         * State: `base` is the position in ms when playback last stopped or started, and `since`
         * is the uptime when playback began, or -1 when not playing. The single `end` instance
         * lets `removeCallbacks` cancel a pending completion.
         */
        @RealObject private VideoView view;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable end = this::complete;
        private MediaPlayer player;
        private String path;
        private int base;
        private long since = -1;

        @Override
        @Implementation
        protected void setVideoPath(String path) {
            super.setVideoPath(path);
            prepare(path);
        }

        @Override
        @Implementation
        protected void setVideoURI(Uri uri) {
            super.setVideoURI(uri);
            prepare(uri == null ? null : uri.toString());
        }

        private void prepare(String source) {
            // Cancels any completion still pending from a previous source before switching files.
            halt(0);
            path = pathOf(source);
            Map<Integer, String> info = probe(path);
            // The duration is known at once; the listeners run later, from the posted task.
            setDuration(duration(info));
            handler.post(() -> {
                if (info == null) {
                    if (getOnErrorListener() != null) {
                        getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                    }
                    return;
                }
                // VideoView sizes itself from its private `mVideoWidth`/`mVideoHeight`, so the
                // probed size is written there and a layout is requested.
                for (String[] size : new String[][] {{"mVideoWidth", info.get(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)},
                        {"mVideoHeight", info.get(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)}}) {
                    ReflectionHelpers.setField(view, size[0], size[1] == null ? 0 : Integer.parseInt(size[1]));
                }
                view.requestLayout();
                // The new `MediaPlayer` prepares through `ShadowMediaPlayer`, which uses the info
                // provider from `setUp` for its duration.
                player = new MediaPlayer();
                try {
                    player.setDataSource(path);
                    player.prepare();
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                if (getOnPreparedListener() != null) {
                    getOnPreparedListener().onPrepared(player);
                }
            });
        }

        private void halt(int position) {
            base = position;
            since = -1;
            handler.removeCallbacks(end);
        }

        /**
         * Starts the clock from `base` and schedules completion for the remaining time. For
         * example, a 5000 ms video at base 2000 completes 3000 ms later on the virtual clock.
         */
        private void run() {
            since = SystemClock.uptimeMillis();
            handler.removeCallbacks(end);
            handler.postDelayed(end, Math.max(0, getDuration() - base));
        }

        private void complete() {
            // A looping player restarts from 0 instead of completing.
            if (player != null && player.isLooping()) {
                base = 0;
                run();
                return;
            }
            super.pause();
            // Stops at the end, so `getCurrentPosition` reports the full duration.
            halt(getDuration());
            if (getOnCompletionListener() != null) {
                getOnCompletionListener().onCompletion(player);
            }
        }

        @Override
        @Implementation
        protected void start() {
            super.start();
            // A second `start` while playing does nothing. Starting from the end plays again from
            // 0.
            if (since < 0) {
                if (base >= getDuration()) {
                    base = 0;
                }
                run();
            }
        }

        @Override
        @Implementation
        protected void pause() {
            super.pause();
            halt(getCurrentPosition());
        }

        @Override
        @Implementation
        protected void stopPlayback() {
            super.stopPlayback();
            halt(0);
        }

        @Override
        @Implementation
        protected void suspend() {
            super.suspend();
            halt(0);
        }

        @Override
        @Implementation
        protected void seekTo(int msec) {
            super.seekTo(msec);
            boolean playing = since >= 0;
            // Clamps into 0..duration; for example, seeking to 99999 on a 5000 ms video lands at
            // 5000. Playback continues if it was running.
            halt(Math.max(0, Math.min(msec, getDuration())));
            if (playing) {
                run();
            }
        }

        @Override
        @Implementation
        protected int getCurrentPosition() {
            // While playing, the position is base plus elapsed uptime, capped at the duration. For
            // example, base 2000 started at uptime 10000 reads 2500 at 10500.
            return since < 0 ? base : (int) Math.min(getDuration(), base + SystemClock.uptimeMillis() - since);
        }

        @Override
        @Implementation
        protected boolean isPlaying() {
            return since >= 0;
        }

        /** The picture the view shows now, fitted into its size. */
        Bitmap picture(int width, int height) {
            // The current position is in ms and becomes µs for ffmpeg; with no probeable file the
            // result is null.
            return probe(path) == null ? null : frame(path, getCurrentPosition() * 1000L, width, height);
        }
    }
}
