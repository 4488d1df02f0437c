// Stand-in for the tooltip library: a tooltip is a text bubble laid over the activity's content,
// next to its anchor view, that goes away when tapped.
package it.sephiroth.android.library.tooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class b_2 {

    /** Where the bubble sits against its anchor. */
    public enum e_2 { CENTER, TOP }

    /** Animation settings; e is the default. */
    public static final class a_2 {
        public static final a_2 e = new a_2();
    }

    /** Close policy. */
    public static final class d_2 {
        public d_2 a() {
            return this;
        }

        public d_2 b() {
            return this;
        }
    }

    /** Builder of one tooltip. */
    public static final class b_3 {
        View anchor;
        e_2 gravity = e_2.CENTER;
        CharSequence text = "";
        int maxWidth;

        public b_3(int id) {
        }

        public b_3 a(View anchor, e_2 gravity) {
            this.anchor = anchor;
            this.gravity = gravity;
            return this;
        }

        public b_3 a(d_2 closePolicy) {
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
            bubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    content.removeView(bubble);
                }
            });
            content.addView(bubble, params);
        }
    }

    public static f_2 a(Context context, b_3 builder) {
        return new f_2(context, builder);
    }
}
