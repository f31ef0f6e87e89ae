/*
 * Runs a view-creation step for a DeferredLifecycleHelper after its delegate exists. The inflater,
 * parent and saved state are captured at construction. When the delegate is created, the
 * FrameLayout container is emptied and the view built by onCreateView, on the delegate that zaa
 * returns from the helper, is added to it. getState reports the fixed value 2.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class LazyViewCreator implements DelegateCreator {
 public final LayoutInflater inflater;
 public final ViewGroup viewGroup;
 public final Bundle savedInstanceState;
 public final FrameLayout view;
 public final DeferredLifecycleHelper deferredHelper;

 @Override
 public final int getState() {
  return 2;
 }

 @Override
 public final void onDelegateCreated(LifecycleDelegate delegate) {
  // Clearing first means a repeated callback leaves only the newest created view in the container.
  this.view.removeAllViews();
  this.view.addView(DeferredLifecycleHelper.zaa(this.deferredHelper).onCreateView(this.inflater, this.viewGroup, this.savedInstanceState));
 }

 public LazyViewCreator(DeferredLifecycleHelper deferredLifecycleHelper, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
  this.deferredHelper = deferredLifecycleHelper;
  this.view = frameLayout;
  this.inflater = layoutInflater;
  this.viewGroup = viewGroup;
  this.savedInstanceState = bundle;
 }
}
