package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.duokelike.box.R;

import java.io.File;

// class to load images
public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();
    /**
     * Both animators use a 200 ms add duration and a decelerating curve; slide only picks the
     * entry motion.
     */
    public final RecyclerView.ItemAnimator createItemAnimator(boolean slide) {
        InterpolatedItemAnimator animator = slide ? new SlideInItemAnimator() : new FadeInItemAnimator();
        animator.setAddDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    // load image for the given context, file path, and image view
    public final void loadApkIcon(Context context, String filePath, ImageView imageView) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(filePath, "filePath");
        NullChecks.checkParameter(imageView, "imageView");
        // APK icons are built from the file path, cached on disk with the ALL strategy, and show
        // the APK placeholder while loading.
        ImageRequest request = (ImageRequest) ((ImageRequest) ImageRequests.with(context).loadModel(new ApkPathModel(filePath)).diskCacheStrategy(CacheStrategy.ALL)).placeholder(R.drawable.ic_file_apk);
        request.into(imageView);
    }

    // load image for the given context, file path, image view, and radius
    public final void loadImageThumbnail(Context context, String filePath, ImageView imageView, int cornerRadius) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(filePath, "filePath");
        NullChecks.checkParameter(imageView, "imageView");
        BaseImageOptions<ImageOptions> options = new ImageOptions();
        // Center crop is passed before the rounded corners, so the corners are cut on the cropped
        // image. Unlike the other loaders, no disk cache strategy is set here.
        ImageRequest request = (ImageRequest) ImageRequests.with(context).loadFile(new File(filePath)).apply(options.transform(new CenterCropTransform(), new RoundedCornersTransform(cornerRadius))).placeholder(R.drawable.ic_image);
        request.into(imageView);
    }

    // load image for the given context, application package, and image view
    public final void loadPackageIcon(Context context, String packageName, ImageView imageView) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(packageName, "packageName");
        NullChecks.checkParameter(imageView, "imageView");
        // Installed package icons use the same placeholder as APK file icons.
        ImageRequest request = (ImageRequest) ((ImageRequest) ImageRequests.with(context).loadModel(new ApkPackageModel(packageName)).diskCacheStrategy(CacheStrategy.ALL)).placeholder(R.drawable.ic_file_apk);
        request.into(imageView);
    }

    // load image for the given context, image id, image view, and radius
    public final void loadVideoThumbnail(Context context, int mediaId, ImageView imageView, int cornerRadius) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(imageView, "imageView");
        // The int id is widened to long for withAppendedId; mediaId 42 gives the external video
        // content URI ending in "/42".
        long id = mediaId;
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
        NullChecks.checkExpression(uri, "withAppendedId(\n            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId.toLong()\n        )");
        BaseImageOptions<ImageOptions> options = new ImageOptions();
        // Video frames use the same crop and rounding order as image thumbnails, plus disk
        // caching.
        ImageRequest request = (ImageRequest) ((ImageRequest) ImageRequests.with(context).loadUri(uri).apply(options.transform(new CenterCropTransform(), new RoundedCornersTransform(cornerRadius))).diskCacheStrategy(CacheStrategy.ALL)).placeholder(R.drawable.ic_file_video);
        request.into(imageView);
    }

    // open privacy policy and user agreement pages
    public final void openPrivacyPolicy(Context context) {
        NullChecks.checkParameter(context, "context");
        // Both pages open the same address; only the title string differs.
        WebViewLauncher.openWebPage(context, "https://policy.example/home", context.getString(R.string.privacy_policy));
    }
    public final void openUserAgreement(Context context) {
        NullChecks.checkParameter(context, "context");
        WebViewLauncher.openWebPage(context, "https://policy.example/home", context.getString(R.string.user_agreement));
    }
}
