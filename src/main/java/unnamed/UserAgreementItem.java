/*
 * Settings row whose click opens the user agreement; its eula event name gives it the terms icon,
 * and settingsActivity is its enclosing instance.
 */
package unnamed;

public final class UserAgreementItem extends SettingsActivity.SettingsItem {

    public final SettingsActivity settingsActivity;

    public UserAgreementItem(SettingsActivity settingsActivity, String title) {
        settingsActivity.super(title, "", "clk_sett_perm_eula");
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void performAction() {
        ImageLoader.INSTANCE.openUserAgreement(settingsActivity.getActivity());
    }
}
