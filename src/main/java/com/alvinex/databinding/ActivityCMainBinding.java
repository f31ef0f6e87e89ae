/*
 * Gives typed access to the activity_c_main layout, which holds a DrawerLayout at the top, a
 * NavigationView and the binding of an included main content layout. The constructor keeps each
 * one in a final field. Inflate and bind overloads that lack a component add DataBindingUtil's
 * default component and reach ViewDataBinding through the deprecated overloads with
 * R.layout.activity_c_main.
 */
package com.alvinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.duokelike.box.R;
import com.google.android.material.navigation.NavigationView;

import unnamed.LayoutMainContentBinding;

public abstract class ActivityCMainBinding extends ViewDataBinding {
  /**
   * The binding for the included content layout, whose views are reached through its own fields.
   */
  @NonNull
  public final LayoutMainContentBinding mainContent;

  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final NavigationView mainNaviView;

  /**
   * Stores each argument unchanged; _localFieldCount goes to the base class.
   */
  public ActivityCMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMainContentBinding mainContent, DrawerLayout mainDrawerLayout, NavigationView mainNaviView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainNaviView = mainNaviView;
  }

  /**
   * attachToRoot controls whether the result is added to root.
   */
  @NonNull
  public static ActivityCMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityCMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component and returns the result typed to this class.
    return ViewDataBinding.<ActivityCMainBinding>inflateInternal(inflater, R.layout.activity_c_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCMainBinding>inflateInternal(inflater, R.layout.activity_c_main, null, false, component);
  }

  /**
   * Wraps an already inflated tree.
   */
  public static ActivityCMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result to this type.
    return (ActivityCMainBinding)bind(component, view, R.layout.activity_c_main);
  }
}
