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

public final class Tooltip {

    /** Where the bubble sits against its anchor. */
    public enum Gravity { CENTER, TOP }

    /** Floating animation settings; DEFAULT is the default. */
    public static final class AnimationBuilder {
        public static final AnimationBuilder DEFAULT = new AnimationBuilder();
    }

    /**
     * Close policy: insidePolicy() closes the bubble on a tap inside it, outsidePolicy() on a tap
     * anywhere outside it.
     */
    public static final class ClosePolicy {
        boolean inside;
        boolean outside;

        public ClosePolicy insidePolicy() {
            inside = true;
            return this;
        }

        public ClosePolicy outsidePolicy() {
            outside = true;
            return this;
        }
    }

    /**
     * Builder of one tooltip. The arrow, the overlay and fitting to the screen are left out here:
     * their calls are taken and change nothing.
     */
    public static final class Builder {
        View anchor;
        Gravity gravity = Gravity.CENTER;
        CharSequence text = "";
        int maxWidth;
        ClosePolicy closePolicy = new ClosePolicy();

        public Builder(int id) {
        }

        public Builder anchor(View anchor, Gravity gravity) {
            this.anchor = anchor;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy closePolicy) {
            this.closePolicy = closePolicy;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            return this;
        }

        public Builder fitToScreen() {
            return this;
        }

        public Builder withOverlay() {
            return this;
        }

        public Builder withArrow() {
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    /** A tooltip ready to show. */
    public static final class TooltipView {
        final Context context;
        final Builder builder;

        TooltipView(Context context, Builder builder) {
            this.context = context;
            this.builder = builder;
        }

        /** Shows the bubble. */
        public void show() {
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
                    + (builder.gravity == Gravity.CENTER ? builder.anchor.getHeight() / 2 : -bubble.getMeasuredHeight());
            content.addView(bubble, params);
            TapWatcher.of(content).bubbles.put(bubble, builder.closePolicy);
        }
    }

    /**
     * An empty view over the content that sees every touch first: a touch closes the bubbles whose
     * policy asks for it, and goes on to the view it was aimed at.
     */
    static final class TapWatcher extends View {
        final Map<View, ClosePolicy> bubbles = new LinkedHashMap<>();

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
                for (final Map.Entry<View, ClosePolicy> bubble : bubbles.entrySet()) {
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

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipView(context, builder);
    }
}
