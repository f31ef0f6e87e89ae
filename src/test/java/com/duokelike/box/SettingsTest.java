/*
 * Robolectric tests for the drawer and the screens it opens: settings, the notification service,
 * policy pages, a hidden easter egg and the language list. openFromDrawer() opens the navigation
 * drawer by clicking the toolbar icon and stepping its slide animation by hand, then picks a menu
 * item. Settings are reopened in new activities to check that choices are saved in AppSettings and
 * read back. Language tests change LocaleManager and the JVM default locale, so both are reset
 * after each test.
 */
package com.duokelike.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.alvinex.LanguageActivity;
import com.alvinex.MainActivity;
import com.alvinex.SettingsActivity;
import com.apservice.LService;
import com.google.android.material.navigation.NavigationView;
import com.jin.webview.PWebViewActivity;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppSettings;
import unnamed.LocaleManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is created, so each test restores the locale it started
     * with.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void resetStatics() {
        // Clears the static context that LocaleManager keeps between tests.
        LocaleManager.appContext = null;
        Locale.setDefault(startLocale);
    }

    /** The main screen's toolbar icon opens the drawer; its item opens a screen. */
    private Intent openFromDrawer(int itemId) {
        MainActivity main = AppStartTest.startToMain();
        Toolbar bar = main.findViewById(R.id.mainAppbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The drawer toggle is the toolbar's ImageButton child, so every ImageButton in the
            // toolbar is clicked.
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        // The drawer slides in as frames are drawn (Robolectric draws none): step it by hand.
        DrawerLayout drawer = main.findViewById(R.id.mainDrawerLayout);
        // 60 steps of 16 ms move the clock about one second, and each computeScroll() advances the
        // drawer's slide.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Fires the menu item as if it were tapped in the drawer.
        main.<NavigationView>findViewById(R.id.mainNaviView).getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(app).getNextStartedActivity();
    }

    private SettingsActivity openSettings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static boolean checked(SettingsActivity screen, int switchId) {
        return screen.<SwitchCompat>findViewById(switchId).isChecked();
    }

    @Test
    public void scanSwitchesFlipAreSavedAndRestoredOnReopen() {
        Intent intent = openFromDrawer(R.id.action_settings);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // The install scan switch starts off.
        assertFalse(checked(screen, R.id.sw_install_scan));
        // Clicks go to the rows rather than the switches; each row click toggles its switch and
        // the stored setting.
        screen.findViewById(R.id.installScan).performClick();
        screen.findViewById(R.id.uninstallScan).performClick();
        assertTrue(checked(screen, R.id.sw_install_scan) && AppSettings.isInstallScan());
        assertTrue(checked(screen, R.id.sw_uninstall_scan) && AppSettings.isUninstallScan());

        // A new settings screen reads both saved values back.
        SettingsActivity reopened = openSettings();
        assertTrue(checked(reopened, R.id.sw_install_scan) && checked(reopened, R.id.sw_uninstall_scan));
        reopened.findViewById(R.id.installScan).performClick();
        // Turning the switch off is saved as well, which the next fresh screen confirms.
        assertFalse(checked(reopened, R.id.sw_install_scan) || AppSettings.isInstallScan());
        assertFalse(checked(openSettings(), R.id.sw_install_scan));
    }

    @Test
    public void notificationSwitchStartsAndStopsTheResidentNotification() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        SettingsActivity screen = openSettings();
        // Turning the switch on starts LService.
        screen.findViewById(R.id.sw_notificaiton_toggle).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(LService.class.getName(), start.getComponent().getClassName());
        // The service has to be built and started by hand from the captured intent before its
        // notification exists.
        ServiceController<LService> service = Robolectric.buildService(LService.class, start).create().startCommand(0, 1);
        assertEquals(1, shadowOf(nm).size());
        assertTrue(AppSettings.isNotificationEnabled());
        assertTrue(checked(openSettings(), R.id.sw_notificaiton_toggle));

        // The row toggles too: the service takes its notification down and stops.
        screen.findViewById(R.id.notificationToggle).performClick();
        // Toggling off removes the only notification.
        assertEquals(0, shadowOf(nm).size());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(checked(screen, R.id.sw_notificaiton_toggle) || AppSettings.isNotificationEnabled());
        // After destroy the service's static instance is cleared.
        service.destroy();
        assertNull(LService.getInstance());
    }

    @Test
    public void notificationRowIsHiddenWhenTheAppsNotificationsAreBlocked() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // With the app's notifications blocked, the toggle row is hidden entirely.
        assertEquals(View.GONE, openSettings().findViewById(R.id.notificationToggle).getVisibility());
    }

    @Test
    public void policyLinksOpenTheWebPageWithTheirTitles() {
        // Link rows appear in a fixed order, privacy policy first and user agreement second.
        ViewGroup links = openSettings().findViewById(R.id.contentLinksContainer);
        String[] titles = {"Privacy policy", "User agreement"};
        for (int i = 0; i < titles.length; i++) {
            View row = links.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.itemTitle)).getText().toString());
            row.performClick();
            Intent page = shadowOf(app).getNextStartedActivity();
            PWebViewActivity web = Robolectric.buildActivity(PWebViewActivity.class, page).setup().get();
            // The web page's content root holds the toolbar as its first child and the WebView as
            // its second.
            ViewGroup content = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(titles[i], ((Toolbar) content.getChildAt(0)).getTitle().toString());
            assertEquals("https://policy.example/home", shadowOf((WebView) content.getChildAt(1)).getLastLoadedUrl());
        }
    }

    @Test
    public void theSeventhTapOnTheLogoShowsTheEasterEgg() {
        SettingsActivity screen = openSettings();
        View logo = screen.findViewById(R.id.secretLucky);
        // The first six taps show neither a toast nor a dialog.
        for (int i = 0; i < 6; i++) logo.performClick();
        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // The seventh tap shows both.
        logo.performClick();
        assertEquals("hello world!", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAndTheToolbarArrowLeave() {
        SettingsActivity screen = openSettings();
        screen.findViewById(R.id.toolbarBack).performClick();
        assertTrue(screen.isFinishing());
        SettingsActivity other = openSettings();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    private static RecyclerView languages(LanguageActivity screen) {
        // Runs pending main-looper work so the list has its rows before they are read.
        ShadowLooper.idleMainLooper();
        return screen.findViewById(R.id.languageRecyclerView);
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.itemTitle)).getText().toString();
    }

    private static boolean isChecked(RecyclerView list, int row) {
        return ((CheckBox) list.getChildAt(row).findViewById(R.id.itemCheckBox)).isChecked();
    }

    @Test
    public void pickingALanguageSwitchesTheAppsStrings() {
        Intent intent = openFromDrawer(R.id.action_language);
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView list = languages(screen);
        assertEquals("English-United States", title(list, 0));
        // With no language picked, English is first and checked.
        assertTrue(isChecked(list, 0));
        assertEquals("Español", title(list, 1));
        // The click goes to the row's root view, not to its checkbox.
        list.getChildAt(1).findViewById(R.id.itemRoot).performClick();
        screen.findViewById(R.id.language_close).performClick();
        assertTrue(screen.isFinishing());

        ViewGroup links = openSettings().findViewById(R.id.contentLinksContainer);
        // Settings opened after the pick show Spanish strings.
        assertEquals("Política de privacidad", ((TextView) links.getChildAt(0).findViewById(R.id.itemTitle)).getText().toString());
        RecyclerView reopened = languages(Robolectric.buildActivity(LanguageActivity.class).setup().get());
        // The picked language moves to the top of the list and is the only checked row.
        assertEquals("Español", title(reopened, 0));
        assertTrue(isChecked(reopened, 0) && !isChecked(reopened, 1));

        // After the reset, LocaleManager returns English strings again.
        LocaleManager.resetLanguage();
        assertEquals("Privacy policy", LocaleManager.getString(R.string.privacy_policy));
    }

    /** A language that the list lacks checks no row and leaves English first. */
    @Test
    public void anUnlistedLanguageKeepsTheListsOrder() {
        // "nl" is not in the list, so no row matches it.
        LocaleManager.setLanguage("nl");
        RecyclerView list = languages(Robolectric.buildActivity(LanguageActivity.class).setup().get());
        // The list still holds all 19 languages, English first and unchecked.
        assertEquals(19, list.getAdapter().getItemCount());
        assertEquals("English-United States", title(list, 0));
        assertFalse(isChecked(list, 0));
    }
}
