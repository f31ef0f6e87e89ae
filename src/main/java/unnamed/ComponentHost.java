package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity that hosts a screen component: it builds the component, forwards the lifecycle
 * and the back press to it, and is the activity the component works in.
 */
public interface ComponentHost {

    /**
     * The activity the hosted component's screen lives in.
     */
    AppCompatActivity getActivity();
}
