/*
 * Application entry point that, after the base setup and DeviceUtils.init, continues only when
 * IntentLauncher.INSTANCE.isAvailable() returns true. In that case it installs a crash handler
 * that forwards throwables to the injector, runs a fixed sequence of subsystem initializers with
 * this application, and lastly registers itself with the process lifecycle so that each move to
 * the foreground calls DebugFlags.showInterstitialIfNeeded.
 */
package core;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.ActivityTracker;
import unnamed.Analytics2;
import unnamed.AnimationCache;
import unnamed.AppBase;
import unnamed.AppSettings;
import unnamed.Config;
import unnamed.ComponentInitializer;
import unnamed.CrashReporter;
import unnamed.DebugFlags;
import unnamed.DeviceUtils;
import unnamed.IntentLauncher;
import unnamed.Logger;
import unnamed.NativeAdLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ServiceRegistry;
import unnamed.Tracker;

@SuppressLint("Registered")
public final class LApp extends AppBase implements LifecycleObserver {

   @Override
   @SuppressLint("CheckResult")
   public void onAppCreate() {
      super.onAppCreate();
      DeviceUtils.init();
      // Returning here skips the crash handler, every later initializer and the lifecycle
      // registration, so onMoveToForeground is never called in that case.
      if (!IntentLauncher.INSTANCE.isAvailable()) {
         return;
      } else {
         CrashReporter.install(this.getApplicationContext(), (thread, e) -> handleUncaughtException(this, thread, e));
         ComponentInitializer.init();
         AppSettings.init(this);
         Config.init(this);
         Analytics2.init(this);
         ServiceRegistry.register(this);
         Logger.init();
         ActivityTracker.register(this);
         AnimationCache.init(this);
         Tracker.init(this);
         NativeAdLoader.init(this);
         // Registered last, so foreground callbacks arrive only after all the initializers above
         // have run.
         ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      }
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onMoveToForeground() {
      DebugFlags.showInterstitialIfNeeded();
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public final void onMoveToBackground() {
   }

   @Override
   public void onLowMemory() {
      super.onLowMemory();
   }

   @Override
   public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
      super.registerActivityLifecycleCallbacks(callback);
   }

   @Override
   public void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
      super.unregisterActivityLifecycleCallbacks(callback);
   }

   @Override
   public void onTrimMemory(int level) {
      super.onTrimMemory(level);
   }

   /**
    * Static and taking the app explicitly so the crash-handler lambda can forward to it; a null
    * app fails in checkNotNull before the injector is reached.
    */
   public static final void handleUncaughtException(LApp app, Thread thread, Throwable e) {
      Intrinsics.checkNotNull(app, "app");
      app.getInjector().handle(e);
   }

}
