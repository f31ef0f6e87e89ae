package com.alvinex.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The Lottie view the screens play their full-screen work animations in.
 */
public class FullScreenAnimationView extends LottieAnimationView {

    public FullScreenAnimationView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, with the view's XML attributes.
     */
    public FullScreenAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
