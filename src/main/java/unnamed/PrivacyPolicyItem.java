/*
 * Settings row whose click opens the privacy policy; the qualified super call makes
 * settingsActivity the enclosing instance used for click tracking.
 */
package unnamed;

public final class PrivacyPolicyItem extends SettingsActivity.SettingsItem {

    public final SettingsActivity settingsActivity;

    public PrivacyPolicyItem(SettingsActivity settingsActivity, String title) {
        settingsActivity.super(title, "", "clk_sett_perm_prvc");
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void performAction() { ImageLoader.INSTANCE.openPrivacyPolicy(settingsActivity.getActivity()); }
}
