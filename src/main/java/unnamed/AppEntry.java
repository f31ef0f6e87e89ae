/*
 * Wraps one installed application's ApplicationInfo with selected and enabled flags and a label
 * that is loaded from the PackageManager on first request and then cached. The two Android objects
 * are transient, so only the flags and any label already loaded survive serialization.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.Serializable;

public class AppEntry implements Serializable {
    public transient ApplicationInfo appInfo = null;

    public transient PackageManager packageManager;

    public boolean enabled = true;

    public String label = null;

    public boolean selected;


    public AppEntry() {
    }

    public ApplicationInfo getAppInfo() {
        return this.appInfo;
    }

    /**
     * Throws NullPointerException when appInfo is null, as after the no-argument constructor or
     * after deserialization.
     */
    public String getPackageName() {
        return this.appInfo.packageName;
    }

    /**
     * A failed load leaves label null, so the next call tries again.
     */
    public String getLabel() {
        if (this.label == null)
            try {
                this.label = this.appInfo.loadLabel(this.packageManager).toString();
            } catch (Exception exception) {
                // the label stays null if it cannot be loaded
            } 
        return this.label;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public AppEntry(Context context, ApplicationInfo appInfo) {
        this.appInfo = appInfo;
        this.packageManager = context.getApplicationContext().getPackageManager();
    }
}
