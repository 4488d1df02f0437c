package plugins;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import browser.UrlOpener;
import icons.IconProvider;
import icons.IconType;
import pluginapi.PluginView;
import viewutil.ViewUtils;

/**
 * A player plugin that emulates the AdChoices overlay present on native ads.
 */
public final class AdChoicesOverlay extends PluginView {

	/**
	 * Container with the correct colors, sizes and behavior to look as the
	 * AdChoices label.
	 * 
	 */
	public static final class AdChoicesView extends RelativeLayout {

		/**
		 * Whether the label is currently expanded.
		 */
		boolean expanded = false;
		/**
		 * The label is measured again on each expand and collapse, so it must not be null.
		 */
		final String label;
		final DisplayMetrics metrics;
		TextView labelView;
		private final String clickUrl, clickAction;
		private ImageView icon;

		/**
		 * Constructor.
		 * 
		 * @param ctx
		 *            a context to gain access to system services and create the
		 *            view's resources.
		 * @param text
		 *            the text to show in the view.
		 * @param url
		 *            the url to open when the UI is clicked.
		 * @param radius
		 *            the radius of the different view corners, just like it
		 *            would be specified in background drawables (CSS principle:
		 *            TL, TR, BR, BL).
		 * @param behavior
		 *            passed along when the url is opened.
		 */
		public AdChoicesView(Context ctx, String text, String url,
				float[] radius, String behavior) {
			super(ctx);

			label = text;
			clickUrl = url;
			clickAction = behavior;
			metrics = ctx.getResources().getDisplayMetrics();

			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(0xff000000);
			// 178 of 255 makes the black background about 70% opaque.
			drawable.setAlpha(178);
			// radius must hold at least four values, in the order TL, TR, BR, BL. Each corner gets
			// the same x and y radius in pixels. For example, a radius of 4 at density 2 gives 8
			// px.
			drawable.setCornerRadii(new float[] { radius[0] * metrics.density,
					radius[0] * metrics.density, radius[1] * metrics.density,
					radius[1] * metrics.density, radius[2] * metrics.density,
					radius[2] * metrics.density, radius[3] * metrics.density,
					radius[3] * metrics.density });

			ViewUtils.setBackground(this, drawable);
			setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View view, MotionEvent event) {

					// Only ACTION_DOWN is consumed. Other actions return false and pass through.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {

						// A tap while collapsed only expands the view. The URL opens only on a tap
						// while expanded, including during the collapse animation.
						if (expanded) {

							// Nothing opens when the URL is null or empty.
							if (!TextUtils.isEmpty(clickUrl)) {
								UrlOpener.open(getContext(), Uri.parse(clickUrl),
										clickAction);
							}

						} else {
							Paint textPaint = new Paint();
							textPaint.setTextSize(labelView.getTextSize());
							// The extra width is the text width plus 4dp. For example, text of 50
							// px at density 2 gives 58 px.
							int extraWidth = Math.round(textPaint
									.measureText(label)
									+ 4
									* metrics.density);
							final int startWidth = getWidth();
							final int targetWidth = startWidth
									+ extraWidth;
							// This is set before the animation runs, so a tap during the expand
							// already counts as expanded.
							expanded = true;
							Animation expand = new Animation() {

								@Override
								protected void applyTransformation(
										float interpolatedTime,
										Transformation t) {

									// Width grows linearly. With start 40, target 98 and time 0.5,
									// the width is 69 and the label gets 29.
									int width = (int) (startWidth
											+ (targetWidth - startWidth)
											* interpolatedTime);
									ViewGroup.LayoutParams params = getLayoutParams();
									params.width = width;
									requestLayout();
									params = labelView.getLayoutParams();
									params.width = width - startWidth;
									labelView.requestLayout();
								}

								@Override
								public boolean willChangeBounds() {
									return true;
								}
							};
							expand.setAnimationListener(new Animation.AnimationListener() {

								@Override
								public void onAnimationStart(Animation animation) {
								}

								@Override
								public void onAnimationRepeat(Animation animation) {
								}

								@Override
								public void onAnimationEnd(Animation animation) {

									// The handler is bound to the looper of the touch thread, so
									// the collapse runs on that thread.
									Handler handler = new Handler();
									// The label collapses 3000 ms after the expand finishes.
									handler.postDelayed(new Runnable() {

										@Override
										public void run() {

											// The collapse is skipped if the view is no longer
											// expanded.
											if (!expanded) {
												return;
											}

											Paint textPaint = new Paint();
											textPaint.setTextSize(labelView
													.getTextSize());
											// The width is measured the same way as in the expand,
											// so the collapse removes the width that was added.
											int newWidth = Math
													.round(textPaint
															.measureText(label)
															+ 4
															* metrics.density);
											final int startWidth = getWidth();
											final int entryWidth = startWidth
													- newWidth;

											Animation contract = new Animation() {

												@Override
												protected void applyTransformation(
														float interpolatedTime,
														Transformation t) {

													// Width shrinks from the current width to
													// entryWidth, and the label width reaches 0.
													int targetWidth = (int) (startWidth
															+ (entryWidth - startWidth)
															* interpolatedTime);
													ViewGroup.LayoutParams params = getLayoutParams();
													params.width = targetWidth;
													requestLayout();
													params = labelView
															.getLayoutParams();
													params.width = targetWidth
															- entryWidth;
													labelView
															.requestLayout();
												}

												@Override
												public boolean willChangeBounds() {
													return true;
												}
											};
											contract.setAnimationListener(new Animation.AnimationListener() {

												@Override
												public void onAnimationStart(
														Animation animation) {
												}

												@Override
												public void onAnimationRepeat(
														Animation animation) {
												}

												@Override
												public void onAnimationEnd(
														Animation animation) {
													// expanded is cleared only when the collapse ends,
													// so the next tap expands the view again.
													expanded = false;
												}
											});

											contract.setDuration(300);
											contract.setFillAfter(true);
											startAnimation(contract);
										}
									}, 3000);
								}
							});

							expand.setDuration(300);
							expand.setFillAfter(true);
							startAnimation(expand);
						}
						return true;
					}
					return false;
				}
			});

			icon = new ImageView(getContext());
			icon.setImageBitmap(IconProvider.getBitmap(IconType.IC_AD_CHOICES));
			addView(icon);
			// The icon is a 16dp square with a 4dp left margin and 2dp on the other sides.
			LayoutParams params = new LayoutParams(Math.round(16
					* metrics.density), Math.round(16 * metrics.density));
			params.addRule(ALIGN_PARENT_LEFT);
			params.addRule(CENTER_VERTICAL, RelativeLayout.TRUE);
			params.setMargins(Math.round(4 * metrics.density),
					Math.round(2 * metrics.density),
					Math.round(2 * metrics.density),
					Math.round(2 * metrics.density));
			icon.setLayoutParams(params);

			labelView = new TextView(getContext());
			addView(labelView);
			params = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			// The label starts at width 0, so only the icon shows until the view expands.
			params.width = 0;
			// A 20dp left margin equals the icon's 4dp margin plus its 16dp width, so the text
			// sits right after the icon.
			params.leftMargin = (int) (20 * metrics.density);
			params.addRule(ALIGN_PARENT_LEFT);
			params.addRule(CENTER_VERTICAL, RelativeLayout.TRUE);
			labelView.setLayoutParams(params);
			labelView.setSingleLine();
			labelView.setText(label);
			// The size is in sp.
			labelView.setTextSize(10);
			labelView.setTextColor(0xffbdc1c9);

			// The 20dp minimum width keeps the icon and its left margin visible when collapsed.
			setMinimumWidth(Math.round(20 * metrics.density));
			setMinimumHeight(Math.round(18 * metrics.density));
		}
	}

	/** Text the UI displays. **/
	private final AdChoicesView choicesView;

	/**
	 * Constructor.
	 * 
	 * @param ctx
	 *            a context to gain access to system services and create the
	 *            view's resources.
	 * @param url
	 *            that will be opened when the UI is clicked.
	 * @param behavior
	 *            passed along when the url is opened.
	 * @param radius
	 *            the radius of the different view corners, just like it would
	 *            be specified in background drawables (CSS principle: TL, TR,
	 *            BR, BL).
	 */
	public AdChoicesOverlay(Context ctx, String url, String behavior,
			float[] radius) {
		super(ctx);

		// The label text is always "AdChoices"; only the URL, the behavior and the radius vary.
		choicesView = new AdChoicesView(ctx, "AdChoices", url, radius, behavior);
		addView(choicesView);
	}
}
