package com.l;

import com.activity.LowActivity;

/**
 * Stand-in for an activity of an outside module that the app names only to leave it alone (no
 * app-resume interstitial over it). Nothing in this build starts it.
 */
public class LActivity extends LowActivity {
}
