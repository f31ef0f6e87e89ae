/*
 * Holds references into the activity_c_general_cleaner_ex layout. These are a content
 * RecyclerView, an animation area made of a LinearLayout, a title TextView and a Lottie view, a
 * native ad view with its container, and five bindings of included layouts such as the loading and
 * empty states. Values arrive through the constructor and are kept in final fields. Static inflate
 * and bind overloads without a component add DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass R.layout.activity_c_general_cleaner_ex to ViewDataBinding.
 */
package com.alvinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.anythink.nativead.api.ATNativeView;
import com.duokelike.box.R;

import unnamed.LayoutAppbarScanBinding;
import unnamed.LayoutCleanBottomSheetBinding;
import unnamed.LayoutCommonEmptyBinding;
import unnamed.LayoutCommonLoadingBinding;
import unnamed.LayoutAdSelfRenderBinding;

public abstract class ActivityCGeneralCleanerExBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final LinearLayout generalCleanerAnimationMainView;

  @NonNull
  public final TextView generalCleanerAnimationTitleView;

  @NonNull
  public final LottieAnimationView generalCleanerAnimationView;

  @NonNull
  public final ATNativeView generalScanATNativeView;

  @NonNull
  public final FrameLayout generalScanContentAdContainer;

  /**
   * This and the four Layout...Binding fields below are bindings of included layouts, so callers
   * reach the included views through their fields.
   */
  @NonNull
  public final LayoutAdSelfRenderBinding generalScanSelfRenderView;

  @NonNull
  public final LayoutAppbarScanBinding layoutAppbarScan;

  @NonNull
  public final LayoutCleanBottomSheetBinding layoutCleanBottomSheet;

  @NonNull
  public final LayoutCommonEmptyBinding layoutCommonEmpty;

  @NonNull
  public final LayoutCommonLoadingBinding layoutCommonLoading;

  /**
   * The CoordinatorLayout at the top of the tree, which the subclass fills from slot 0.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * _localFieldCount goes to the base class, and every other argument is copied unchanged into its
   * field, nulls included.
   */
  public ActivityCGeneralCleanerExBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRecyclerView,
      LinearLayout generalCleanerAnimationMainView, TextView generalCleanerAnimationTitleView,
      LottieAnimationView generalCleanerAnimationView, ATNativeView generalScanATNativeView,
      FrameLayout generalScanContentAdContainer, LayoutAdSelfRenderBinding generalScanSelfRenderView,
      LayoutAppbarScanBinding layoutAppbarScan, LayoutCleanBottomSheetBinding layoutCleanBottomSheet, LayoutCommonEmptyBinding layoutCommonEmpty,
      LayoutCommonLoadingBinding layoutCommonLoading, CoordinatorLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.generalCleanerAnimationMainView = generalCleanerAnimationMainView;
    this.generalCleanerAnimationTitleView = generalCleanerAnimationTitleView;
    this.generalCleanerAnimationView = generalCleanerAnimationView;
    this.generalScanATNativeView = generalScanATNativeView;
    this.generalScanContentAdContainer = generalScanContentAdContainer;
    this.generalScanSelfRenderView = generalScanSelfRenderView;
    this.layoutAppbarScan = layoutAppbarScan;
    this.layoutCleanBottomSheet = layoutCleanBottomSheet;
    this.layoutCommonEmpty = layoutCommonEmpty;
    this.layoutCommonLoading = layoutCommonLoading;
    this.root = root;
  }

  /**
   * Root supplies layout params, and attachToRoot decides whether the result is added to it.
   */
  @NonNull
  public static ActivityCGeneralCleanerExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the tree is returned unattached.
   */
  @NonNull
  public static ActivityCGeneralCleanerExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCGeneralCleanerExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component; the explicit type argument types the result as
    // this class.
    return ViewDataBinding.<ActivityCGeneralCleanerExBinding>inflateInternal(inflater, R.layout.activity_c_general_cleaner_ex, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCGeneralCleanerExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCGeneralCleanerExBinding>inflateInternal(inflater, R.layout.activity_c_general_cleaner_ex, null, false, component);
  }

  /**
   * Binds views that are already inflated, without creating new ones.
   */
  public static ActivityCGeneralCleanerExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCGeneralCleanerExBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required because the base bind returns a ViewDataBinding.
    return (ActivityCGeneralCleanerExBinding)bind(component, view, R.layout.activity_c_general_cleaner_ex);
  }
}
