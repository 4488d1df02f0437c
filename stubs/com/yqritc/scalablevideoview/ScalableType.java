// Stand-in for the scalable video view's scale types (only the one the app uses).
package com.yqritc.scalablevideoview;

public enum ScalableType {
    CENTER_CROP
}
