/*
 * Runs the app as a scripted session inside one JUnit test. run() reads system properties,
 * prepares storage through Device, launches an activity and hands each step to perform(). After
 * every step, settle() pumps the main looper until background threads are quiet, and report() and
 * files() print the state. The host keeps its own back stack as a list of Entry objects: follow()
 * turns intents the app started into new entries and finished activities into closes that deliver
 * results. An intent for another app becomes a pending picker that only a pick or back step
 * answers.
 */
package belriza.videofiltereffect.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: boots the application and its launcher activity under Robolectric (the host), then
 * carries out the steps given, following the activities the app starts and the results they return.
 * <pre>
 * ./start.sh STORAGE [STEP...]    (other -D properties before STORAGE), which runs
 * mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstorage=DIR -Dsteps="STEP;STEP..."
 *   -Dstorage=DIR     the device's storage (Environment.getExternalStorageDirectory()); screens go to DIR/screens
 *   -Dmedia=F1,F2     files the media store lists (picked files are added too)
 *   -Dfxserver=DIR    serve DIR as the fx clips' server (media.example, port 80; see src/test/resources/hosts)
 *   -Dactivity=CLASS  start this activity instead of the launcher; -Dextras=k=v,k=int:5 its string/int extras
 *   -Dsettle=MS       virtual time run after each step once background work is done (3000)
 *   -Dtimeout=S       real time a step may wait for background work (600)
 * Steps (';' between them):
 *   tap:ID|TEXT       tap the shown view with that id name (or android.R.id.NAME) or text (the open dialog first)
 *   item:ID:N         entry N (from 0) of that list, grid or RecyclerView (tap), ViewPager (page), Spinner
 *   type:ID:TEXT      put the text into the field
 *   seek:ID:N         drag that SeekBar to N
 *   drag:ID:P:Q       drag a finger across that view from P to Q percent of its width (a range bar's thumb)
 *   pick:PATH         answer the open picker (gallery, music...) with that file, as a content://media Uri
 *   button:positive|negative|neutral   press the open dialog's button
 *   menu:TITLE        choose that item of the open popup menu
 *   back              back key: closes the picker (cancelled), the popup menu, the dialog or the activity
 *   wait:MS           let MS ms of virtual time pass
 * </pre>
 * After each step it prints the activity in front, the toast, the dialog, the files new, changed or gone in
 * DIR, and saves the screen as DIR/screens/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.Retriever.class, Device.Video.class, Device.Scanner.class})
public class AppStart {
    /** An activity on the back stack, who started it and for which request code. */
    private static class Entry {
        /**
         * The controller drives the activity through its lifecycle, and activity() returns the
         * instance it built.
         */
        ActivityController<? extends Activity> controller;
        /**
         * The entry that started this one. A negative request means no result is wanted, as for
         * the launch, which is opened with -1.
         */
        Entry caller;
        int request;
        /**
         * Set once pause and stop have run, so stop() acts only once and comeBack() knows to
         * restart.
         */
        boolean stopped;
        /**
         * The last permissions request answered, compared by identity so the same request is not
         * answered twice.
         */
        Object permissions;

        Activity activity() {
            return controller.get();
        }
    }

