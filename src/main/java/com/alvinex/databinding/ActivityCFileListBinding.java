/*
 * Exposes the contents of the activity_c_file_list layout, namely an included app bar binding, the
 * root ConstraintLayout and a ViewPager. Each is held in a final field set once in the
 * constructor. The non-deprecated inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.activity_c_file_list to
 * ViewDataBinding.
 */
package com.alvinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.duokelike.box.R;

import unnamed.LayoutAppbarFileListBinding;

public abstract class ActivityCFileListBinding extends ViewDataBinding {
  /**
   * The binding of the included app bar layout; callers reach its views through its own fields
   * rather than as a view.
   */
  @NonNull
  public final LayoutAppbarFileListBinding appbar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each argument as given; _localFieldCount is forwarded for the base class's
   * observable-field tracking.
   */
  public ActivityCFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarFileListBinding appbar, ConstraintLayout root, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.root = root;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false the tree is not added to root, though root still supplies its layout
   * params.
   */
  @NonNull
  public static ActivityCFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the file list layout with the given component and returns it typed to this class.
    return ViewDataBinding.<ActivityCFileListBinding>inflateInternal(inflater, R.layout.activity_c_file_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCFileListBinding>inflateInternal(inflater, R.layout.activity_c_file_list, null, false, component);
  }

  /**
   * Binds an already inflated tree rather than creating a new one.
   */
  public static ActivityCFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the layout id picks the binding class.
    return (ActivityCFileListBinding)bind(component, view, R.layout.activity_c_file_list);
  }
}
