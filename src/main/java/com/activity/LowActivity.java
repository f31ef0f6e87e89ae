package com.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ComponentHost;
import unnamed.ResourceOwner;

/**
 * Base of the app's activities. A host activity returns its screen component from
 * createComponent; this class forwards the lifecycle and the back press to it.
 */
public abstract class LowActivity extends AppCompatActivity implements ComponentHost {

    private ResourceOwner component;

    /**
     * The screen component this activity hosts, or null for an activity without one.
     */
    protected ResourceOwner createComponent() {
        return null;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per activity instance, after super.onCreate. A null result makes every
        // forwarding call below do nothing.
        component = createComponent();
        if (component != null) {
            component.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (component != null) {
            component.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (component != null) {
            component.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (component != null) {
            component.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (component != null) {
            component.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Every callback runs super first and then forwards, so the component always acts after
        // the activity's own step, onDestroy included.
        super.onDestroy();
        if (component != null) {
            component.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // The component sees the back press first. True consumes it, and only false or no
        // component lets the activity handle it, which by default finishes it.
        if (component == null || !component.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
