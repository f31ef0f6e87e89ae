/*
 * Gives typed references to each view with an id in the activity_c_power_saving layout, plus two
 * included ad layouts, so callers reach views without lookups. Callers get an instance through
 * inflate or bind. Both routes end in the data binding runtime, which builds the concrete subclass
 * and passes each view into the constructor here. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which carry the
 * layout id. All fields are final and set once in the constructor, so the set of views is fixed
 * for the life of the binding.
 */
package com.alvinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.anythink.nativead.api.ATNativeView;
import com.alvinex.widget.FullScreenAnimationView;
import com.duokelike.box.R;

import unnamed.PowerResultSelfRenderBinding;
import unnamed.PowerScanSelfRenderBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityCPowerSavingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView batteryBg;

    @NonNull
    public final TextView batteryCurrentCap;

    @NonNull
    public final TextView batteryGotIt;

    @NonNull
    public final TextView batteryHealth;

    @NonNull
    public final TextView batteryLevel;

    @NonNull
    public final TextView batteryStatus;

    @NonNull
    public final TextView batteryTechnology;

    @NonNull
    public final TextView batteryTemp;

    @NonNull
    public final TextView batteryTotalCap;

    @NonNull
    public final TextView batteryVoltage;

    @NonNull
    public final FullScreenAnimationView cleaningAnimationView;

    @NonNull
    public final ImageView closeResultView;

    @NonNull
    public final LottieAnimationView contentIcon;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final TextView contentSummaryText;

    @NonNull
    public final ATNativeView powerResultATNativeView;

    @NonNull
    public final FrameLayout powerResultContentAdContainer;

    /**
     * Nullable because the subclass passes null when no view with this id exists in the inflated
     * layout, so check it before use.
     */
    @Nullable
    public final PowerResultSelfRenderBinding powerResultSelfRenderView;

    @NonNull
    public final ATNativeView powerScanATNativeView;

    @NonNull
    public final FrameLayout powerScanContentAdContainer;

    @NonNull
    public final TextView powerScanContentTitleView;

    /**
     * Follows the same null rule as powerResultSelfRenderView.
     */
    @Nullable
    public final PowerScanSelfRenderBinding powerScanSelfRenderView;

    /**
     * The layout's top-level FrameLayout, taken from slot 0 of the subclass's view array.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Views arrive in alphabetical field order, and the subclass must pass them in exactly this
     * order; neighbouring parameters share types, so a swapped pair would still compile.
     */
    public ActivityCPowerSavingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView batteryBg, TextView batteryCurrentCap, TextView batteryGotIt, TextView batteryHealth,
        TextView batteryLevel, TextView batteryStatus, TextView batteryTechnology, TextView batteryTemp,
        TextView batteryTotalCap, TextView batteryVoltage, FullScreenAnimationView cleaningAnimationView,
        ImageView closeResultView, LottieAnimationView contentIcon, NestedScrollView contentScrollView,
        TextView contentSummaryText, ATNativeView powerResultATNativeView,
        FrameLayout powerResultContentAdContainer, PowerResultSelfRenderBinding powerResultSelfRenderView,
        ATNativeView powerScanATNativeView, FrameLayout powerScanContentAdContainer,
        TextView powerScanContentTitleView, PowerScanSelfRenderBinding powerScanSelfRenderView,
        FrameLayout root) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryBg = batteryBg;
        this.batteryCurrentCap = batteryCurrentCap;
        this.batteryGotIt = batteryGotIt;
        this.batteryHealth = batteryHealth;
        this.batteryLevel = batteryLevel;
        this.batteryStatus = batteryStatus;
        this.batteryTechnology = batteryTechnology;
        this.batteryTemp = batteryTemp;
        this.batteryTotalCap = batteryTotalCap;
        this.batteryVoltage = batteryVoltage;
        this.cleaningAnimationView = cleaningAnimationView;
        this.closeResultView = closeResultView;
        this.contentIcon = contentIcon;
        this.contentScrollView = contentScrollView;
        this.contentSummaryText = contentSummaryText;
        this.powerResultATNativeView = powerResultATNativeView;
        this.powerResultContentAdContainer = powerResultContentAdContainer;
        this.powerResultSelfRenderView = powerResultSelfRenderView;
        this.powerScanATNativeView = powerScanATNativeView;
        this.powerScanContentAdContainer = powerScanContentAdContainer;
        this.powerScanContentTitleView = powerScanContentTitleView;
        this.powerScanSelfRenderView = powerScanSelfRenderView;
        this.root = root;
    }

    /**
     * Forwards to the four-argument overload with the default component, which is null when none
     * has been set.
     */
    @NonNull
    public static ActivityCPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root gets no layout params from a container and
     * is not attached.
     */
    @NonNull
    public static ActivityCPowerSavingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already exists; it must be the root of an activity_c_power_saving
     * inflation.
     */
    @NonNull
    public static ActivityCPowerSavingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityCPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // built for its root; with attachToRoot true, the tree is added to root before returning.
        return (ActivityCPowerSavingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_c_power_saving, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, matching the single-argument inflate.
        return (ActivityCPowerSavingBinding)ViewDataBinding.<ActivityCPowerSavingBinding>inflateInternal(inflater, R.layout.activity_c_power_saving, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCPowerSavingBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by layout id for a view that is already inflated, rather than
        // inflating again.
        return (ActivityCPowerSavingBinding)bind(component, view, R.layout.activity_c_power_saving);
    }
}
