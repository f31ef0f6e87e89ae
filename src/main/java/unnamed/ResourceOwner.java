package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screen components. A component is a plain object that works in its host's
 * activity; the host calls the lifecycle hooks below and asks onBackPressed first.
 */
public abstract class ResourceOwner {

    private final ComponentHost host;

    public ResourceOwner(ComponentHost host) {
        this.host = host;
    }

    public AppCompatActivity getActivity() {
        return this.host.getActivity();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /**
     * Returns true when the component handled the back press itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    public <T extends View> T findViewById(int id) {
        return getActivity().findViewById(id);
    }

    public void setContentView(int layoutId) {
        getActivity().setContentView(layoutId);
    }

    public Intent getIntent() {
        return getActivity().getIntent();
    }

    public Window getWindow() {
        return getActivity().getWindow();
    }

    public Window requireWindow() {
        Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("the host activity has no window");
        }
        return window;
    }

    /**
     * Closes the host activity, and with it this component.
     */
    public void finish() {
        getActivity().finish();
    }

    /**
     * The host window's top view, which holds the screen's views.
     */
    public View getRootView() {
        return requireWindow().getDecorView();
    }
}
