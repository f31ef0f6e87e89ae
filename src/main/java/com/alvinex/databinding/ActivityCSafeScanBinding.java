/*
 * Gives typed references to the views of the activity_c_safe_scan layout: a toolbar, a scan
 * animation, a result panel for one app, a native ad area and two included layouts. Instances come
 * only from the inflate and bind factories, which hand the layout id to the data binding runtime.
 * That runtime builds the concrete subclass, which passes the views into this constructor. The
 * short overloads supply DataBindingUtil's default component and forward to the deprecated ones
 * that take a component argument.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeView;
import com.alvinex.widget.FullScreenAnimationView;
import com.duokelike.box.R;

import unnamed.SafeItemBinding;
import unnamed.SafeScanSelfRenderBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityCSafeScanBinding extends ViewDataBinding {
    /**
     * Null when the subclass finds no view with the safeItem0 id; otherwise it wraps that included
     * view.
     */
    @Nullable
    public final SafeItemBinding safeItem0;

    @NonNull
    public final TextView safeMainAnimationTitle;

    @NonNull
    public final FullScreenAnimationView safeMainAnimationView;

    @NonNull
    public final ImageView safeResultAppIcon;

    @NonNull
    public final TextView safeResultAppName;

    @NonNull
    public final TextView safeResultAppPath;

    @NonNull
    public final TextView safeResultAppSummary;

    @NonNull
    public final FrameLayout safeResultView;

    @NonNull
    public final ATNativeView safeScanATNativeView;

    @NonNull
    public final TextView safeScanCleanButton;

    @NonNull
    public final FrameLayout safeScanContentAdContainer;

    /**
     * Follows the same null rule as safeItem0.
     */
    @Nullable
    public final SafeScanSelfRenderBinding safeScanSelfRenderView;

    @NonNull
    public final LinearLayout safeScanView;

    @NonNull
    public final ImageView scanToolbarBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Parameters follow alphabetical field order, and the subclass must match it; several are
     * TextView or FrameLayout, so a swapped pair would still compile and bind the wrong view.
     */
    public ActivityCSafeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SafeItemBinding safeItem0, TextView safeMainAnimationTitle,
        FullScreenAnimationView safeMainAnimationView, ImageView safeResultAppIcon,
        TextView safeResultAppName, TextView safeResultAppPath, TextView safeResultAppSummary,
        FrameLayout safeResultView, ATNativeView safeScanATNativeView, TextView safeScanCleanButton,
        FrameLayout safeScanContentAdContainer, SafeScanSelfRenderBinding safeScanSelfRenderView,
        LinearLayout safeScanView, ImageView scanToolbarBack, Toolbar toolbar,
        TextView toolbarTitle) {
        // The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.safeItem0 = safeItem0;
        this.safeMainAnimationTitle = safeMainAnimationTitle;
        this.safeMainAnimationView = safeMainAnimationView;
        this.safeResultAppIcon = safeResultAppIcon;
        this.safeResultAppName = safeResultAppName;
        this.safeResultAppPath = safeResultAppPath;
        this.safeResultAppSummary = safeResultAppSummary;
        this.safeResultView = safeResultView;
        this.safeScanATNativeView = safeScanATNativeView;
        this.safeScanCleanButton = safeScanCleanButton;
        this.safeScanContentAdContainer = safeScanContentAdContainer;
        this.safeScanSelfRenderView = safeScanSelfRenderView;
        this.safeScanView = safeScanView;
        this.scanToolbarBack = scanToolbarBack;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root, if given, is
     * used only for layout params.
     */
    @NonNull
    public static ActivityCSafeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCSafeScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCSafeScanBinding bind(@NonNull View view) {
        // For a view already inflated from activity_c_safe_scan; the view must be that layout's
        // root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityCSafeScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the runtime's result to this type; component may be null.
        return (ActivityCSafeScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_c_safe_scan, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCSafeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ActivityCSafeScanBinding)ViewDataBinding.<ActivityCSafeScanBinding>inflateInternal(inflater, R.layout.activity_c_safe_scan, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCSafeScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by layout id without inflating again.
        return (ActivityCSafeScanBinding)bind(component, view, R.layout.activity_c_safe_scan);
    }
}
