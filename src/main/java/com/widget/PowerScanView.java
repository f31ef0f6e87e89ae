/*
 * Shows an animated scan over the device's installed apps and then reports completion through a
 * ScanCallback. scanApps fetches the app list and, when there is more than one entry, tints the
 * main layout and calls playScanAnimation, which stacks eight translucent images in the container,
 * gives them differing rotations and then hands off to animateProgress. animateProgress steps an
 * integer animator across the list indices, showing each app's label and icon in turn, and calls
 * onStop one second after the last index. The view fields are filled only by initViews, which the
 * constructor runs, so every other method depends on it having completed.
 */
package com.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.duokelike.box.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppEntry;
import unnamed.AppScanner;
import unnamed.AppUtils;
import unnamed.ScanCallback;
import unnamed.ViewAnimator;

public class PowerScanView extends RelativeLayout {
    /**
     * Used by animateProgress to load each app's icon as the scan steps through the list.
     */
    public PackageManager mPackageManager;
    public Context context;
    public LottieAnimationView scanAnimation;
    public TextView contentText, contentDoneText;
    public RelativeLayout animContainer;
    public ImageView appIcon;
    public View mainLayout;
    /**
     * Eight layers drawn on top of one another; playScanAnimation loops over exactly eight indices
     * and addresses icons.get(0) through icons.get(7) one by one, so changing this array's length
     * means changing that loop and those calls as well.
     */
    public Integer[] boostIcons = {
            R.drawable.boost_profile0,
            R.drawable.boost_profile1,
            R.drawable.boost_profile2,
            R.drawable.boost_profile3,
            R.drawable.boost_profile4,
            R.drawable.boost_profile5,
            R.drawable.boost_profile6,
            R.drawable.boost_profile7
    };

