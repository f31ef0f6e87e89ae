/*
 * Glide-based helpers that load APK icons, package icons, image files and media-store video
 * thumbnails into ImageViews, each showing a type-specific placeholder drawable until loading
 * finishes. The class also builds a RecyclerView item animator and opens the privacy and agreement
 * pages through WebViewLauncher. Every method is reached through the single INSTANCE and keeps no
 * state between calls; each load starts an independent request bound to the given context.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.duokelike.box.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

// class to load images
public final class ImageLoader {
    /**
     * Single shared instance; the class keeps no other state.
     */
    public static final ImageLoader INSTANCE = new ImageLoader();
    public final RecyclerView.ItemAnimator createItemAnimator(boolean slide) {
        // A true slide gives SlideInItemAnimator and false gives FadeInItemAnimator; both are
        // configured identically below.
        InterpolatedItemAnimator animator = slide ? new SlideInItemAnimator() : new FadeInItemAnimator();
        // Only the add animation gets the 200 ms duration; remove, move and change durations keep
        // the animator's defaults.
        animator.setAddDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    // load image for the given context, file path, and image view
    public final void loadApkIcon(Context context, String filePath, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // ApkPathModel wraps the path so a Glide loader registered for that model can turn the
        // file into its icon; DiskCacheStrategy.ALL keeps both source and decoded results on disk.
        Glide.with(context).load(new ApkPathModel(filePath)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_file_apk).into(imageView);
    }

    // load image for the given context, file path, image view, and radius
    public final void loadImageThumbnail(Context context, String filePath, ImageView imageView, int cornerRadius) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap. No disk cache strategy is set, so Glide's default applies.
        Glide.with(context).load(new File(filePath)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(cornerRadius))).placeholder(R.drawable.ic_image).into(imageView);
    }

    // load image for the given context, application package, and image view
    public final void loadPackageIcon(Context context, String packageName, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Same as loadApkIcon but keyed by package name through ApkPackageModel instead of a file
        // path; caching and placeholder match.
        Glide.with(context).load(new ApkPackageModel(packageName)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_file_apk).into(imageView);
    }

    // load image for the given context, image id, image view, and radius
    public final void loadVideoThumbnail(Context context, int mediaId, ImageView imageView, int cornerRadius) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Appends the id to the external video collection URI, e.g. mediaId 42 yields that URI
        // ending in /42; the int id widens to long.
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId);
        // Kotlin null check on the platform return value; it throws with the quoted source
        // expression as message if the URI is null.
        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(\n            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId.toLong()\n        )");
        // Unlike loadImageThumbnail, this request caches to disk with ALL.
        Glide.with(context).load(uri).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(cornerRadius))).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_file_video).into(imageView);
    }

    // open privacy policy and user agreement pages
    public final void openPrivacyPolicy(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both page methods open the same address and differ only in the title string they pass.
        WebViewLauncher.openWebPage(context, "https://policy.example/home", context.getString(R.string.privacy_policy));
    }
    public final void openUserAgreement(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WebViewLauncher.openWebPage(context, "https://policy.example/home", context.getString(R.string.user_agreement));
    }
}
