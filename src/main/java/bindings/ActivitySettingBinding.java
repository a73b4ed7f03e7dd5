package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

import com.torvalix.ui.base.SettingsState;

/**
 * Binding of activity_setting, the settings screen. It binds no expressions: the screen and its
 * handlers read and write the views. Each option's current-value text is reachable under both
 * names the code uses (audioLanguageText and currentAudioLang, ...); toolbarLayout is the included
 * settings_toolbar, and the state variable is the screen's SettingsState.
 */
public final class ActivitySettingBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.about_button, 0);
        viewsWithIds.put(R.id.action_button, 1);
        viewsWithIds.put(R.id.aspect_ratio_button, 2);
        viewsWithIds.put(R.id.aspect_ratio_text, 3);
        viewsWithIds.put(R.id.audio_language_button, 4);
        viewsWithIds.put(R.id.audio_language_text, 5);
        viewsWithIds.put(R.id.autoplay_switch, 6);
        viewsWithIds.put(R.id.backup_button, 7);
        viewsWithIds.put(R.id.clear_cache_button, 8);
        viewsWithIds.put(R.id.clear_cache_text, 9);
        viewsWithIds.put(R.id.display_name, 10);
        viewsWithIds.put(R.id.export_button, 11);
        viewsWithIds.put(R.id.extensions_switch, 12);
        viewsWithIds.put(R.id.feedback_button, 13);
        viewsWithIds.put(R.id.login_button, 14);
        viewsWithIds.put(R.id.login_layout, 15);
        viewsWithIds.put(R.id.logout_button, 16);
        viewsWithIds.put(R.id.manage_subscription, 17);
        viewsWithIds.put(R.id.membership_status, 18);
        viewsWithIds.put(R.id.notification_switch, 19);
        viewsWithIds.put(R.id.play_store_button, 20);
        viewsWithIds.put(R.id.profile_button, 21);
        viewsWithIds.put(R.id.purchase_button, 22);
        viewsWithIds.put(R.id.rate_button, 23);
        viewsWithIds.put(R.id.restore_button, 24);
        viewsWithIds.put(R.id.scroll_view, 25);
        viewsWithIds.put(R.id.server_list_button, 26);
        viewsWithIds.put(R.id.servers_button, 27);
        viewsWithIds.put(R.id.skip_time_button, 28);
        viewsWithIds.put(R.id.skip_time_text, 29);
        viewsWithIds.put(R.id.software_extensions_switch, 30);
        viewsWithIds.put(R.id.storage_button, 31);
        viewsWithIds.put(R.id.subtitle_background_button, 32);
        viewsWithIds.put(R.id.subtitle_background_text, 33);
        viewsWithIds.put(R.id.subtitle_color_button, 34);
        viewsWithIds.put(R.id.subtitle_color_text, 35);
        viewsWithIds.put(R.id.subtitle_language_button, 36);
        viewsWithIds.put(R.id.subtitle_language_text, 37);
        viewsWithIds.put(R.id.subtitle_size_button, 38);
        viewsWithIds.put(R.id.subtitle_size_text, 39);
        viewsWithIds.put(R.id.upgrade_layout, 40);
        viewsWithIds.put(R.id.user_avatar, 41);
        viewsWithIds.put(R.id.user_email, 42);
        viewsWithIds.put(R.id.user_name, 43);
        viewsWithIds.put(R.id.valid_until, 44);
        viewsWithIds.put(R.id.website_button, 45);
        viewsWithIds.put(R.id.wifi_switch, 46);
        viewsWithIds.put(R.id.toolbar_layout, 47);
    }

    @NonNull
    public final Button aboutButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout aspectRatioButton;
    @NonNull
    public final TextView aspectRatioText;
    @NonNull
    public final TextView currentAspectRatio;
    @NonNull
    public final LinearLayout audioLanguageButton;
    @NonNull
    public final TextView audioLanguageText;
    @NonNull
    public final TextView currentAudioLang;
    @NonNull
    public final SwitchCompat autoplaySwitch;
    @NonNull
    public final Button backupButton;
    @NonNull
    public final LinearLayout clearCacheButton;
    @NonNull
    public final TextView clearCacheText;
    @NonNull
    public final TextView displayName;
    @NonNull
    public final Button exportButton;
    @NonNull
    public final SwitchCompat extensionsSwitch;
    @NonNull
    public final Button feedbackButton;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final Button manageSubscription;
    @NonNull
    public final TextView membershipStatus;
    @NonNull
    public final SwitchCompat notificationSwitch;
    @NonNull
    public final Button playStoreButton;
    @NonNull
    public final Button profileButton;
    @NonNull
    public final Button purchaseButton;
    @NonNull
    public final Button rateButton;
    @NonNull
    public final Button restoreButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Button serverListButton;
    @NonNull
    public final Button serversButton;
    @NonNull
    public final LinearLayout skipTimeButton;
    @NonNull
    public final TextView skipTimeText;
    @NonNull
    public final TextView currentTimeToSkip;
    @NonNull
    public final SwitchCompat softwareExtensionsSwitch;
    @NonNull
    public final Button storageButton;
    @NonNull
    public final LinearLayout subtitleBackgroundButton;
    @NonNull
    public final TextView subtitleBackgroundText;
    @NonNull
    public final TextView currentSubsBackground;
    @NonNull
    public final LinearLayout subtitleColorButton;
    @NonNull
    public final TextView subtitleColorText;
    @NonNull
    public final TextView currentSubsColor;
    @NonNull
    public final LinearLayout subtitleLanguageButton;
    @NonNull
    public final TextView subtitleLanguageText;
    @NonNull
    public final TextView currentSubtitleLang;
    @NonNull
    public final LinearLayout subtitleSizeButton;
    @NonNull
    public final TextView subtitleSizeText;
    @NonNull
    public final TextView currentSubsSize;
    @NonNull
    public final LinearLayout upgradeLayout;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final TextView userEmail;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView validUntil;
    @NonNull
    public final Button websiteButton;
    @NonNull
    public final SwitchCompat wifiSwitch;
    @NonNull
    public final SettingsToolbarBinding toolbarLayout;
    private SettingsState state;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, viewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.aboutButton = (Button) views[0];
        this.actionButton = (Button) views[1];
        this.aspectRatioButton = (LinearLayout) views[2];
        this.aspectRatioText = (TextView) views[3];
        this.currentAspectRatio = aspectRatioText;
        this.audioLanguageButton = (LinearLayout) views[4];
        this.audioLanguageText = (TextView) views[5];
        this.currentAudioLang = audioLanguageText;
        this.autoplaySwitch = (SwitchCompat) views[6];
        this.backupButton = (Button) views[7];
        this.clearCacheButton = (LinearLayout) views[8];
        this.clearCacheText = (TextView) views[9];
        this.displayName = (TextView) views[10];
        this.exportButton = (Button) views[11];
        this.extensionsSwitch = (SwitchCompat) views[12];
        this.feedbackButton = (Button) views[13];
        this.loginButton = (Button) views[14];
        this.loginLayout = (LinearLayout) views[15];
        this.logoutButton = (Button) views[16];
        this.manageSubscription = (Button) views[17];
        this.membershipStatus = (TextView) views[18];
        this.notificationSwitch = (SwitchCompat) views[19];
        this.playStoreButton = (Button) views[20];
        this.profileButton = (Button) views[21];
        this.purchaseButton = (Button) views[22];
        this.rateButton = (Button) views[23];
        this.restoreButton = (Button) views[24];
        this.scrollView = (NestedScrollView) views[25];
        this.serverListButton = (Button) views[26];
        this.serversButton = (Button) views[27];
        this.skipTimeButton = (LinearLayout) views[28];
        this.skipTimeText = (TextView) views[29];
        this.currentTimeToSkip = skipTimeText;
        this.softwareExtensionsSwitch = (SwitchCompat) views[30];
        this.storageButton = (Button) views[31];
        this.subtitleBackgroundButton = (LinearLayout) views[32];
        this.subtitleBackgroundText = (TextView) views[33];
        this.currentSubsBackground = subtitleBackgroundText;
        this.subtitleColorButton = (LinearLayout) views[34];
        this.subtitleColorText = (TextView) views[35];
        this.currentSubsColor = subtitleColorText;
        this.subtitleLanguageButton = (LinearLayout) views[36];
        this.subtitleLanguageText = (TextView) views[37];
        this.currentSubtitleLang = subtitleLanguageText;
        this.subtitleSizeButton = (LinearLayout) views[38];
        this.subtitleSizeText = (TextView) views[39];
        this.currentSubsSize = subtitleSizeText;
        this.upgradeLayout = (LinearLayout) views[40];
        this.userAvatar = (ImageView) views[41];
        this.userEmail = (TextView) views[42];
        this.userName = (TextView) views[43];
        this.validUntil = (TextView) views[44];
        this.websiteButton = (Button) views[45];
        this.wifiSwitch = (SwitchCompat) views[46];
        this.toolbarLayout = new SettingsToolbarBinding(bindingComponent, (View) views[47]);
        setContainedBinding(toolbarLayout);
        setRootTag(root);
    }

    public void setState(SettingsState state) {
        this.state = state;
    }

    public SettingsState getState() {
        return state;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
