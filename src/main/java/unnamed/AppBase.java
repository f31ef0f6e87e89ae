/*
 * Base Android Application that records itself as a process-wide singleton and holds app-wide
 * helpers: an injector, an event bus, a callback poster and a shared view model made on request.
 * attachBaseContext stores the instance first, then wraps the base context through LocaleManager;
 * onCreate then hands off to onAppCreate for subclasses. Companion.getInstance throws if it is
 * read before attachBaseContext has run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppBase extends Application {

    public static AppBase instance;

    /**
     * The application context for the static helpers; ServiceRegistry.register sets it.
     */
    public static Context context;

    public AppInjector injector = new DefaultAppInjector();

    public final EventBus dataStore = new EventBus();

    public final CallbackPoster navigator = new CallbackPoster();

    public static final Companion Companion = new Companion();

    @CallSuper
    public void onAppCreate() {
    }

    public final void attachBaseContext(final Context base) {
        // Set before the context is wrapped, so the instance is available from the earliest
        // lifecycle step.
        Companion.setInstance(this);
        super.attachBaseContext(LocaleManager.wrapContext(base));
    }

    public final void onCreate() {
        super.onCreate();
        this.onAppCreate();
    }

    public final AppInjector getInjector() {
        return this.injector;
    }

    public final EventBus getDataStore() {
        return this.dataStore;
    }

    public final CallbackPoster getNavigator() {
        return this.navigator;
    }

    private SharedViewModel viewModel;

    /**
     * Makes the view model that every screen shares, once.
     */
    public final void prepare() {
        // Repeated calls keep the first model; until prepare is first called, getViewModel returns
        // null.
        if (this.viewModel == null) {
            this.viewModel = new SharedViewModel();
        }
    }

    public final SharedViewModel getViewModel() {
        return this.viewModel;
    }

    public static final class Companion {

        public Companion() {
        }

        public final AppBase getInstance() {
            return requireInstance();
        }

        public final AppBase requireInstance() {
            AppBase instance = AppBase.instance;
            if (instance == null) {
                Intrinsics.throwUninitializedProperty("instance");
                // Not reached, since the call above throws; it ends the branch so no return is
                // needed here.
                throw null;
            }

            return instance;
        }

        public final void setInstance(AppBase app) {
            // Rejects a null app before storing it.
            Intrinsics.checkNotNullParameter(app, "<set-?>");
            AppBase.instance = app;
        }
    }
}
