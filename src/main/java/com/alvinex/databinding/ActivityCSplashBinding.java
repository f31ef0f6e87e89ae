/*
 * Declares the typed view fields of the splash layout and the static factories that inflate or
 * bind that layout. Every factory ends in inflateInternal or bind with R.layout.activity_c_splash.
 * The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once, by the subclass
 * constructor through this constructor.
 */
package com.alvinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.duokelike.box.R;

public abstract class ActivityCSplashBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout splashAnim;
    @NonNull
    public final FrameLayout splashContainer;
    @NonNull
    public final TextView splashLoadingTips;
    @NonNull
    public final LottieAnimationView splashLoadingView;
    @NonNull
    public final ImageView splashLogo;
    @NonNull
    public final TextView splashTitle;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The splash
     * implementation passes 0.
     */
    public ActivityCSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout splashAnim
        , FrameLayout splashContainer
        , TextView splashLoadingTips
        , LottieAnimationView splashLoadingView
        , ImageView splashLogo
        , TextView splashTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashAnim = splashAnim;
        this.splashContainer = splashContainer;
        this.splashLoadingTips = splashLoadingTips;
        this.splashLoadingView = splashLoadingView;
        this.splashLogo = splashLogo;
        this.splashTitle = splashTitle;
    }

    @NonNull
    public static ActivityCSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument overload, so inflation and attaching go through a
        // single code path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and with attachToRoot false. The caller must
        // therefore add the returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCSplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_c_splash, null, false, component);
    }

    @Deprecated
    public static ActivityCSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to this abstract type. The object actually
        // returned is whatever implementation the data binding mapper creates for this layout id.
        return (ActivityCSplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_c_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along so the data binding mapper can pick the implementation for
        // this layout from the view's tag.
        return (ActivityCSplashBinding)bind(component, view, R.layout.activity_c_splash);
    }
}
