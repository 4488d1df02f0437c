// Stand-in for the tooltip library: a tooltip is a text bubble laid over the activity's content,
// next to its anchor view, that goes away on a tap as its close policy says.
package it.sephiroth.android.library.tooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {

    /** Where the bubble sits against its anchor. */
    public enum e_2 { CENTER, TOP }

    /** Animation settings; e is the default. */
    public static final class a_2 {
        public static final a_2 e = new a_2();
    }

    /** Close policy: a() closes the bubble on a tap inside it, b() on a tap anywhere outside it. */
    public static final class d_2 {
        boolean inside;
        boolean outside;

        public d_2 a() {
            inside = true;
            return this;
        }

        public d_2 b() {
            outside = true;
            return this;
        }
    }

    /** Builder of one tooltip. */
    public static final class b_3 {
        View anchor;
        e_2 gravity = e_2.CENTER;
        CharSequence text = "";
        int maxWidth;
        d_2 closePolicy = new d_2();

        public b_3(int id) {
        }

        public b_3 a(View anchor, e_2 gravity) {
            this.anchor = anchor;
            this.gravity = gravity;
            return this;
        }

        public b_3 a(d_2 closePolicy) {
            this.closePolicy = closePolicy;
            return this;
        }

        public b_3 a(CharSequence text) {
            this.text = text;
            return this;
        }

        public b_3 a(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public b_3 a(a_2 animation) {
            return this;
        }

        public b_3 a() {
            return this;
        }

        public b_3 b() {
            return this;
        }

        public b_3 c() {
            return this;
        }

        public b_3 d() {
            return this;
        }
    }

    /** A tooltip ready to show. */
    public static final class f_2 {
        final Context context;
        final b_3 builder;

        f_2(Context context, b_3 builder) {
            this.context = context;
            this.builder = builder;
        }

        /** Shows the bubble. */
        public void a() {
            if (!(context instanceof Activity) || builder.anchor == null) {
                return;
            }
            final ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            final TextView bubble = new TextView(context);
            bubble.setText(builder.text);
            bubble.setTextColor(Color.BLACK);
            bubble.setBackgroundColor(Color.YELLOW);
            bubble.setPadding(12, 8, 12, 8);
            if (builder.maxWidth > 0) {
                bubble.setMaxWidth(builder.maxWidth);
            }
            // placed once the anchor is laid out
            content.post(new Runnable() {
                @Override
                public void run() {
                    place(content, bubble);
                }
            });
        }

        void place(final ViewGroup content, final TextView bubble) {
            int[] anchorPos = new int[2];
            int[] contentPos = new int[2];
            builder.anchor.getLocationInWindow(anchorPos);
            content.getLocationInWindow(contentPos);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = anchorPos[0] - contentPos[0];
            bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            params.topMargin = anchorPos[1] - contentPos[1]
                    + (builder.gravity == e_2.CENTER ? builder.anchor.getHeight() / 2 : -bubble.getMeasuredHeight());
            content.addView(bubble, params);
            TapWatcher.of(content).bubbles.put(bubble, builder.closePolicy);
        }
    }

    /**
     * An empty view over the content that sees every touch first: a touch closes the bubbles whose
     * policy asks for it, and goes on to the view it was aimed at.
     */
    static final class TapWatcher extends View {
        final Map<View, d_2> bubbles = new LinkedHashMap<>();

        TapWatcher(Context context) {
            super(context);
        }

        static TapWatcher of(ViewGroup content) {
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof TapWatcher) {
                    return (TapWatcher) content.getChildAt(i);
                }
            }
            TapWatcher watcher = new TapWatcher(content.getContext());
            content.addView(watcher, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return watcher;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                final ViewGroup content = (ViewGroup) getParent();
                Rect hit = new Rect();
                for (final Map.Entry<View, d_2> bubble : bubbles.entrySet()) {
                    bubble.getKey().getHitRect(hit);
                    boolean inside = hit.contains((int) event.getX(), (int) event.getY());
                    if (inside ? bubble.getValue().inside : bubble.getValue().outside) {
                        // removed after this touch is dispatched, so the content's children stay put meanwhile
                        post(new Runnable() {
                            @Override
                            public void run() {
                                content.removeView(bubble.getKey());
                                bubbles.remove(bubble.getKey());
                                if (bubbles.isEmpty()) {
                                    content.removeView(TapWatcher.this);
                                }
                            }
                        });
                    }
                }
            }
            return false;
        }
    }

    public static f_2 a(Context context, b_3 builder) {
        return new f_2(context, builder);
    }
}
