/*
 * Holds typed references to the views of the activity_c_cleaning layout and offers static
 * factories that produce them. The inflate overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated overloads. Those hand
 * R.layout.activity_c_cleaning to ViewDataBinding.inflateInternal, and the bind overloads take the
 * same path through the base class's bind. A subclass supplies every view through the constructor,
 * which stores each one once in a final field, so the references stay fixed for the life of the
 * binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.anythink.nativead.api.ATNativeView;
import com.alvinex.widget.FullScreenAnimationView;
import com.duokelike.box.R;
import com.widget.PowerScanView;

import unnamed.LayoutToolboxResultBinding;
import unnamed.LayoutAdSelfRenderBinding;

public abstract class ActivityCCleaningBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final ATNativeView cleanATNativeView;

  @NonNull
  public final FrameLayout cleanContentAdContainer;

  /**
   * A nested binding of an included layout rather than a view; the included views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutAdSelfRenderBinding cleanSelfRenderView;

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

  /**
   * Like cleanSelfRenderView, this is the binding of an included layout, not a view.
   */
  @NonNull
  public final LayoutToolboxResultBinding layoutToolboxResult;

  @NonNull
  public final PowerScanView powerScanView;

  /**
   * In the subclass shown, this is filled from bindings[0], the same view handed to the base
   * constructor as _root.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. Every other argument is copied unchanged into its field, so a null argument leaves a
   * null field. Three parameters are FrameLayout, so a caller that swaps bannerAdContainer,
   * cleanContentAdContainer and root still compiles; the order must follow this parameter list.
   */
  public ActivityCCleaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAdContainer, ATNativeView cleanATNativeView,
      FrameLayout cleanContentAdContainer, LayoutAdSelfRenderBinding cleanSelfRenderView,
      FullScreenAnimationView cleaningAnimationView, ImageView closeResultView,
      LottieAnimationView contentIcon, NestedScrollView contentScrollView,
      TextView contentSummaryText, LayoutToolboxResultBinding layoutToolboxResult, PowerScanView powerScanView,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdContainer = bannerAdContainer;
    this.cleanATNativeView = cleanATNativeView;
    this.cleanContentAdContainer = cleanContentAdContainer;
    this.cleanSelfRenderView = cleanSelfRenderView;
    this.cleaningAnimationView = cleaningAnimationView;
    this.closeResultView = closeResultView;
    this.contentIcon = contentIcon;
    this.contentScrollView = contentScrollView;
    this.contentSummaryText = contentSummaryText;
    this.layoutToolboxResult = layoutToolboxResult;
    this.powerScanView = powerScanView;
    this.root = root;
  }

  /**
   * With attachToRoot false the inflated tree is not added to root, although root still supplies
   * its layout params.
   */
  @NonNull
  public static ActivityCCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false through the component overload, so the tree comes
   * back unattached.
   */
  @NonNull
  public static ActivityCCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with this layout's id and the given component, and gets the binding back
   * already typed to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityCCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCCleaningBinding>inflateInternal(inflater, R.layout.activity_c_cleaning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCCleaningBinding>inflateInternal(inflater, R.layout.activity_c_cleaning, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityCCleaningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCCleaningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding; the layout id selects
    // which binding class is built for the view.
    return (ActivityCCleaningBinding)bind(component, view, R.layout.activity_c_cleaning);
  }
}