    public PowerScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public void requestUsageAccess() {
        AppScanner.requestUsageAccess(getContext());
    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_l_anmation_power, this);
        mPackageManager = context.getPackageManager();
        scanAnimation = findViewById(R.id.ll_anmation_scan);
        contentText = findViewById(R.id.tv_content);
        animContainer = findViewById(R.id.layout_anim_container);
        contentDoneText = findViewById(R.id.tv_content_done);
        appIcon = findViewById(R.id.im_iconApp);
        mainLayout = findViewById(R.id.ll_main);
    }

    public void scanApps(int color, ScanCallback mCallback) {
        List<AppEntry> mApplications = AppScanner.getInstalledApps(getContext());

        // With one app or none there is nothing to step through, so onStop fires at once and
        // neither the background nor any animation changes; this guard also keeps animateProgress
        // from indexing into an empty list.
        if (mApplications.size() <= 1) {
            mCallback.onStop();
            return;
        }

        mainLayout.setBackgroundColor(color);

        // 250 ms per app: with 40 apps the progress animator runs for 250 × 40 = 10000 ms.
        playScanAnimation(mApplications, 250, mCallback);
    }

    public final void playScanAnimation(List<AppEntry> mApplications, long delay, ScanCallback mCallback) {

        this.setVisibility(View.VISIBLE);

        setVisibility(VISIBLE);

        // INVISIBLE rather than GONE, so these views keep their space in the layout.
        scanAnimation.setVisibility(INVISIBLE);
        contentText.setVisibility(INVISIBLE);

        final List<View> icons = new ArrayList<>();

        // Each image fills the container and is centred, so all eight overlap, inset by 30 dp at
        // top and bottom; the start delay of i × 300 ms staggers their fade and scale-in, the
        // first at 0 ms and the last at 2100 ms.
        for (int i = 0; i < 8; i++) {
            final int icon = boostIcons[i];
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            ImageView item = new ImageView(context);
            item.setLayoutParams(params);
            item.setImageResource(icon);
            item.setPadding(0, AppUtils.dpToPx(context, 30), 0, AppUtils.dpToPx(context, 30));
            item.setAlpha(0.5f);

            icons.add(item);

            animContainer.addView(item);

            ViewAnimator
                    .animate(item)
                    .setDuration(10000)
                    .alpha(.5f, 1f)
                    .scale(.5f, 1.1f, 1.0f)
                    .startDelay(i * 300)
                    .start();
        }

        ViewAnimator
                .animate(appIcon)
                .setDuration(10000)
                .scale(0.90f, 1.1f, 1.0f)
                .repeatCount(300)
                .start();


        // Each layer gets its own rotation span, period and direction (negative angles turn the
        // other way), so the stacked images drift against one another; the first, sixth and
        // seventh cover 1440, 1440 and -2160 degrees in 20 s, while others take 80 s or 360 s.
        ViewAnimator
                .animate(icons.get(0))
                .rotate(0, 1440)
                .setDuration(20000)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ValueAnimator.REVERSE)
                .start();

        ViewAnimator
                .animate(icons.get(1))
                .rotate(0, 360)
                .setDuration(80000)
                .setInterpolator(new LinearInterpolator())
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ValueAnimator.REVERSE)
                .start();


        ViewAnimator
                .animate(icons.get(2))
                .rotate(0, -360)
                .setDuration(80000)
                .setInterpolator(new LinearInterpolator())
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ValueAnimator.REVERSE)
                .start();

        ViewAnimator
                .animate(icons.get(3))
                .rotate(0, 720)
                .setDuration(360000)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(-1)
                .start();

        ViewAnimator
                .animate(icons.get(4))
                .rotate(0, -720)
                .setDuration(360000)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(-1)
                .start();

        ViewAnimator
                .animate(icons.get(5))
                .rotate(0, 1440)
                .setDuration(20000)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ValueAnimator.REVERSE)
                .start();

        ViewAnimator
                .animate(icons.get(6))
                .rotate(0, -2160)
                .setDuration(20000)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ValueAnimator.REVERSE)
                .start();

        ViewAnimator
                .animate(icons.get(7))
                .spin()
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ValueAnimator.REVERSE)
                .start();

        ViewAnimator
                .animate(animContainer)
                .scale(1f, 1.1f, 1.0f)
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(-1)
                .start();

        // The progress run starts immediately, alongside the decorative animations, which are set
        // to repeat.
        animateProgress(mApplications, delay, mCallback);
    }


    public void animateProgress(List<AppEntry> mApplications,long delay, ScanCallback mCallback) {
        // Animates list indices from 0 to size - 1; e.g. 40 apps gives values 0 to 39 over delay ×
        // 40 ms, and the accelerate-decelerate curve moves slowly through the first and last apps
        // and quickly through the middle.
        ValueAnimator animator = ValueAnimator.ofInt(0, mApplications.size() - 1);
        animator.setDuration(delay * mApplications.size());
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            // The animated value is parsed back into an int and used as one index for both the
            // label and the icon, so the text and image shown always belong to the same entry.
            String mProgress = valueAnimator.getAnimatedValue().toString();
            int prog = Integer.parseInt(mProgress);
            setContentDone(mApplications.get(prog).getLabel());
            appIcon.setImageDrawable(mApplications.get(prog).getAppInfo().loadIcon(mPackageManager));
            // The last index is reached at the end of the run; onStop then follows after a further
            // 1000 ms, leaving the final app on screen for that time.
            if (prog == mApplications.size() - 1){
                Handler mHandle = new Handler();
                mHandle.postDelayed(() -> mCallback.onStop(),1000);
            }
        });
        animator.start();
    }

    public void setContentDone(String strHtml) {
        contentDoneText.setVisibility(VISIBLE);
        // An empty or null label leaves the previous text in place while still making the view
        // visible.
        if (!TextUtils.isEmpty(strHtml)) {
            // Android N (API 24) and later take a flags argument; earlier versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentDoneText.setText(Html.fromHtml(strHtml,Html.FROM_HTML_MODE_COMPACT));
            }else{
                contentDoneText.setText(Html.fromHtml(strHtml));
            }
        }
    }
}
