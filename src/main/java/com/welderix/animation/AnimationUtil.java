package com.welderix.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welderix.R;

/**
 * Opens and closes a section's list with the slide animations, as the screens' own
 * setVisible/setGone do.
 */
public class AnimationUtil {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final AnimationUtil instance = new AnimationUtil();

    public static AnimationUtil getInstance() {
        return instance;
    }

    /** Shows the view at once, then slides it down. */
    public void setVisible(View view, Context context) {
        // Made visible first, because an animation on a GONE view would not be seen.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_down));
    }

    /** Slides the view up; it becomes GONE when the slide ends. */
    public void setGone(final View view, Context context) {
        Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding only here keeps the view on screen for the whole slide.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(slideUp);
    }
}
