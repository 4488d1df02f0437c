package belriza.videofiltereffect.multiplevideocollage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yqritc.scalablevideoview.ScalableVideoView;

import belriza.videofiltereffect.R;
import app.callback.CallbackHelper;

/**
 * The collage frames of whichever layout is inflated report their clicks to this activity through
 * View.OnClickListener.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {
    /**
     * frameLayout1, frameLayout2 and collageFrame3 to collageFrame6 hold the views with ids mcf1
     * to mcf6. collageImageN holds imgN and videoViewN holds vvN. A call overwrites only the slots
     * its layout has. The other fields keep pointing into an earlier layout, or stay null if no
     * layout with that many slots has been inflated yet. So after a six-slot layout and then a
     * two-slot one, videoView6 still refers to a view of the six-slot layout.
     */
    FrameLayout collageFrame3;
    FrameLayout collageFrame4;
    FrameLayout collageFrame5;
    FrameLayout collageFrame6;
    FrameLayout frameLayout1;
    FrameLayout frameLayout2;
    ImageView collageImage1;
    ImageView collageImage2;
    ImageView collageImage3;
    ImageView collageImage4;
    ImageView collageImage5;
    ImageView collageImage6;
    RelativeLayout containerLayout;
    /**
     * previewView is the root of the collage inflated most recently. An out-of-range index leaves
     * it unchanged.
     */
    View previewView;

    ScalableVideoView videoView1;
    ScalableVideoView videoView2;
    ScalableVideoView videoView3;
    ScalableVideoView videoView4;
    ScalableVideoView videoView5;
    ScalableVideoView videoView6;

    /**
     * This is an anonymous subclass with an empty body, so it adds no behaviour beyond
     * CallbackHelper's own.
     */
    CallbackHelper adCallback = new CallbackHelper() {};

    // Picks a multiple-collage layout by index, adds it to the container and wires up
    // the image, frame and video views it contains.
    private void inflateCollageLayout(int index) {
        // The layout chosen is always multiple_collage_(index + 1); for example, index 30 inflates
        // multiple_collage_31. The number of slots wired depends on the index: 0 and 1 have two;
        // 2, 3 and 8 to 11 have three; 4, 12 to 23 and 26 to 31 have four; 7, 24, 25 and 32 to 45
        // have five; 5 and 6 have six. A new layout must be added to the group whose slot count
        // matches its ids.
        LayoutInflater inflater;
        int layoutRes;
        View vv4View;
        FrameLayout lastFrame;
        if (index == 0) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layoutRes = R.layout.multiple_collage_1;
        } else {
            if (index != 1) {
                View vv3View;
                // block0 gathers the three-slot layouts, index 2, 3 and 8 to 11. Both paths that
                // leave it normally must set vv3View, and Java's definite-assignment check rejects
                // a new branch that falls out of the block without doing so. After the block, one
                // shared cast fills videoView3 and one set of calls makes mcf1 to mcf3 clickable.
                block0: {
                    LayoutInflater inflater1;
                    int layoutRes1;
                    if (index == 2) {
                        inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        layoutRes1 = R.layout.multiple_collage_3;
                    } else {
                        if (index != 3) {
                            // block1 gathers the four-slot layouts, index 4, 12 to 23 and 26 to
                            // 31. Every path leaving it sets vv4View, and the code after the block
                            // casts that to videoView4 and registers listeners on mcf1 to mcf4.
                            block1: {
                                if (index != 4) {
                                    LayoutInflater inflater2;
                                    int layoutRes2;
                                    if (index == 5) {
                                        inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        layoutRes2 = R.layout.multiple_collage_6;
                                    } else {
                                        if (index != 6) {
                                            LayoutInflater inflater3;
                                            int layoutRes3;
                                            // block2 gathers the five-slot layouts, index 7, 24,
                                            // 25 and 32 to 44. Each break must assign both
                                            // inflater3 and layoutRes3 before the shared five-slot
                                            // wiring after the block uses them.
                                            block2: {
                                                if (index != 7) {
                                                    LayoutInflater inflater4;
                                                    int layoutRes4;
                                                    if (index == 8) {
                                                        inflater4 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        layoutRes4 = R.layout.multiple_collage_9;
                                                    } else if (index == 9) {
                                                        inflater4 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        layoutRes4 = R.layout.multiple_collage_10;
                                                    } else if (index == 10) {
                                                        inflater4 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        layoutRes4 = R.layout.multiple_collage_11;
                                                    } else {
                                                        if (index != 11) {
                                                            LayoutInflater inflater5;
                                                            int layoutRes5;
                                                            if (index == 12) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_13;
                                                            } else if (index == 13) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_14;
                                                            } else if (index == 14) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_15;
                                                            } else if (index == 15) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_16;
                                                            } else if (index == 16) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_17;
                                                            } else if (index == 17) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_18;
                                                            } else if (index == 18) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_19;
                                                            } else if (index == 19) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_20;
                                                            } else if (index == 20) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_21;
                                                            } else if (index == 21) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_22;
                                                            } else if (index == 22) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_23;
                                                            } else if (index == 23) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_24;
                                                            } else {
                                                                if (index == 24) {
                                                                    inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes3 = R.layout.multiple_collage_25;
                                                                    // Index 24 and 25 sit among the four-slot indexes in
                                                                    // this chain but their layouts have five slots. That
                                                                    // is why they break to block2 instead of reaching
                                                                    // the four-slot wiring that follows this chain.
                                                                    break block2;
                                                                }
                                                                if (index == 25) {
                                                                    inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes3 = R.layout.multiple_collage_26;
                                                                    break block2;
                                                                }
                                                                if (index == 26) {
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_27;
                                                                } else if (index == 27) {
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_28;
                                                                } else if (index == 28) {
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_29;
                                                                } else if (index == 29) {
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_30;
                                                                } else if (index == 30) {
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_31;
                                                                } else {
                                                                    // Index 31 fails this test and drops through to
                                                                    // multiple_collage_32, which is a four-slot layout.
                                                                    // Only index 32 and above go on to the five-slot
                                                                    // checks.
                                                                    if (index != 31) {
                                                                        if (index == 32) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_33;
                                                                            break block2;
                                                                        }
                                                                        if (index == 33) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_34;
                                                                            break block2;
                                                                        }
                                                                        if (index == 34) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_35;
                                                                            break block2;
                                                                        }
                                                                        if (index == 35) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_36;
                                                                            break block2;
                                                                        }
                                                                        if (index == 36) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_37;
                                                                            break block2;
                                                                        }
                                                                        if (index == 37) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_38;
                                                                            break block2;
                                                                        }
                                                                        if (index == 38) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_39;
                                                                            break block2;
                                                                        }
                                                                        if (index == 39) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_40;
                                                                            break block2;
                                                                        }
                                                                        if (index == 40) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_41;
                                                                            break block2;
                                                                        }
                                                                        if (index == 41) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_42;
                                                                            break block2;
                                                                        }
                                                                        if (index == 42) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_43;
                                                                            break block2;
                                                                        }
                                                                        if (index == 43) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_44;
                                                                            break block2;
                                                                        }
                                                                        if (index == 44) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_45;
                                                                            break block2;
                                                                        }
                                                                        if (index == 45) {
                                                                            // Index 45 repeats the five-slot wiring inline
                                                                            // instead of breaking to block2. A change to which
                                                                            // five-slot views are fetched or made clickable must
                                                                            // be made both here and in the wiring after block2.
                                                                            this.previewView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.multiple_collage_46, null);
                                                                            this.containerLayout.addView(this.previewView);
                                                                            this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                                                            this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                                                            this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                                                            this.collageFrame4 = (FrameLayout) this.previewView.findViewById(R.id.mcf4);
                                                                            this.collageFrame5 = (FrameLayout) this.previewView.findViewById(R.id.mcf5);
                                                                            this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                                                            this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                                                            this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                                                            this.collageImage4 = (ImageView) this.previewView.findViewById(R.id.img4);
                                                                            this.collageImage5 = (ImageView) this.previewView.findViewById(R.id.img5);
                                                                            this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                                                            this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                                                            this.videoView3 = (ScalableVideoView) this.previewView.findViewById(R.id.vv3);
                                                                            this.videoView4 = (ScalableVideoView) this.previewView.findViewById(R.id.vv4);
                                                                            this.videoView5 = (ScalableVideoView) this.previewView.findViewById(R.id.vv5);
                                                                            this.frameLayout1.setOnClickListener(this);
                                                                            this.frameLayout2.setOnClickListener(this);
                                                                            this.collageFrame3.setOnClickListener(this);
                                                                            this.collageFrame4.setOnClickListener(this);
                                                                            this.collageFrame5.setOnClickListener(this);
                                                                        }
                                                                        // Every index outside 0 to 45 ends here as well as
                                                                        // index 45. An out-of-range index inflates nothing,
                                                                        // adds no view, registers no listener and leaves
                                                                        // every field as the previous call set it. Callers
                                                                        // get no error for a bad index.
                                                                        return;
                                                                    }
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_32;
                                                                }
                                                            }
                                                            // This is the four-slot wiring for index 12 to 23,
                                                            // 26 to 30 and 31. It stops after fetching vv4 and
                                                            // breaks out of block1, so the videoView4 cast and
                                                            // all four listeners are set by the code after
                                                            // block1, which index 4 shares.
                                                            this.previewView = inflater5.inflate(layoutRes5, null);
                                                            this.containerLayout.addView(this.previewView);
                                                            this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                                            this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                                            this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                                            this.collageFrame4 = (FrameLayout) this.previewView.findViewById(R.id.mcf4);
                                                            this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                                            this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                                            this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                                            this.collageImage4 = (ImageView) this.previewView.findViewById(R.id.img4);
                                                            this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                                            this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                                            this.videoView3 = (ScalableVideoView) this.previewView.findViewById(R.id.vv3);
                                                            // vv4View stays a plain View until after block1, so
                                                            // this path and index 4 need only one cast to
                                                            // ScalableVideoView.
                                                            vv4View = this.previewView.findViewById(R.id.vv4);
                                                            break block1;
                                                        }
                                                        // Only index 11 reaches this assignment, because its
                                                        // test above is written as a negation.
                                                        inflater4 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        layoutRes4 = R.layout.multiple_collage_12;
                                                    }
                                                    // This is the three-slot wiring for index 8 to 11.
                                                    // It breaks out of block0 with vv3View set and
                                                    // shares the final cast and listeners with index 2
                                                    // and 3.
                                                    this.previewView = inflater4.inflate(layoutRes4, null);
                                                    this.containerLayout.addView(this.previewView);
                                                    this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                                    this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                                    this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                                    this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                                    this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                                    this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                                    this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                                    this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                                    vv3View = this.previewView.findViewById(R.id.vv3);
                                                    break block0;
                                                }
                                                inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                layoutRes3 = R.layout.multiple_collage_8;
                                            }
                                            // This is the five-slot wiring for index 7, 24, 25 and
                                            // 32 to 44. These layouts leave collageFrame6,
                                            // collageImage6 and videoView6 untouched.
                                            this.previewView = inflater3.inflate(layoutRes3, null);
                                            this.containerLayout.addView(this.previewView);
                                            this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                            this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                            this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                            this.collageFrame4 = (FrameLayout) this.previewView.findViewById(R.id.mcf4);
                                            this.collageFrame5 = (FrameLayout) this.previewView.findViewById(R.id.mcf5);
                                            this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                            this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                            this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                            this.collageImage4 = (ImageView) this.previewView.findViewById(R.id.img4);
                                            this.collageImage5 = (ImageView) this.previewView.findViewById(R.id.img5);
                                            this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                            this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                            this.videoView3 = (ScalableVideoView) this.previewView.findViewById(R.id.vv3);
                                            this.videoView4 = (ScalableVideoView) this.previewView.findViewById(R.id.vv4);
                                            this.videoView5 = (ScalableVideoView) this.previewView.findViewById(R.id.vv5);
                                            this.frameLayout1.setOnClickListener(this);
                                            this.frameLayout2.setOnClickListener(this);
                                            this.collageFrame3.setOnClickListener(this);
                                            this.collageFrame4.setOnClickListener(this);
                                            // lastFrame exists only for the final listener call on
                                            // each path. It carries nothing out of the method.
                                            lastFrame = this.collageFrame5;
                                            lastFrame.setOnClickListener(this);
                                            return;
                                        }
                                        inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        layoutRes2 = R.layout.multiple_collage_7;
                                    }
                                    // Only index 5 and 6 use this wiring. Their layouts are the
                                    // only ones that assign collageFrame6, collageImage6 and
                                    // videoView6.
                                    this.previewView = inflater2.inflate(layoutRes2, null);
                                    this.containerLayout.addView(this.previewView);
                                    this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                    this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                    this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                    this.collageFrame4 = (FrameLayout) this.previewView.findViewById(R.id.mcf4);
                                    this.collageFrame5 = (FrameLayout) this.previewView.findViewById(R.id.mcf5);
                                    this.collageFrame6 = (FrameLayout) this.previewView.findViewById(R.id.mcf6);
                                    this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                    this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                    this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                    this.collageImage4 = (ImageView) this.previewView.findViewById(R.id.img4);
                                    this.collageImage5 = (ImageView) this.previewView.findViewById(R.id.img5);
                                    this.collageImage6 = (ImageView) this.previewView.findViewById(R.id.img6);
                                    this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                    this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                    this.videoView3 = (ScalableVideoView) this.previewView.findViewById(R.id.vv3);
                                    this.videoView4 = (ScalableVideoView) this.previewView.findViewById(R.id.vv4);
                                    this.videoView5 = (ScalableVideoView) this.previewView.findViewById(R.id.vv5);
                                    this.videoView6 = (ScalableVideoView) this.previewView.findViewById(R.id.vv6);
                                    this.frameLayout1.setOnClickListener(this);
                                    this.frameLayout2.setOnClickListener(this);
                                    this.collageFrame3.setOnClickListener(this);
                                    this.collageFrame4.setOnClickListener(this);
                                    this.collageFrame5.setOnClickListener(this);
                                    lastFrame = this.collageFrame6;
                                    lastFrame.setOnClickListener(this);
                                    return;
                                }
                                // Index 4 inflates multiple_collage_5 directly and then joins the
                                // other four-slot layouts after block1 by setting vv4View.
                                this.previewView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.multiple_collage_5, null);
                                this.containerLayout.addView(this.previewView);
                                this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                this.collageFrame4 = (FrameLayout) this.previewView.findViewById(R.id.mcf4);
                                this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                this.collageImage4 = (ImageView) this.previewView.findViewById(R.id.img4);
                                this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                this.videoView3 = (ScalableVideoView) this.previewView.findViewById(R.id.vv3);
                                vv4View = this.previewView.findViewById(R.id.vv4);
                            }
                            // This is the shared four-slot ending. It is reached both from index 4
                            // and from the block1 break with vv4View already fetched.
                            this.videoView4 = (ScalableVideoView) vv4View;
                            this.frameLayout1.setOnClickListener(this);
                            this.frameLayout2.setOnClickListener(this);
                            this.collageFrame3.setOnClickListener(this);
                            lastFrame = this.collageFrame4;
                            lastFrame.setOnClickListener(this);
                            return;
                        }
                        inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        layoutRes1 = R.layout.multiple_collage_4;
                    }
                    // This is the three-slot wiring for index 2 and 3. It continues into the
                    // shared code after block0.
                    this.previewView = inflater1.inflate(layoutRes1, null);
                    this.containerLayout.addView(this.previewView);
                    this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                    this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                    this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                    this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                    this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                    this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                    this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                    this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                    vv3View = this.previewView.findViewById(R.id.vv3);
                }
                // This is the shared three-slot ending for index 2, 3 and 8 to 11.
                this.videoView3 = (ScalableVideoView) vv3View;
                this.frameLayout1.setOnClickListener(this);
                this.frameLayout2.setOnClickListener(this);
                lastFrame = this.collageFrame3;
                lastFrame.setOnClickListener(this);
                return;
            }
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layoutRes = R.layout.multiple_collage_2;
        }
        // Inflating with a null root drops the layout_* attributes on the collage's root element.
        // addView then gives the view the default RelativeLayout params, which are wrap_content in
        // both directions.
        this.previewView = inflater.inflate(layoutRes, null);
        // Each inflating call adds one more child to containerLayout, and nothing here removes an
        // earlier one. previewView refers only to the newest.
        this.containerLayout.addView(this.previewView);
        // Every layout must declare mcf1 to mcfN as FrameLayout, img1 to imgN as ImageView and vv1
        // to vvN as ScalableVideoView for its N slots. A view of another type throws
        // ClassCastException at the cast. A missing id stores null, and the setOnClickListener
        // calls below then throw NullPointerException.
        this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
        this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
        this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
        this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
        this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
        this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
        this.frameLayout1.setOnClickListener(this);
        lastFrame = this.frameLayout2;
        lastFrame.setOnClickListener(this);
    }
}
