/*
 * Gives Glide a way to turn the two icon models into bitmaps. registerComponents appends one
 * IconLoader per model class, sharing the application's PackageManager. For each request the
 * loader builds a cache key from the path or the package name, plus an IconFetcher. The fetcher
 * reads the drawable, either from the installed package or by parsing the archive file, then
 * renders it into a new ARGB_8888 bitmap for Glide's callback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Lets Glide load app icons for ImageLoader: an APK file's (ApkPathModel) and an installed
 * package's (ApkPackageModel). Glide finds this module through the manifest's meta-data.
 */
public final class ApkIconModule implements GlideModule {

    /**
     * No builder options are changed; Glide keeps its defaults.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The application context's PackageManager is taken, so the loaders hold no activity.
        PackageManager pm = context.getApplicationContext().getPackageManager();
        // append adds the loader after Glide's own loaders; each registration covers only its
        // model class, so the loader sees nothing but ApkPathModel or ApkPackageModel.
        registry.append(ApkPathModel.class, Bitmap.class, new IconLoader<ApkPathModel>(pm));
        registry.append(ApkPackageModel.class, Bitmap.class, new IconLoader<ApkPackageModel>(pm));
    }

    /**
     * One object serves as both the factory and the loader: build hands back the same instance
     * every time.
     */
    private static final class IconLoader<M> implements ModelLoader<M, Bitmap>, ModelLoaderFactory<M, Bitmap> {

        private final PackageManager pm;

        IconLoader(PackageManager pm) {
            this.pm = pm;
        }

        @Override
        public ModelLoader<M, Bitmap> build(MultiModelLoaderFactory multiFactory) {
            return this;
        }

        @Override
        public void teardown() {
        }

        @Override
        public boolean handles(M model) {
            // Always true, since Glide only offers this loader models of the class it was
            // registered for.
            return true;
        }

        @Override
        public LoadData<Bitmap> buildLoadData(M model, int width, int height, Options options) {
            // The prefixes keep an APK path and a package name with the same text from sharing a
            // cache entry; for example "apk:/sdcard/a.apk" against "package:com.example".
            String key = model instanceof ApkPathModel
                    ? "apk:" + ((ApkPathModel) model).path : "package:" + ((ApkPackageModel) model).packageName;
            // A new fetcher is made per request and holds the model it loads.
            return new LoadData<>(new ObjectKey(key), new IconFetcher(pm, model));
        }
    }

    private static final class IconFetcher implements DataFetcher<Bitmap> {

        private final PackageManager pm;
        private final Object model;

        IconFetcher(PackageManager pm, Object model) {
            this.pm = pm;
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Bitmap> callback) {
            // The load runs synchronously inside loadData, so cancel has nothing to stop.
            try {
                callback.onDataReady(toBitmap(loadIcon()));
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package or an archive that cannot be parsed is reported to Glide as a
                // failed load, not thrown.
                callback.onLoadFailed(e);
            }
        }

        private Drawable loadIcon() throws PackageManager.NameNotFoundException {
            if (model instanceof ApkPackageModel) {
                // An installed package's icon comes straight from the PackageManager.
                return pm.getApplicationIcon(((ApkPackageModel) model).packageName);
            }
            String path = ((ApkPathModel) model).path;
            // Parses the archive's manifest; a file that is not a readable APK yields null.
            PackageInfo info = pm.getPackageArchiveInfo(path, 0);
            if (info == null || info.applicationInfo == null) {
                // The path is used as the exception's message so the failure names the file.
                throw new PackageManager.NameNotFoundException(path);
            }
            // An archive's resources are read from the file itself.
            ApplicationInfo app = info.applicationInfo;
            app.sourceDir = path;
            app.publicSourceDir = path;
            return app.loadIcon(pm);
        }

        /**
         * Icons go through Glide as bitmaps, which it can also keep in its disk cache.
         */
        private static Bitmap toBitmap(Drawable icon) {
            // Intrinsic sizes are -1 for drawables without one, and createBitmap rejects sizes
            // below 1; an icon reporting -1 by 48 becomes a 1 by 48 bitmap.
            int width = Math.max(1, icon.getIntrinsicWidth());
            int height = Math.max(1, icon.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Bounds must match the bitmap, or draw paints at the drawable's old bounds, which may
            // be empty.
            icon.setBounds(0, 0, width, height);
            icon.draw(new Canvas(bitmap));
            return bitmap;
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Bitmap> getDataClass() {
            return Bitmap.class;
        }

        @Override
        public DataSource getDataSource() {
            // Icons come from the device itself, not from a remote source.
            return DataSource.LOCAL;
        }
    }
}
