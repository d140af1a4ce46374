// Stand-in for ExoPlayer's SimpleExoPlayerView (exoplayer-ui; gone from 2.19.1, not served here):
// a plain view the video item layout holds. The adapters only look it up; it renders nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SimpleExoPlayerView extends FrameLayout {

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