    // The last element is the activity in front.
    private final List<Entry> stack = new ArrayList<>();
    // Synchronized because the default uncaught-exception handler adds to it from any thread.
    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
    // Set while another app's activity is open for a result; it holds the waiting caller and its
    // request code until answer() clears it.
    private Entry pickerCaller;
    private int pickerRequest;
    private Application app;
    private Set<Thread> baseline;
    // The toast count at the last report, so a toast is printed only once.
    private int toasts;
    // Maps each storage-relative path to "size bytes mtime", from the previous step.
    private Map<String, String> files;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The storage defaults to target/storage, resolved to an absolute path.
        File storage = new File(System.getProperty("storage", "target/storage")).getAbsoluteFile();
        File screens = new File(storage, "screens");
        screens.mkdirs();
        // Screenshots from an earlier run are removed, so the numbers shown are this run's.
        for (File old : screens.listFiles()) {
            old.delete();
        }
        // Device gets the application, the storage and the comma-separated media list.
        Device.setUp(app, storage, list(System.getProperty("media", ""), ","));
        if (System.getProperty("fxserver") != null) {
            // The given directory is served on port 80 for the whole run.
            fileserver.FileServer.start(new File(System.getProperty("fxserver")), 80);
        }
        // A first snapshot, so step 0 prints only what the app itself writes.
        files = snapshot(storage);
        // Exceptions on any thread are recorded instead of printed. settle() stops on them and the
        // step is failed.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Threads alive before the app starts are never counted as busy.
        baseline = Thread.getAllStackTraces().keySet();
        String name = System.getProperty("activity", "");
        // Without -Dactivity the manifest's launcher is used; otherwise an explicit ACTION_MAIN
        // intent is built for the named class.
        Intent launch = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_MAIN).setClassName(app, name);
        if (launch == null) {
            throw new AssertionError("no MAIN/LAUNCHER activity in the manifest: give -Dactivity=CLASS");
        }
        for (String extra : list(System.getProperty("extras", ""), ",")) {
            // "k=int:5" puts the int 5 and anything else a string, e.g. "mode=fast" puts "fast".
            // An extra with no '=' fails with an index exception before any step runs.
            String[] kv = extra.split("=", 2);
            if (kv[1].startsWith("int:")) {
                launch.putExtra(kv[0], Integer.parseInt(kv[1].substring(4)));
            } else {
                launch.putExtra(kv[0], kv[1]);
            }
        }
        print("application " + app.getClass().getName() + ", storage " + storage);
        List<String> steps = new ArrayList<>(list(System.getProperty("steps", ""), ";"));
        // Step 0 is only a label for the launch, which is opened directly rather than parsed by
        // perform().
        steps.add(0, "start " + launch.getComponent().getClassName());
        String failure = null;
        // The loop stops after the first failure but still reports that step and its files.
        for (int i = 0; i < steps.size() && failure == null; i++) {
            String step = steps.get(i);
            print("== " + i + " " + step);
            try {
                if (i == 0) {
                    open(launch, null, -1);
                } else {
                    perform(step);
                }
                settle();
            } catch (Throwable e) {
                failure = "step " + i + " (" + step + "): " + e;
                trace(e);
            }
            // A background crash fails the step even when the step itself returned normally.
            if (failure == null && !crashes.isEmpty()) {
                failure = "step " + i + " (" + step + "): crash in the background: " + crashes.get(0);
                trace(crashes.get(0));
            }
            // Screens are named by step number with two digits, e.g. step 3 is saved as 03.png.
            report(new File(screens, String.format("%02d.png", i)));
            files(storage);
        }
        if (failure != null) {
            print("FAILED " + failure);
            AssertionError error = new AssertionError(failure);
            // The stack trace is emptied because the cause was already printed through trace(), so
            // JUnit shows only the message.
            error.setStackTrace(new StackTraceElement[0]);
            throw error;
        }
    }

    private void perform(String step) throws Exception {
        // Only the first ':' splits off the step name, and the argument is split once more into ID
        // and the rest. For example, "type:name:a:b" types "a:b" into name, and "drag:bar:10:90"
        // gives the id bar and the span "10:90".
        String[] parts = step.split(":", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        String[] two = arg.split(":", 2);
        switch (parts[0]) {
            case "tap":
                tap(find(arg));
                break;
            case "item":
                item(two[0], Integer.parseInt(two[1]));
                break;
            case "type":
                TextView field = (TextView) find(two[0]);
                // Focus comes first, as a user typing would give it; the cursor is then put at the
                // end of the text.
                field.requestFocus();
                field.setText(two[1]);
                if (field instanceof EditText) {
                    ((EditText) field).setSelection(two[1].length());
                }
                break;
            case "seek":
                SeekBar bar = (SeekBar) find(two[0]);
                // Reflection calls SeekBar's own tracking hooks and
                // ProgressBar.setProgressInternal with fromUser true and animate false. The
                // SeekBar's listener therefore sees a user's drag rather than a programmatic
                // change.
                call(bar, SeekBar.class, "onStartTrackingTouch");
                Method set = ProgressBar.class.getDeclaredMethod("setProgressInternal", int.class, boolean.class,
                        boolean.class);
                set.setAccessible(true);
                set.invoke(bar, Integer.parseInt(two[1]), true, false);
                call(bar, SeekBar.class, "onStopTrackingTouch");
                break;
            case "drag":
                View view = find(two[0]);
                String[] span = two[1].split(":");
                // Three events run along the view's vertical middle: DOWN at P, then MOVE and UP
                // both at Q, at 0, 50 and 100 ms after the down time. For example, a 300-pixel
                // view and "10:90" give x = 30, 270 and 270.
                float y = view.getHeight() / 2f;
                long time = SystemClock.uptimeMillis();
                int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
                for (int i = 0; i < actions.length; i++) {
                    float x = view.getWidth() * Float.parseFloat(span[Math.min(i, 1)]) / 100f;
                    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50 * i, actions[i], x, y, 0));
                }
                break;
            case "pick":
                // A relative path is resolved against the working directory. The step fails unless
                // a picker is open and the file exists.
                File file = new File(arg).getAbsoluteFile();
                if (pickerCaller == null || !file.isFile()) {
                    throw new IllegalStateException(pickerCaller == null ? "no picker is open" : "no file " + file);
                }
                // The file is added to Device's media store, and the returned Uri is the picker's
                // answer, with a read grant as a gallery would give.
                answer(Activity.RESULT_OK, new Intent().setData(Device.store.add(file.getPath()))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                break;
            case "button":
                Dialog dialog = dialog();
                // -1, -2 and -3 are DialogInterface's positive, negative and neutral buttons. Any
                // word other than positive or negative means neutral.
                int which = arg.equals("positive") ? -1 : arg.equals("negative") ? -2 : -3;
                Button button = dialog == null ? null
                        : (Button) dialog.getClass().getMethod("getButton", int.class).invoke(dialog, which);
                if (button == null || !button.isShown()) {
                    throw new IllegalStateException("no " + arg + " button in an open dialog");
                }
                button.performClick();
                break;
            case "menu":
                PopupMenu popup = popup();
                MenuItem item = null;
                // Titles match ignoring case and only visible items count; when several match, the
                // last one wins.
                for (int i = 0; popup != null && i < popup.getMenu().size(); i++) {
                    if (popup.getMenu().getItem(i).isVisible()
                            && arg.equalsIgnoreCase(String.valueOf(popup.getMenu().getItem(i).getTitle()))) {
                        item = popup.getMenu().getItem(i);
                    }
                }
                if (item == null) {
                    throw new IllegalStateException("no popup menu open with an item '" + arg + "'");
                }
                // The menu is dismissed before the listener runs, as tapping an item closes it,
                // and the listener is called directly.
                popup.dismiss();
                if (shadowOf(popup).getOnMenuItemClickListener() != null) {
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                }
                break;
            case "back":
                back();
                break;
            case "wait":
                // Virtual time on the main looper advances, running whatever falls due in it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private static void call(Object target, Class<?> type, String method) throws Exception {
        // getDeclaredMethod finds only a method declared by the given type itself, so the type
        // named must be the one declaring it.
        Method m = type.getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(target);
    }

    private void back() {
        Dialog dialog = dialog();
        // Order of precedence: an open picker is cancelled first, then a popup menu, then a
        // dialog. Only with none of these does the front activity get the back key, and with no
        // activity left that call fails with a NullPointerException.
        if (pickerCaller != null) {
            answer(Activity.RESULT_CANCELED, null);
        } else if (popup() != null) {
            popup().dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().activity().onBackPressed();
        }
    }

    // ---- the screen: finding views and acting on them ----

    private List<View> roots() {
        // The dialog's window comes first, so find() and pick() prefer views in an open dialog
        // over the activity behind it.
        List<View> roots = new ArrayList<>();
        Dialog dialog = dialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().activity().getWindow().getDecorView());
        }
        return roots;
    }

    private View find(String arg) {
        // getIdentifier returns 0 for an unknown name, leaving only the text tests. The 13
        // characters of "android.R.id." are cut, so "android.R.id.button1" looks up button1 in the
        // android package.
        int id = arg.startsWith("android.R.id.") ? app.getResources().getIdentifier(arg.substring(13), "id", "android")
                : app.getResources().getIdentifier(arg, "id", app.getPackageName());
        List<Predicate<View>> tests = new ArrayList<>();
        if (id != 0) {
            tests.add(v -> v.getId() == id);
        }
        // Tests run in order: id, then whole text ignoring case, then text containing the
        // argument. Each test is tried on all roots before the next, so an exact match anywhere
        // beats a partial one.
        tests.add(v -> text(v).equalsIgnoreCase(arg));
        tests.add(v -> text(v).toLowerCase().contains(arg.toLowerCase()));
        for (Predicate<View> test : tests) {
            View view = pick(test);
            if (view != null) {
                return view;
            }
        }
        throw new IllegalStateException("no view shown with id or text '" + arg + "'");
    }

    /** The first shown view that passes the test, one on the screen first (not a pager's next page). */
    private View pick(Predicate<View> test) {
        // The first pass requires part of the view to be on screen; the second accepts any shown
        // view.
        for (boolean onScreen : new boolean[] {true, false}) {
            for (View root : roots()) {
                View view = first(root, v -> v.isShown() && (!onScreen || v.getGlobalVisibleRect(new Rect()))
                        && test.test(v));
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    private static String text(View v) {
        // Buttons are TextViews, so their labels count; other views are matched by their content
        // description.
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
        return text == null ? "" : text.toString().trim();
    }

    // Depth first, a parent before its children and children in index order, returning the first
    // match or null.
    private static View first(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap: a touch on the view's visible part through its window (scrolled to), else its click listener. */
    private void tap(View view) {
        Rect visible = new Rect();
        // With no visible part, the view asks its parents to scroll it in at once, and a frame
        // runs so the scroll is laid out.
        if (!view.getGlobalVisibleRect(visible)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            frames();
        }
        if (!view.isEnabled()) {
            print("(tapped a disabled view: nothing happens)");
        } else if (view.getGlobalVisibleRect(visible)) {
            // the first point of a grid over its visible part, centre first, where no view above takes the finger
            float x = visible.exactCenterX();
            float y = visible.exactCenterY();
            View root = view.getRootView();
            for (int i = 0; i < 25; i++) {
                // The column (i % 5 + 2) % 5 - 2 runs 0, 1, 2, -2, -1, so the x fractions are 0.5,
                // 0.7, 0.9, 0.1, 0.3; rows follow the same pattern from i / 5. Point 0 is the
                // centre. If none of the 25 points passes, the centre is used.
                float px = visible.left + visible.width() * (0.5f + ((i % 5 + 2) % 5 - 2) * 0.2f);
                float py = visible.top + visible.height() * (0.5f + ((i / 5 + 2) % 5 - 2) * 0.2f);
                View taker = taker(root, (int) px, (int) py);
                // A point passes when nothing clickable takes it there, or when the view that
                // takes it lies inside the target or contains it.
                if (taker == null || within(taker, view) || within(view, taker)) {
                    x = px;
                    y = py;
                    break;
                }
            }
            long time = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle(); // the click that the touch posts
        } else if (view.hasOnClickListeners()) {
            view.performClick();
        } else if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int n = list.getPositionForView(view);
            list.performItemClick(view, n, list.getItemIdAtPosition(n));
        } else if (!view.performClick()) {
            throw new IllegalStateException("view is off screen and not clickable");
        }
    }

    /** The view that takes a finger at x, y of the window: the topmost clickable one there, as touches are handed down. */
    private static View taker(View view, int x, int y) {
        Rect bounds = new Rect();
        // A view that is not visible, or that does not cover the point, takes nothing, and neither
        // do its children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(bounds) || !bounds.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first because later children are drawn on top.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View taken = taker(((ViewGroup) view).getChildAt(i), x, y);
                if (taken != null) {
                    return taken;
                }
            }
        }
        // When no child takes the point, a clickable container takes it itself; otherwise the
        // point passes on up.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean within(View inner, View outer) {
        // Walks up from inner through its parents, so a view also counts as within itself.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private void item(String id, int n) {
        // An id of "" or "-" picks the first shown AdapterView or RecyclerView.
        View view = id.isEmpty() || id.equals("-")
                ? pick(v -> v instanceof AdapterView || v instanceof RecyclerView) : find(id);
        if ((view instanceof HorizontalScrollView || view instanceof ScrollView) && ((ViewGroup) view).getChildCount() == 1) {
            view = ((ViewGroup) view).getChildAt(0); // a scroll view's entries are its content's children
        }
        if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(n);
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // The list scrolls and a frame runs, so the holder exists only if position n was laid
            // out; otherwise the step fails.
            list.scrollToPosition(n);
            frames();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new IllegalStateException("no entry " + n + " in " + id);
            }
            tap(holder.itemView);
        } else if (view instanceof AbsSpinner) {
            ((AbsSpinner) view).setSelection(n);
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            if (list instanceof AbsListView) {
                // Selection scrolls an AbsListView, and a frame lays out the new children before
                // indexing.
                list.setSelection(n);
                frames();
            }
            // Children are indexed from the first visible position, e.g. the first visible 4 and n
            // = 6 give child 2.
            View child = list.getChildAt(n - list.getFirstVisiblePosition());
            if (child != null) {
                // Scrolled into view first, as a user would (e.g. a grid in a HorizontalScrollView).
                child.requestRectangleOnScreen(new Rect(0, 0, child.getWidth(), child.getHeight()), true);
                frames();
                tap(child);
            } else if (n < list.getCount()) {
                // An entry in the adapter but not laid out is clicked with no view.
                list.performItemClick(null, n, list.getItemIdAtPosition(n));
            } else {
                throw new IllegalStateException("no entry " + n + " in " + id);
            }
        } else if (view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount()) {
            tap(((ViewGroup) view).getChildAt(n));
        } else {
            throw new IllegalStateException("no list '" + id + "' with an entry " + n);
        }
    }

    private static void frames() {
        // 100 ms of virtual time lets posted layout and scroll work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static PopupMenu popup() {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Only the latest popup is considered, and only while it is showing.
        return popup != null && shadowOf(popup).isShowing() ? popup : null;
    }

    /** The last dialog shown that is still open, unless it belongs to an activity not in front. */
    private Dialog dialog() {
        Dialog open = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // Context wrappers, such as a theme wrapper, are unwrapped until an Activity or a
            // plain context remains.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // A dialog whose context is no activity always counts. Among the matches, the latest
            // shown wins.
            if (dialog.isShowing() && (!(owner instanceof Activity) || top() != null && owner == top().activity())) {
                open = dialog;
            }
        }
        return open;
    }

    // ---- the activities: starting, finishing, results ----

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Lets the main looper and background work finish, following the activities as they change. */
    private void settle() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // settle is the virtual time that must pass with no busy thread. timeout is real seconds,
        // 600 by default, and a notice is printed every 30 real seconds while waiting.
        long settle = Long.getLong("settle", 3000);
        long deadline = System.currentTimeMillis() + Long.getLong("timeout", 600) * 1000;
        long quiet = 0;
        long notice = System.currentTimeMillis() + 30000;
        // The loop ends at once when any crash has been recorded.
        while (crashes.isEmpty()) {
            main.idle();
            // Any started, finished or permission change resets the quiet time, and the loop looks
            // again.
            if (follow()) {
                quiet = 0;
                continue;
            }
            List<String> busy = busy();
            // Running past the deadline only prints and returns; the step is not failed for it.
            if (System.currentTimeMillis() > deadline) {
                print("timed out waiting for " + busy);
                return;
            }
            if (!busy.isEmpty() && System.currentTimeMillis() > notice) {
                print("waiting for " + busy);
                notice += 30000;
            }
            if (!busy.isEmpty()) {
                // While threads are busy, 20 ms of real time and 20 ms of virtual time pass
                // together.
                quiet = 0;
                Thread.sleep(20);
                main.idleFor(Duration.ofMillis(20));
            } else if (quiet < settle) {
                // Quiet time builds up in 50 ms steps, so the default 3000 takes 60 quiet idles
                // before returning.
                main.idleFor(Duration.ofMillis(50));
                quiet += 50;
            } else {
                return;
            }
        }
    }

    /** The app's threads still at work: not daemons, not there at the start, not waiting for work. */
    private List<String> busy() {
        List<String> busy = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            if (t.isDaemon() || baseline.contains(t) || !t.isAlive()) {
                continue;
            }
            // A thread counts as idle if its stack shows it waiting in a pool for a task, in a
            // looper for a message or in a Timer's loop.
            boolean idle = Arrays.stream(e.getValue()).anyMatch(f -> {
                String at = f.getClassName() + "." + f.getMethodName();
                return at.equals("java.util.concurrent.ThreadPoolExecutor.getTask")
                        || at.equals("android.os.MessageQueue.next") || at.equals("java.util.TimerThread.mainLoop");
            });
            if (!idle) {
                busy.add(t.getName());
            }
        }
        return busy;
    }

    /** Opens the activities started since the last look, closes the finished ones, answers permissions. */
    private boolean follow() throws ClassNotFoundException {
        boolean changed = false;
        ShadowApplication shadow = shadowOf(app);
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult r; (r = shadow.getNextStartedActivityForResult()) != null; ) {
            // The application's record is read newest first, so inserting at the front opens the
            // intents in the order they were started.
            started.add(0, r);
        }
        // Anything left in the record is cleared, so the same intents are not read again.
        shadow.clearNextStartedActivities();
        for (ShadowActivity.IntentForResult r : started) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(r.intent.getAction())) {
                continue; // answered below
            }
            open(r.intent, top(), r.requestCode);
            changed = true;
        }
        for (Entry e : new ArrayList<>(stack)) {
            // A finished activity is closed and the one below is resumed with its result.
            if (e.activity().isFinishing() && stack.contains(e)) {
                close(e, true);
                changed = true;
            }
        }
        Entry top = top();
        ShadowActivity.PermissionsRequest asked = top == null ? null
                : shadowOf(top.activity()).getLastRequestedPermission();
        if (asked != null && asked != top.permissions) {
            top.permissions = asked;
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                // Each result is whatever the application holds for that permission, granted or
                // denied, and it is delivered straight to the front activity.
                results[i] = app.checkSelfPermission(asked.requestedPermissions[i]);
            }
            top.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            changed = true;
        }
        return changed;
    }

    private void open(Intent intent, Entry caller, int request) throws ClassNotFoundException {
        // A chooser is followed through to the intent it wraps.
        Intent target = Intent.ACTION_CHOOSER.equals(intent.getAction())
                && intent.getParcelableExtra(Intent.EXTRA_INTENT) != null
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        ComponentName component = target.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(target, 0);
            // An implicit intent counts only when it resolves to an activity of this app.
            if (info != null && info.activityInfo.packageName.equals(app.getPackageName())) {
                component = new ComponentName(app, info.activityInfo.name);
            }
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            print("another app opens: " + target + (target.getType() != null ? " type " + target.getType() : ""));
            // Another app's activity is not run. A request for a result makes it the pending
            // picker and stops the caller, as a full-screen picker would.
            if (request >= 0 && caller != null) {
                pickerCaller = caller;
                pickerRequest = request;
                stop(caller);
                print("(answer it with pick:PATH, or back)");
            }
            return;
        }
        try {
            // A class missing from the manifest fails the way the platform does.
            app.getPackageManager().getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ActivityNotFoundException("Unable to find explicit activity class " + component
                    + "; have you declared this activity in your AndroidManifest.xml?");
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // Clear-top searches from the front for the same class and closes everything above it
            // without resuming anything. With single-top, the existing one receives the new intent
            // and comes back; otherwise it is closed too and a new instance is built.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass().getName().equals(component.getClassName())) {
                    Entry existing = stack.get(i);
                    while (top() != existing) {
                        close(top(), false);
                    }
                    if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        existing.controller.newIntent(intent);
                        comeBack(existing, -1, 0, null);
                        return;
                    }
                    close(existing, false);
                    break;
                }
            }
        }
        Entry below = top();
        // The activity below is paused before the new one is set up and stopped after, in the
        // platform's order.
        if (below != null && !below.stopped) {
            below.controller.pause();
        }
        Entry entry = new Entry();
        entry.caller = caller;
        entry.request = request;
        entry.controller = Robolectric.buildActivity(Class.forName(component.getClassName())
                .asSubclass(Activity.class), intent);
        if (request >= 0 && caller != null) {
            // Setting the calling activity makes getCallingActivity() answer in the started
            // activity.
            shadowOf(entry.activity()).setCallingActivity(caller.activity().getComponentName());
        }
        // The entry goes on the stack before setup, so top() already returns it while its
        // lifecycle methods run.
        stack.add(entry);
        print("opens " + component.getClassName());
        entry.controller.setup();
        if (below != null) {
            stop(below);
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // Clear-task closes every entry below the new one.
            while (stack.get(0) != entry) {
                close(stack.get(0), false);
            }
        }
    }

    private void stop(Entry entry) {
        if (!entry.stopped) {
            // An entry is paused and stopped at most once, however often stop() is called.
            entry.controller.pause().stop();
            entry.stopped = true;
        }
    }

    /** Closes an activity: its result goes to its caller; the one below comes back when it was on top. */
    private void close(Entry entry, boolean resumeBelow) {
        boolean wasTop = entry == top();
        if (!entry.stopped) {
            entry.controller.pause();
        }
        stack.remove(entry);
        ShadowActivity shadow = shadowOf(entry.activity());
        // The result goes to the caller only if the caller is still on the stack.
        Entry caller = stack.contains(entry.caller) ? entry.caller : null;
        if (wasTop && resumeBelow && top() != null) {
            // When the closed entry was in front, the new top comes back, and it receives the
            // result only if it is the caller. Otherwise the caller gets its result at once
            // without being resumed.
            comeBack(top(), caller == top() ? entry.request : -1, shadow.getResultCode(), shadow.getResultIntent());
        } else if (caller != null && entry.request >= 0) {
            shadowOf(caller.activity()).internalCallDispatchActivityResult(null, entry.request,
                    shadow.getResultCode(), shadow.getResultIntent());
        }
        // Stop runs before destroy only for entries that were not stopped already.
        if (!entry.stopped) {
            entry.controller.stop();
        }
        entry.controller.destroy();
        print("closes " + entry.activity().getClass().getName());
    }

    private void answer(int result, Intent data) {
        Entry caller = pickerCaller;
        // The picker is cleared before the caller comes back, so anything the result starts is not
        // taken for the same picker.
        pickerCaller = null;
        comeBack(caller, pickerRequest, result, data);
    }

    /** An activity back in front: restarted, given the result for its request (if any), resumed. */
    private void comeBack(Entry entry, int request, int result, Intent data) {
        if (entry.stopped) {
            entry.controller.restart();
        }
        if (request >= 0) {
            // The result is delivered before resume, as the platform calls onActivityResult before
            // onResume.
            shadowOf(entry.activity()).internalCallDispatchActivityResult(null, request, result, data);
        }
        entry.stopped = false;
        // Window focus is given last, as a resumed front activity would have it.
        entry.controller.resume().postResume().windowFocusChanged(true);
    }

    // ---- what the screen shows ----

    private void report(File png) {
        Entry top = top();
        print("activity: " + (top == null ? "(none: the app has closed)" : top.activity().getClass().getName())
                + (pickerCaller != null ? " (under another app's picker)" : ""));
        int count = ShadowToast.shownToastCount();
        // A toast is printed only when the count has grown since the last report.
        print("toast: " + (count > toasts ? "\"" + ShadowToast.getTextOfLatestToast() + "\"" : "-"));
        toasts = count;
        Dialog dialog = dialog();
        if (dialog != null) {
            List<String> texts = new ArrayList<>();
            // first() is used only to visit: the predicate always returns false, so every view in
            // the dialog is walked. Button labels are printed in brackets and other text in
            // quotes.
            first(dialog.getWindow().getDecorView(), v -> {
                if (v.isShown() && v instanceof TextView && !text(v).isEmpty()) {
                    texts.add(v instanceof Button ? "[" + text(v) + "]" : "\"" + text(v) + "\"");
                }
                return false;
            });
            print("dialog: " + dialog.getClass().getName() + " " + String.join(" ", texts));
        }
        PopupMenu popup = popup();
        if (popup != null) {
            List<String> items = new ArrayList<>();
            for (int i = 0; i < popup.getMenu().size(); i++) {
                if (popup.getMenu().getItem(i).isVisible()) {
                    items.add("[" + popup.getMenu().getItem(i).getTitle() + "]");
                }
            }
            print("popup menu: " + String.join(" ", items));
        }
        // With no activity left, only the text is printed and no screen is saved.
        if (top == null) {
            return;
        }
        try {
            View decor = top.activity().getWindow().getDecorView();
            int width = decor.getWidth();
            int height = decor.getHeight();
            if (width == 0 || height == 0) {
                print("screen: not laid out");
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // White is painted first, so uncovered areas show white rather than transparent.
            canvas.drawColor(Color.WHITE);
            decor.draw(canvas);
            // Each shown VideoView gets the picture from its Device.Video shadow, drawn centred
            // over the view. For example, a 300x200 view with a 300x170 picture puts the picture
            // 15 pixels down.
            first(decor, v -> {
                Bitmap frame = v instanceof VideoView && v.isShown()
                        ? ((Device.Video) Shadow.extract(v)).picture(v.getWidth(), v.getHeight()) : null;
                if (frame != null) {
                    int[] at = new int[2];
                    v.getLocationInWindow(at);
                    canvas.drawBitmap(frame, at[0] + (v.getWidth() - frame.getWidth()) / 2f,
                            at[1] + (v.getHeight() - frame.getHeight()) / 2f, null);
                }
                return false;
            });
            if (dialog != null) {
                View window = dialog.getWindow().getDecorView();
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                Rect at = new Rect();
                // The dialog is placed in the activity's frame by its gravity, centred when none
                // is set, and moved by the window's x and y offsets.
                Gravity.apply(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, window.getWidth(),
                        window.getHeight(), new Rect(0, 0, width, height), lp.x, lp.y, at);
                // The dim amount becomes the alpha of black, e.g. 0.6 gives (int) 153 shifted into
                // the alpha byte.
                canvas.drawColor((int) (lp.dimAmount * 255) << 24);
                canvas.translate(at.left, at.top);
                window.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            print("screen: " + png);
        } catch (Exception e) {
            print("screen: not saved: " + e);
        }
    }

    /** Prints the files in storage (screens aside) that are new, changed or gone since the last step. */
    private void files(File storage) throws java.io.IOException {
        Map<String, String> now = snapshot(storage);
        for (Map.Entry<String, String> e : now.entrySet()) {
            // Size and modification time are both compared, so a rewrite of the same size still
            // counts as changed. Only the size is printed.
            if (!e.getValue().equals(files.get(e.getKey()))) {
                print((files.containsKey(e.getKey()) ? "changed " : "new ") + e.getKey() + ", "
                        + e.getValue().split(" ")[0] + " bytes");
            }
        }
        files.keySet().stream().filter(f -> !now.containsKey(f)).forEach(f -> print("gone " + f));
        // This step's snapshot is the base for the next step's comparison.
        files = now;
    }

    private static Map<String, String> snapshot(File storage) throws java.io.IOException {
        Map<String, String> files = new TreeMap<>();
        try (java.util.stream.Stream<java.nio.file.Path> all = java.nio.file.Files.walk(storage.toPath())) {
            // Files directly in any folder named screens are left out. TreeMap keeps the paths
            // sorted, so changes print in path order.
            all.map(java.nio.file.Path::toFile).filter(f -> f.isFile() && !f.getParentFile().getName().equals("screens"))
                    .forEach(f -> files.put(storage.toPath().relativize(f.toPath()).toString(),
                            f.length() + " bytes " + f.lastModified()));
        }
        return files;
    }

    private static List<String> list(String text, String separator) {
        List<String> items = new ArrayList<>();
        // The separator is used as a regular expression. Empty and blank items are dropped, so an
        // empty property gives an empty list.
        for (String item : text.split(separator)) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    /** The exception and its causes, each down to the host's own frames. */
    private static void trace(Throwable e) {
        // The walk stops at a cause that is its own cause.
        for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
            print((t == e ? "" : "caused by ") + t);
            for (StackTraceElement frame : t.getStackTrace()) {
                // Frames are printed only until the first frame of this class or its nested
                // classes, leaving out the host's own frames.
                if (frame.getClassName().startsWith(AppStart.class.getName())) {
                    break;
                }
                System.out.println("\tat " + frame);
            }
        }
    }

    private static void print(String line) {
        System.out.println("[start] " + line);
        // Flushing keeps these lines in order with the app's own output.
        System.out.flush();
    }
}
