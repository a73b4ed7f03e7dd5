/*
 * Binds a video player's controller layout to a PlayerViewModel using Android data binding. Each
 * observable field of the model is registered under a local id from 0 to 25. A change to one of
 * them sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits,
 * re-reads only the affected fields, derives texts and visibilities, and pushes them into the
 * views. Clicks reach onPositionClick through PositionClickListener objects, each built with this
 * binding and an integer id. Until setViewModel supplies a model, every read yields null, false or
 * 0, and every click id does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.views.AutoPlaymageButton;
import com.torvalix.ui.player.views.PlayStateImageButton;
import com.torvalix.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

import adapters.ProgressBindingAdapter;
import adapters.TextBindingAdapter;
import adapters.ViewAdapter;
import controller.ModeController;
import app.listeners.CheckedChangeListener;
import app.listeners.PositionClickListener;
import app.listeners.TouchListener;
import app.player.PlayerAspectMode;
import viewmodel.PlayerViewModel;

/**
 * Extends ControllerBindingBase, whose constructor receives most of the layout's views; the views
 * kept in this class's own final fields are the rest. Implementing PositionCallback lets one
 * method, onPositionClick, serve every click listener, with the listener's id choosing the action.
 */
public final class PlayerControllerBinding extends ControllerBindingBase implements PositionClickListener.PositionCallback {
  /**
   * Maps layout view ids to fixed slots of the 79-entry array that mapBindings fills. Slot 71 is
   * then cast to the ConstraintLayout handed to the base constructor. The static block fills the
   * map once, and every instance shares it.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(com.torvalix.R.id.controller_panel, 71);
    viewIdMap.put(com.torvalix.R.id.view_movie_views, 72);
    viewIdMap.put(com.torvalix.R.id.tubi_tv_controller_guideline_top, 73);
    viewIdMap.put(com.torvalix.R.id.tubi_tv_controller_guideline_left, 74);
    viewIdMap.put(com.torvalix.R.id.tubi_tv_controller_guideline_right, 75);
    viewIdMap.put(com.torvalix.R.id.tubi_tv_controller_guideline_bottom, 76);
    viewIdMap.put(com.torvalix.R.id.tubi_tv_controller_guideline_seek_left, 77);
    viewIdMap.put(com.torvalix.R.id.tubi_tv_controller_guideline_seek_right, 78);
  }

  /**
   * Root FrameLayout taken from slot 0. Its visibility is containerVisibility. That value is
   * visible only when seeking is enabled and the error flag and the overlay flag are both true;
   * otherwise the container is GONE.
   */
  @NonNull
  public final FrameLayout controllerContainer;
  /**
   * The button and label pairs below come from paired slots: 23/24, 26/27, 29/30 and so on up to
   * 56/57. Each gets its click listener only in the full-rebind block of executeBindings. Some
   * labels also get bound text, but none of these buttons gets a bound visibility.
   */
  @NonNull
  public final ImageButton skipBackButton;
  @NonNull
  public final TextView skipBackLabel;
  @NonNull
  public final ImageButton skipForwardButton;
  @NonNull
  public final TextView skipForwardLabel;
  @NonNull
  public final ImageButton nextButton;
  @NonNull
  public final TextView nextLabel;
  @NonNull
  public final ImageButton previousButton;
  @NonNull
  public final TextView previousLabel;
  @NonNull
  public final ImageButton rewindButton;
  @NonNull
  public final TextView rewindLabel;
  @NonNull
  public final ImageButton fastForwardButton;
  @NonNull
  public final TextView fastForwardLabel;
  @NonNull
  public final ImageButton captionsButton;
  @NonNull
  public final TextView captionsLabel;
  @NonNull
  public final ImageButton audioButton;
  @NonNull
  public final TextView audioLabel;
  @NonNull
  public final ImageButton speedButton;
  @NonNull
  public final TextView speedLabel;
  @NonNull
  public final ImageButton castButton;
  @NonNull
  public final TextView castLabel;
  /**
   * The model's positionText string goes to positionLabel, not to this view. This view gets only a
   * click listener and the ended-or-paused visibility, so it is GONE whenever the video has ended
   * or is not playing.
   */
  @NonNull
  public final TextView positionText;
  @NonNull
  public final TextView durationText;
  /**
   * Shows the model's durationText string, which executeBindings also writes into durationLabel in
   * the same step.
   */
  @NonNull
  public final TextView titleText;
  /**
   * Taken from slot 7. Its auto-play state follows the model's subtitleEnabled field, the same
   * value that sets toggleSwitch's checked state, so both change together.
   */
  @NonNull
  public final AutoPlaymageButton autoPlayButton;
  /**
   * Every PositionClickListener below is built in the constructor with this binding as its
   * callback and a fixed id, and onPositionClick switches on that id. Several fields share one
   * action. For example, ids 10 to 15 (speed, fastBackward, fastForward, seekForward, seekBack and
   * forwardSkip listeners) all call updateControllerProgress(2).
   */
  @Nullable
  public final PositionClickListener playbackStepListener;
  @Nullable
  public final PositionClickListener playbackSkipListener;
  @Nullable
  public final PositionClickListener seekForwardListener;
  @Nullable
  public final PositionClickListener seekBackListener;
  @Nullable
  public final PositionClickListener playbackRateListener;
  @Nullable
  public final PositionClickListener closeListener;
  @Nullable
  public final PositionClickListener replayListener;
  @Nullable
  public final PositionClickListener nextEpisodeListener;
  @Nullable
  public final PositionClickListener pauseListener;
  @Nullable
  public final PositionClickListener fastBackwardListener;
  @Nullable
  public final PositionClickListener lockListener;
  @Nullable
  public final PositionClickListener sleepTimerListener;
  @Nullable
  public final PositionClickListener fastForwardListener;
  @Nullable
  public final PositionClickListener previousEpisodeListener;
  @Nullable
  public final PositionClickListener modeToggleListener;
  @Nullable
  public final PositionClickListener castListener;
  @Nullable
  public final PositionClickListener closeSubtitleListener;
  @Nullable
  public final PositionClickListener subtitleListener;
  @Nullable
  public final PositionClickListener audioListener;
  @Nullable
  public final PositionClickListener volumeUpListener;
  @Nullable
  public final PositionClickListener playListener;
  @Nullable
  public final PositionClickListener qualityListener;
  @Nullable
  public final PositionClickListener speedListener;
  @Nullable
  public final PositionClickListener skipIntroListener;
  @Nullable
  public final PositionClickListener subtitleOffListener;
  @Nullable
  public final PositionClickListener fullscreenListener;
  @Nullable
  public final PositionClickListener backwardListener;
  @Nullable
  public final PositionClickListener forwardListener;
  @Nullable
  public final PositionClickListener skipCreditsListener;
  /**
   * Built from this binding alone, with no id. executeBindings attaches it to seekBar as the bar's
   * touch listener during the full-rebind pass.
   */
  @Nullable
  public final TouchListener touchSeekListener;
  @Nullable
  public final PositionClickListener bookmarkListener;
  @Nullable
  public final PositionClickListener pipListener;
  @Nullable
  public final PositionClickListener captionToggleListener;
  @Nullable
  public final PositionClickListener settingsListener;
  @Nullable
  public final PositionClickListener nextListener;
  @Nullable
  public final PositionClickListener ratingListener;
  @Nullable
  public final PositionClickListener playPauseListener;
  @Nullable
  public final PositionClickListener volumeDownListener;
  @Nullable
  public final PositionClickListener shareListener;
  @Nullable
  public final PositionClickListener lockScreenListener;
  @Nullable
  public final PositionClickListener muteListener;
  @Nullable
  public final PositionClickListener playbackModeListener;
  @Nullable
  public final PositionClickListener episodesListener;
  @Nullable
  public final PositionClickListener resumeListener;
  @Nullable
  public final PositionClickListener favoriteListener;
  @Nullable
  public final PositionClickListener downloadListener;
  @Nullable
  public final PositionClickListener castToggleListener;
  @Nullable
  public final PositionClickListener previousListener;
  @Nullable
  public final PositionClickListener toggleBrightnessListener;
  @Nullable
  public final PositionClickListener openDetailsListener;
  @Nullable
  public final PositionClickListener infoListener;
  @Nullable
  public final PositionClickListener playerSettingsListener;
  @Nullable
  public final PositionClickListener forwardSkipListener;
  @Nullable
  public final PositionClickListener trailerListener;
  /**
   * Built from this binding alone. ViewAdapter.setListeners attaches it to toggleSwitch, which
   * also gets infoListener as its plain click listener.
   */
  @Nullable
  public final CheckedChangeListener seekChangeListener;
  @Nullable
  public final PositionClickListener nextSeasonListener;
  @Nullable
  public final PositionClickListener backPressListener;
  /**
   * Created lazily on the first pass that has a model and bit 26 or 27 dirty, then reused on later
   * passes. bindTo only swaps the model it points at, and the same is true for touchHandler and
   * seekHandler.
   */
  public ClickHandler clickHandler;
  public TouchHandler touchHandler;
  public SeekHandler seekHandler;
  /**
   * Within this class, only the field initializers give the second and third words a non-zero
   * value. The constructor's invalidateAll sets them to 0, and each executeBindings snapshot
   * clears them again. The bits that executeBindings derives for these words therefore live only
   * in that method's locals.
   */
  public long mDirtyFlags3 = -1L;

  /**
   * Bits of pending changes. Bits 0 to 24 mark the observable registered under the same local id,
   * bit 25 marks playWhenReady, bit 26 marks a new view model and bit 27 marks a full rebind. The
   * field starts at -1 until the constructor's invalidateAll resets it to 0x8000000.
   */
  public long mDirtyFlags = -1L;

  public long mDirtyFlags2 = -1L;

  /**
   * Scans root once with mapBindings into an array of 79 view slots, using viewIdMap to place the
   * ids it lists, and passes that array to the private constructor. Slot numbers are fixed by the
   * layout, so a change to the layout means rechecking every index.
   */
  public PlayerControllerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 79, null, viewIdMap));
  }

  /**
   * Casts each slot to its view type, passes most of them to the base, keeps the rest in final
   * fields and clears their tags. It then builds every listener before calling invalidateAll, so
   * that the first executeBindings pass finds all the listener fields assigned.
   */
  private PlayerControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[67]
        , (android.widget.FrameLayout) bindings[64]
        , (android.widget.FrameLayout) bindings[65]
        , (android.widget.ImageButton) bindings[59]
        , (android.widget.ProgressBar) bindings[69]
        , (android.widget.TextView) bindings[66]
        , (android.widget.Button) bindings[58]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[52]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.LinearLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageButton) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.Button) bindings[14]
        , (com.tubitv.ui.TubiLoadingView) bindings[70]
        , (com.torvalix.ui.player.views.PlayStateImageButton) bindings[13]
        , (android.widget.TextView) bindings[63]
        , (android.widget.Button) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.SeekBar) bindings[62]
        , (android.widget.ImageButton) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageButton) bindings[17]
        , (android.widget.ImageButton) bindings[20]
        , (com.torvalix.ui.player.views.SubstitleImageButton) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    // mapBindings finds the bound views through their layout tags. Once the views are captured,
    // those tags are cleared so the views no longer carry them.
    this.toggleSwitch.setTag(null);
    this.backdropImage.setTag(null);
    this.coverImage.setTag(null);
    this.controllerContainer = (android.widget.FrameLayout) bindings[0];
    this.controllerContainer.setTag(null);
    this.skipBackButton = (android.widget.ImageButton) bindings[23];
    this.skipBackButton.setTag(null);
    this.skipBackLabel = (android.widget.TextView) bindings[24];
    this.skipBackLabel.setTag(null);
    this.skipForwardButton = (android.widget.ImageButton) bindings[26];
    this.skipForwardButton.setTag(null);
    this.skipForwardLabel = (android.widget.TextView) bindings[27];
    this.skipForwardLabel.setTag(null);
    this.nextButton = (android.widget.ImageButton) bindings[29];
    this.nextButton.setTag(null);
    this.nextLabel = (android.widget.TextView) bindings[30];
    this.nextLabel.setTag(null);
    this.previousButton = (android.widget.ImageButton) bindings[32];
    this.previousButton.setTag(null);
    this.previousLabel = (android.widget.TextView) bindings[33];
    this.previousLabel.setTag(null);
    this.rewindButton = (android.widget.ImageButton) bindings[35];
    this.rewindButton.setTag(null);
    this.rewindLabel = (android.widget.TextView) bindings[36];
    this.rewindLabel.setTag(null);
    this.fastForwardButton = (android.widget.ImageButton) bindings[38];
    this.fastForwardButton.setTag(null);
    this.fastForwardLabel = (android.widget.TextView) bindings[39];
    this.fastForwardLabel.setTag(null);
    this.captionsButton = (android.widget.ImageButton) bindings[41];
    this.captionsButton.setTag(null);
    this.captionsLabel = (android.widget.TextView) bindings[42];
    this.captionsLabel.setTag(null);
    this.audioButton = (android.widget.ImageButton) bindings[50];
    this.audioButton.setTag(null);
    this.audioLabel = (android.widget.TextView) bindings[51];
    this.audioLabel.setTag(null);
    this.speedButton = (android.widget.ImageButton) bindings[53];
    this.speedButton.setTag(null);
    this.speedLabel = (android.widget.TextView) bindings[54];
    this.speedLabel.setTag(null);
    this.castButton = (android.widget.ImageButton) bindings[56];
    this.castButton.setTag(null);
    this.castLabel = (android.widget.TextView) bindings[57];
    this.castLabel.setTag(null);
    this.positionText = (android.widget.TextView) bindings[60];
    this.positionText.setTag(null);
    this.durationText = (android.widget.TextView) bindings[61];
    this.durationText.setTag(null);
    this.titleText = (android.widget.TextView) bindings[68];
    this.titleText.setTag(null);
    this.autoPlayButton = (com.torvalix.ui.player.views.AutoPlaymageButton) bindings[7];
    this.autoPlayButton.setTag(null);
    this.playNextFrame.setTag(null);
    this.endedFrame.setTag(null);
    this.unlockButton.setTag(null);
    this.bottomProgressBar.setTag(null);
    this.subtitleStatusLabel.setTag(null);
    this.resumeButton.setTag(null);
    this.skipBackLayout.setTag(null);
    this.skipForwardLayout.setTag(null);
    this.nextLayout.setTag(null);
    this.controlsRowLayout.setTag(null);
    this.episodesLayout.setTag(null);
    this.lockedLabel.setTag(null);
    this.speedLayout.setTag(null);
    this.audioLayout.setTag(null);
    this.castLayout.setTag(null);
    this.previousLayout.setTag(null);
    this.rewindLayout.setTag(null);
    this.fastForwardLayout.setTag(null);
    this.captionsLayout.setTag(null);
    this.qualityLayout.setTag(null);
    this.seekBackLayout.setTag(null);
    this.seekForwardLayout.setTag(null);
    this.togglePlayImage.setTag(null);
    this.backButton.setTag(null);
    this.elapsedTimeLabel.setTag(null);
    this.episodesButton.setTag(null);
    this.episodesLabel.setTag(null);
    this.resolutionButton.setTag(null);
    this.loadingView.setTag(null);
    this.playPauseButton.setTag(null);
    this.remainingTimeLabel.setTag(null);
    this.resolutionToggleButton.setTag(null);
    this.aspectModeButton.setTag(null);
    this.durationLabel.setTag(null);
    this.seekBar.setTag(null);
    this.qualityButton.setTag(null);
    this.qualityLabel.setTag(null);
    this.seekBackLabel.setTag(null);
    this.seekForwardLabel.setTag(null);
    this.seekBackButton.setTag(null);
    this.seekForwardButton.setTag(null);
    this.subtitleButton.setTag(null);
    this.positionLabel.setTag(null);
    // Associates this binding with its root view, so the binding can be looked up from that view
    // later.
    setRootTag(root);
    // listeners
    playbackStepListener = new PositionClickListener(this, 25);
    playbackSkipListener = new PositionClickListener(this, 37);
    seekForwardListener = new PositionClickListener(this, 13);
    seekBackListener = new PositionClickListener(this, 14);
    playbackRateListener = new PositionClickListener(this, 26);
    closeListener = new PositionClickListener(this, 7);
    replayListener = new PositionClickListener(this, 47);
    nextEpisodeListener = new PositionClickListener(this, 23);
    pauseListener = new PositionClickListener(this, 35);
    fastBackwardListener = new PositionClickListener(this, 11);
    lockListener = new PositionClickListener(this, 6);
    sleepTimerListener = new PositionClickListener(this, 36);
    fastForwardListener = new PositionClickListener(this, 12);
    previousEpisodeListener = new PositionClickListener(this, 24);
    modeToggleListener = new PositionClickListener(this, 5);
    castListener = new PositionClickListener(this, 45);
    closeSubtitleListener = new PositionClickListener(this, 57);
    subtitleListener = new PositionClickListener(this, 21);
    audioListener = new PositionClickListener(this, 33);
    volumeUpListener = new PositionClickListener(this, 9);
    playListener = new PositionClickListener(this, 34);
    qualityListener = new PositionClickListener(this, 46);
    speedListener = new PositionClickListener(this, 10);
    skipIntroListener = new PositionClickListener(this, 22);
    subtitleOffListener = new PositionClickListener(this, 43);
    fullscreenListener = new PositionClickListener(this, 55);
    backwardListener = new PositionClickListener(this, 19);
    forwardListener = new PositionClickListener(this, 31);
    skipCreditsListener = new PositionClickListener(this, 18);
    touchSeekListener = new TouchListener(this);
    bookmarkListener = new PositionClickListener(this, 32);
    pipListener = new PositionClickListener(this, 44);
    captionToggleListener = new PositionClickListener(this, 8);
    settingsListener = new PositionClickListener(this, 20);
    nextListener = new PositionClickListener(this, 41);
    ratingListener = new PositionClickListener(this, 53);
    playPauseListener = new PositionClickListener(this, 28);
    volumeDownListener = new PositionClickListener(this, 40);
    shareListener = new PositionClickListener(this, 54);
    lockScreenListener = new PositionClickListener(this, 30);
    muteListener = new PositionClickListener(this, 42);
    playbackModeListener = new PositionClickListener(this, 29);
    episodesListener = new PositionClickListener(this, 50);
    resumeListener = new PositionClickListener(this, 38);
    favoriteListener = new PositionClickListener(this, 52);
    downloadListener = new PositionClickListener(this, 39);
    castToggleListener = new PositionClickListener(this, 51);
    previousListener = new PositionClickListener(this, 17);
    toggleBrightnessListener = new PositionClickListener(this, 4);
    openDetailsListener = new PositionClickListener(this, 48);
    infoListener = new PositionClickListener(this, 3);
    playerSettingsListener = new PositionClickListener(this, 49);
    forwardSkipListener = new PositionClickListener(this, 15);
    trailerListener = new PositionClickListener(this, 27);
    seekChangeListener = new CheckedChangeListener(this);
    nextSeasonListener = new PositionClickListener(this, 16);
    backPressListener = new PositionClickListener(this, 1);
    // Must come last. It sets the full-rebind bit and requests a rebind, and that pass reads the
    // listener fields assigned just above to attach them to the views.
    invalidateAll();
  }

  /**
   * Sets only bit 27 (0x8000000) in the first word and zeroes the other two. Bit 27 is part of
   * every per-field mask; for example, 0xc000001 is bits 27, 26 and 0. One pass after this call
   * therefore re-reads every field. It also attaches all listeners, which happens only when this
   * bit is set.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8000000l;
        mDirtyFlags2 = 0x0l;
        mDirtyFlags3 = 0x0l;
    }
    requestRebind();
  }

  /**
   * Reports whether any of the three words is non-zero. It checks them under the same lock that
   * the writers and the executeBindings snapshot use.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        if (mDirtyFlags2 != 0) {
            return true;
        }
        if (mDirtyFlags3 != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts only variable id 3, the view model. Any other id returns false and leaves the state
   * unchanged. Passing a non-PlayerViewModel object for id 3 throws ClassCastException at the
   * cast.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (3 == variableId) {
        setViewModel((PlayerViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores the model before marking bit 26 (0x4000000), so the rebind reads the new reference. Bit
   * 26 is in every per-field mask, so the next pass re-reads each field and moves its registration
   * to the new model's observable. A null model turns every registration into a null one and every
   * value into its default.
   */
  @Override
  public final void setViewModel(@Nullable PlayerViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4000000l;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * Called for a registered observable under its local id. Ids 0 to 24 delegate to markFieldN, and
   * id 25 (playWhenReady, bit 0x2000000) is handled inline. Only property id 0 marks the field
   * dirty. Other property ids, and local ids above 25, return false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markField0(fieldId);
      case 1 :
        return markField1(fieldId);
      case 2 :
        return markField2(fieldId);
      case 3 :
        return markField3(fieldId);
      case 4 :
        return markField4(fieldId);
      case 5 :
        return markField5(fieldId);
      case 6 :
        return markField6(fieldId);
      case 7 :
        return markField7(fieldId);
      case 8 :
        return markField8(fieldId);
      case 9 :
        return markField9(fieldId);
      case 10 :
        return markField10(fieldId);
      case 11 :
        return markField11(fieldId);
      case 12 :
        return markField12(fieldId);
      case 13 :
        return markField13(fieldId);
      case 14 :
        return markField14(fieldId);
      case 15 :
        return markField15(fieldId);
      case 16 :
        return markField16(fieldId);
      case 17 :
        return markField17(fieldId);
      case 18 :
        return markField18(fieldId);
      case 19 :
        return markField19(fieldId);
      case 20 :
        return markField20(fieldId);
      case 21 :
        return markField21(fieldId);
      case 22 :
        return markField22(fieldId);
      case 23 :
        return markField23(fieldId);
      case 24 :
        return markField24(fieldId);
      case 25 : {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x2000000l;
              changed = true;
            }
        }
        return changed;
      }
    }
    return false;
  }
  /**
   * Each markFieldN sets bit N. For example, markField5 sets 0x20 for speedLabel, which is
   * registered as id 5, and markField19 sets 0x80000 for endedFlag. All of them count only
   * property id 0 and take the same lock as the snapshot.
   */
  public final boolean markField0(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField1(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField2(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x4l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField3(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x8l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField4(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x10l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField5(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x20l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField6(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x40l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField7(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x80l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField8(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x100l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField9(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x200l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField10(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x400l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField11(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x800l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField12(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1000l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField13(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2000l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField14(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x4000l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField15(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x8000l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField16(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x10000l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField17(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x20000l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField18(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x40000l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField19(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x80000l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField20(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x100000l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField21(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x200000l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField22(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x400000l;
        }
      return true;
    }
    return false;
  }
  public final boolean markField23(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x800000l;
        }
      return true;
    }
    return false;
  }
  /**
   * Bit 24 (0x1000000) belongs to nextAvailable. It appears only in mask 0xd080000, which also
   * contains bit 19, so the next-frame visibility is recomputed when either nextAvailable or
   * endedFlag changes.
   */
  public final boolean markField24(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1000000l;
        }
      return true;
    }
    return false;
  }

  /**
   * Runs in stages. First it reads and re-registers the dirty fields, then it combines them into
   * booleans and visibilities, and finally it calls view setters, each gated by the mask used to
   * compute its value. Bits above 27 are set only inside this pass, to record which branch a
   * derived value took. Some of those bits gate later re-reads of endedFlag and isPlaying.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    long dirtyFlags2;
    long dirtyFlags3;
    // Copies and clears all three words in one locked step. A field change that arrives during the
    // pass therefore sets fresh bits and schedules another pass instead of being lost.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
        dirtyFlags2 = mDirtyFlags2;
        mDirtyFlags2 = 0L;
        dirtyFlags3 = mDirtyFlags3;
        mDirtyFlags3 = 0L;
    }
    // Read once into a local. A setViewModel call made during the pass affects only the next pass.
    PlayerViewModel viewModel = this.viewModel;
    boolean timeLabelIsZero;
    Boolean isPlayingValue;
    boolean seeking;
    boolean notEnded;
    boolean endedOrPlaying;
    Boolean endedValue;
    boolean stateIsTwo;
    boolean stateIsOne;
    boolean tracksVisibleValue;
    TouchHandler touchHandlerValue;
    int playPauseVisibility;
    String videoUrlValue;
    SeekHandler seekHandlerValue;
    ClickHandler clickHandlerValue;
    boolean timeLabelIsOne;
    boolean timeLabelIsStreaming;
    boolean timeLabelIsAnime;
    boolean notPlaying;
    int bufferedPosition;
    int lockedLabelVisibility;
    boolean subtitleEnabledValue;
    boolean notFullscreen;
    boolean seekEnabled;
    boolean knownTimeLabel;
    boolean playWhenReadyValue;
    boolean oneOrAnime;
    int resumeVisibility;
    int elapsedTimeMissing;
    int remainingTimeMissing;
    boolean nextAvailableValue;
    String speedLabelValue;
    int playerStateValue;
    String nextTitleValue;
    int endedOrNotPlayingVisibility;
    String positionTextValue;
    String subtitleStatusValue;
    int notEndedVisibility;
    String remainingTimeValue;
    String elapsedTimeValue;
    ObservableField<Boolean> endedField;
    ObservableField<Boolean> isPlayingField;
    int endedOrPlayingVisibility;
    String durationTextValue;
    int endedVisibility;
    int maxDuration;
    int currentPosition;
    String resolutionTextValue;
    String seekLabelValue;
    // Bits 0 to 27 are the only ones that writers set. If none of them is dirty, every value falls
    // to its default in the else branch below, and no setter runs, because every setter's mask
    // lies within these bits.
    if ((0xfffffffL & dirtyFlags) != 0L) {
        // This block sets the pattern for each field. When its own bit, bit 26 or bit 27 is dirty,
        // it fetches the observable from the model (null without a model), re-registers it so that
        // later changes call onFieldChange, and reads the value. Otherwise the value stays null,
        // and the matching setter is skipped by the same mask.
        if ((dirtyFlags & 0xc000001L) != 0L) {
            ObservableField<String> videoUrlField;
            if (viewModel != null) {
                videoUrlField = viewModel.videoUrl;
            } else {
                videoUrlField = null;
            }
            updateRegistration(0, videoUrlField);
            if (videoUrlField != null) {
                videoUrlValue = videoUrlField.get();
            } else {
                videoUrlValue = null;
            }
        } else {
            videoUrlValue = null;
        }
        if ((dirtyFlags & 0xc000002L) != 0L) {
            ObservableField<String> durationTextField;
            if (viewModel != null) {
                durationTextField = viewModel.durationText;
            } else {
                durationTextField = null;
            }
            updateRegistration(1, durationTextField);
            if (durationTextField != null) {
                durationTextValue = durationTextField.get();
            } else {
                durationTextValue = null;
            }
        } else {
            durationTextValue = null;
        }
        // Remembers a null elapsed-time string in elapsedTimeMissing. The label is later given the
        // default time-position string resource instead of null text.
        long elapsedMask = dirtyFlags & 0xc000004L;
        if (elapsedMask != 0L) {
            ObservableField<String> elapsedTimeField;
            if (viewModel != null) {
                elapsedTimeField = viewModel.elapsedTimeText;
            } else {
                elapsedTimeField = null;
            }
            updateRegistration(2, elapsedTimeField);
            if (elapsedTimeField != null) {
                elapsedTimeValue = elapsedTimeField.get();
            } else {
                elapsedTimeValue = null;
            }
            if (elapsedTimeValue == null) {
                elapsedTimeMissing = 1;
            } else {
                elapsedTimeMissing = 0;
            }
            if (elapsedMask != 0L) {
                dirtyFlags2 |= elapsedTimeMissing != 0 ? 8192L : 4096L;
            }
        } else {
            elapsedTimeValue = null;
            elapsedTimeMissing = 0;
        }
        // safeUnbox turns both a missing field and a null Boolean into false, so the subtitle
        // button's checked state is then cleared.
        if ((dirtyFlags & 0xc000010L) != 0L) {
            ObservableField<Boolean> tracksVisibleField;
            if (viewModel != null) {
                tracksVisibleField = viewModel.tracksVisible;
            } else {
                tracksVisibleField = null;
            }
            updateRegistration(4, tracksVisibleField);
            tracksVisibleValue = ViewDataBinding.safeUnbox(tracksVisibleField != null ? tracksVisibleField.get() : null);
        } else {
            tracksVisibleValue = false;
        }
        if ((dirtyFlags & 0xc000020L) != 0L) {
            ObservableField<String> speedLabelField;
            if (viewModel != null) {
                speedLabelField = viewModel.speedLabel;
            } else {
                speedLabelField = null;
            }
            updateRegistration(5, speedLabelField);
            if (speedLabelField != null) {
                speedLabelValue = speedLabelField.get();
            } else {
                speedLabelValue = null;
            }
        } else {
            speedLabelValue = null;
        }
        if ((dirtyFlags & 0xc000040L) != 0L) {
            ObservableField<String> nextTitleField;
            if (viewModel != null) {
                nextTitleField = viewModel.nextTitle;
            } else {
                nextTitleField = null;
            }
            updateRegistration(6, nextTitleField);
            if (nextTitleField != null) {
                nextTitleValue = nextTitleField.get();
            } else {
                nextTitleValue = null;
            }
        } else {
            nextTitleValue = null;
        }
        // getTimeLabel is not an observable and is never registered. The label is re-read only
        // when fullscreen (bit 13), isPlaying (bit 7) or endedFlag (bit 19) change, or on a model
        // or full rebind. A change to the label alone is shown only once one of those occurs.
        long timeLabelMask = dirtyFlags & 0xc082080L;
        long endedOrIdleFlag = 9007199254740992L;
        if (timeLabelMask != 0L) {
            ObservableField<Boolean> fullscreenField;
            String timeLabel;
            if (viewModel != null) {
                timeLabel = viewModel.getTimeLabel();
                fullscreenField = viewModel.fullscreen;
            } else {
                timeLabel = null;
                fullscreenField = null;
            }
            updateRegistration(13, fullscreenField);
            // The label is compared exactly against four strings. Any other value, including null,
            // leaves all four flags false. For example, "anime" sets timeLabelIsAnime, which makes
            // oneOrAnime and knownTimeLabel true while the streaming and zero flags stay false.
            if (timeLabel != null) {
                timeLabelIsOne = timeLabel.equals("1");
                timeLabelIsStreaming = timeLabel.equals("streaming");
                timeLabelIsAnime = timeLabel.equals("anime");
                timeLabelIsZero = timeLabel.equals("0");
            } else {
                timeLabelIsZero = false;
                timeLabelIsOne = false;
                timeLabelIsStreaming = false;
                timeLabelIsAnime = false;
            }
            if (timeLabelMask != 0L) {
                if (timeLabelIsOne) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0xc082080L) != 0L) {
                if (timeLabelIsStreaming) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            long timeLabelMask2 = dirtyFlags & 0xc082080L;
            if (timeLabelMask2 != 0L) {
                if (timeLabelIsZero) {
                    dirtyFlags2 |= 0x80000000L;
                } else {
                    dirtyFlags2 |= 0x40000000L;
                }
            }
            Boolean fullscreenBoxed = fullscreenField != null ? fullscreenField.get() : null;
            // oneOrAnime covers "1" and "anime", and knownTimeLabel below covers "0", "1" and
            // "anime". "streaming" is counted in neither group.
            oneOrAnime = timeLabelIsOne | timeLabelIsAnime;
            boolean zeroOrOne = timeLabelIsZero | timeLabelIsOne;
            boolean fullscreenValue = ViewDataBinding.safeUnbox(fullscreenBoxed);
            if (timeLabelMask2 != 0L) {
                if (oneOrAnime) {
                    dirtyFlags2 |= 0x800000000L;
                } else {
                    dirtyFlags2 |= 0x400000000L;
                }
            }
            knownTimeLabel = zeroOrOne | timeLabelIsAnime;
            // notFullscreen is the base of every windowed variant below. A missing or null
            // fullscreen value counts as not fullscreen.
            notFullscreen = !fullscreenValue;
            if (timeLabelMask2 != 0L) {
                dirtyFlags2 |= knownTimeLabel ? 2097152L : 1048576L;
            }
            if (timeLabelMask2 != 0L) {
                if (!fullscreenValue) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
        } else {
            timeLabelIsZero = false;
            timeLabelIsOne = false;
            oneOrAnime = false;
            timeLabelIsStreaming = false;
            timeLabelIsAnime = false;
            knownTimeLabel = false;
            notFullscreen = false;
        }
        // The handlers are bound only when a model exists and bit 26 or 27 is dirty. Without a
        // model all three stay null, and the seek bar adapter receives nulls.
        if ((dirtyFlags & 0xc000000L) != 0L && viewModel != null) {
            ClickHandler clickHandlerInstance = clickHandler;
            if (clickHandlerInstance == null) {
                clickHandlerInstance = new ClickHandler();
                clickHandler = clickHandlerInstance;
            }
            clickHandlerValue = clickHandlerInstance.bindTo(viewModel);
            TouchHandler touchHandlerInstance = touchHandler;
            if (touchHandlerInstance == null) {
                touchHandlerInstance = new TouchHandler();
                touchHandler = touchHandlerInstance;
            }
            touchHandlerValue = touchHandlerInstance.bindTo(viewModel);
            SeekHandler seekHandlerInstance = seekHandler;
            if (seekHandlerInstance == null) {
                seekHandlerInstance = new SeekHandler();
                seekHandler = seekHandlerInstance;
            }
            seekHandlerValue = seekHandlerInstance.bindTo(viewModel);
        } else {
            seekHandlerValue = null;
            clickHandlerValue = null;
            touchHandlerValue = null;
        }
        boolean playingValue;
        // isPlaying is read when playerState (bit 21), endedFlag (bit 19) or isPlaying (bit 7)
        // change. notPlaying is derived only for bits 19 and 7, because only those feed the ended
        // and playing visibilities. playerState needs just the raw playing value.
        if ((dirtyFlags & 0xc280080L) != 0L) {
            if (viewModel != null) {
                isPlayingField = viewModel.isPlaying;
            } else {
                isPlayingField = null;
            }
            updateRegistration(7, isPlayingField);
            if (isPlayingField != null) {
                isPlayingValue = isPlayingField.get();
            } else {
                isPlayingValue = null;
            }
            playingValue = ViewDataBinding.safeUnbox(isPlayingValue);
            if ((dirtyFlags & 0xc080080L) != 0L) {
                notPlaying = !playingValue;
            } else {
                notPlaying = false;
            }
        } else {
            isPlayingField = null;
            isPlayingValue = null;
            playingValue = false;
            notPlaying = false;
        }
        if ((dirtyFlags & 0xc000100L) != 0L) {
            ObservableField<Long> bufferedPositionField;
            if (viewModel != null) {
                bufferedPositionField = viewModel.bufferedPositionMs;
            } else {
                bufferedPositionField = null;
            }
            updateRegistration(8, bufferedPositionField);
            Long bufferedPositionBoxed;
            if (bufferedPositionField != null) {
                bufferedPositionBoxed = bufferedPositionField.get();
            } else {
                bufferedPositionBoxed = null;
            }
            // The Long is narrowed to int for the progress bar. A value above 2147483647 keeps
            // only its low 32 bits; for example, 2147483648 ms becomes -2147483648.
            bufferedPosition = (int) ViewDataBinding.safeUnbox(bufferedPositionBoxed);
        } else {
            bufferedPosition = 0;
        }
        if ((0xc000200L & dirtyFlags) != 0L) {
            ObservableField<String> seekLabelField;
            if (viewModel != null) {
                seekLabelField = viewModel.getSeekLabel;
            } else {
                seekLabelField = null;
            }
            updateRegistration(9, seekLabelField);
            if (seekLabelField != null) {
                seekLabelValue = seekLabelField.get();
            } else {
                seekLabelValue = null;
            }
        } else {
            seekLabelValue = null;
        }
        if ((0xc000800L & dirtyFlags) != 0L) {
            ObservableField<String> subtitleStatusField;
            if (viewModel != null) {
                subtitleStatusField = viewModel.subtitleStatusText;
            } else {
                subtitleStatusField = null;
            }
            updateRegistration(11, subtitleStatusField);
            if (subtitleStatusField != null) {
                subtitleStatusValue = subtitleStatusField.get();
            } else {
                subtitleStatusValue = null;
            }
        } else {
            subtitleStatusValue = null;
        }
        // isSeekEnabled is a plain getter, re-read when errorFlag (bit 3) or overlayVisible (bit
        // 10) change. When it returns true, a marker bit in the second word makes the block after
        // this section read and register errorFlag. When it returns false, errorFlag is not read
        // in this pass.
        long seekEnabledMask = dirtyFlags & 0xc000408L;
        if (seekEnabledMask != 0L) {
            if (viewModel != null) {
                seekEnabled = viewModel.isSeekEnabled();
            } else {
                seekEnabled = false;
            }
            if (seekEnabledMask != 0L) {
                dirtyFlags2 |= seekEnabled ? 32768L : 16384L;
            }
        } else {
            seekEnabled = false;
        }
        long lockedMask = dirtyFlags & 0xc001000L;
        if (lockedMask != 0L) {
            ObservableField<Boolean> lockedField;
            if (viewModel != null) {
                lockedField = viewModel.lockedFlag;
            } else {
                lockedField = null;
            }
            updateRegistration(12, lockedField);
            // lockedLabel is visible (0) only while lockedFlag is true. A false, null or missing
            // value hides it with GONE (8).
            boolean lockedValue = ViewDataBinding.safeUnbox(lockedField != null ? lockedField.get() : null);
            if (lockedMask != 0L) {
                dirtyFlags |= lockedValue ? 2251799813685248L : 1125899906842624L;
            }
            if (!lockedValue) {
                lockedLabelVisibility = 8;
            } else {
                lockedLabelVisibility = 0;
            }
        } else {
            lockedLabelVisibility = 0;
        }
        long remainingMask = dirtyFlags & 0xc004000L;
        if (remainingMask != 0L) {
            ObservableField<String> remainingTimeField;
            if (viewModel != null) {
                remainingTimeField = viewModel.remainingTimeText;
            } else {
                remainingTimeField = null;
            }
            updateRegistration(14, remainingTimeField);
            if (remainingTimeField != null) {
                remainingTimeValue = remainingTimeField.get();
            } else {
                remainingTimeValue = null;
            }
            // A null remaining-time string is flagged here. It later becomes the same default
            // resource string used for the elapsed-time label.
            if (remainingTimeValue == null) {
                remainingTimeMissing = 1;
            } else {
                remainingTimeMissing = 0;
            }
            if (remainingMask != 0L) {
                dirtyFlags |= remainingTimeMissing != 0 ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            remainingTimeValue = null;
            remainingTimeMissing = 0;
        }
        if ((dirtyFlags & 0xc008000L) != 0L) {
            ObservableField<String> positionTextField;
            if (viewModel != null) {
                positionTextField = viewModel.positionText;
            } else {
                positionTextField = null;
            }
            updateRegistration(15, positionTextField);
            if (positionTextField != null) {
                positionTextValue = positionTextField.get();
            } else {
                positionTextValue = null;
            }
        } else {
            positionTextValue = null;
        }
        long seekingMask = dirtyFlags & 0xc090000L;
        if (seekingMask != 0L) {
            ObservableField<Boolean> seekingField;
            if (viewModel != null) {
                seekingField = viewModel.seekingFlag;
            } else {
                seekingField = null;
            }
            updateRegistration(16, seekingField);
            // A true seeking value sets the sign bit of the second word. That bit later forces a
            // fresh read of endedFlag, so the subtitle button's visibility can use notEnded even
            // when the ended block was skipped.
            seeking = ViewDataBinding.safeUnbox(seekingField != null ? seekingField.get() : null);
            if (seekingMask != 0L) {
                dirtyFlags2 |= seeking ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            seeking = false;
        }
        if ((0xc020000L & dirtyFlags) != 0L) {
            ObservableField<Long> currentPositionField;
            if (viewModel != null) {
                currentPositionField = viewModel.currentPositionMs;
            } else {
                currentPositionField = null;
            }
            updateRegistration(17, currentPositionField);
            // The current position is narrowed to int in the same way as the buffered position. It
            // drives both bottomProgressBar and seekBar.
            currentPosition = (int) ViewDataBinding.safeUnbox(currentPositionField != null ? currentPositionField.get() : null);
        } else {
            currentPosition = 0;
        }
        if ((dirtyFlags & 0xc040000L) != 0L) {
            ObservableField<String> resolutionTextField;
            if (viewModel != null) {
                resolutionTextField = viewModel.resolutionText;
            } else {
                resolutionTextField = null;
            }
            updateRegistration(18, resolutionTextField);
            if (resolutionTextField != null) {
                resolutionTextValue = resolutionTextField.get();
            } else {
                resolutionTextValue = null;
            }
        } else {
            resolutionTextValue = null;
        }
        boolean ended;
        // endedFlag is read when unlockVisible (bit 22), endedFlag (bit 19) or isPlaying (bit 7)
        // change. When the video has ended, endedFrame and bottomProgressBar become visible (0)
        // and positionLabel becomes INVISIBLE (4). When it has not ended, the reverse holds.
        if ((dirtyFlags & 0xc480080L) != 0L) {
            if (viewModel != null) {
                endedField = viewModel.endedFlag;
            } else {
                endedField = null;
            }
            updateRegistration(19, endedField);
            if (endedField != null) {
                endedValue = endedField.get();
            } else {
                endedValue = null;
            }
            ended = ViewDataBinding.safeUnbox(endedValue);
            if ((dirtyFlags & 0xc080000L) != 0L) {
                if (ended) {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags2 |= 2L;
                } else {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags2 |= 1L;
                }
            }
            if ((dirtyFlags & 0xc080000L) != 0L) {
                endedVisibility = ended ? 0 : 4;
                if (ended) {
                    notEndedVisibility = 4;
                } else {
                    notEndedVisibility = 0;
                }
            } else {
                endedVisibility = 0;
                notEndedVisibility = 0;
            }
            long endedPlayingMask = dirtyFlags & 0xc080080L;
            if (endedPlayingMask != 0L) {
                notEnded = !ended;
                // For example, ended false and playing true give endedOrPlaying true and
                // endedOrNotPlaying false. The resolution toggle and aspect-mode buttons then
                // become GONE, while positionText, durationText and unlockButton show.
                endedOrPlaying = ended | playingValue;
                boolean endedOrNotPlaying = ended | notPlaying;
                if (endedPlayingMask != 0L) {
                    if (!ended) {
                        dirtyFlags3 |= 2L;
                    } else {
                        dirtyFlags3 |= 1L;
                    }
                }
                if (endedPlayingMask != 0L) {
                    long endedOrPlayingFlag;
                    if (endedOrPlaying) {
                        dirtyFlags |= 0x2000000000L;
                        endedOrPlayingFlag = 524288L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                        endedOrPlayingFlag = 262144L;
                    }
                    dirtyFlags2 |= endedOrPlayingFlag;
                }
                if ((dirtyFlags & 0xc080080L) != 0L) {
                    dirtyFlags2 |= !endedOrNotPlaying ? 4503599627370496L : endedOrIdleFlag;
                }
                if (endedOrPlaying) {
                    endedOrPlayingVisibility = 8;
                } else {
                    endedOrPlayingVisibility = 0;
                }
                endedOrNotPlayingVisibility = endedOrNotPlaying ? 8 : 0;
            } else {
                endedOrPlayingVisibility = 0;
                endedOrNotPlayingVisibility = 0;
                notEnded = false;
                endedOrPlaying = false;
            }
        } else {
            endedValue = null;
            endedField = null;
            endedOrPlayingVisibility = 0;
            endedOrNotPlayingVisibility = 0;
            ended = false;
            endedVisibility = 0;
            notEndedVisibility = 0;
            notEnded = false;
            endedOrPlaying = false;
        }
        if ((dirtyFlags & 0xc100000L) != 0L) {
            ObservableField<Long> bufferedDurationField;
            if (viewModel != null) {
                bufferedDurationField = viewModel.bufferedDuration;
            } else {
                bufferedDurationField = null;
            }
            updateRegistration(20, bufferedDurationField);
            // bufferedDuration sets the maximum of both bars. It is narrowed to int like the
            // positions, and a missing value gives 0.
            maxDuration = (int) ViewDataBinding.safeUnbox(bufferedDurationField != null ? bufferedDurationField.get() : null);
        } else {
            maxDuration = 0;
        }
        // playerState is an int, read as 0 when the field is missing. States 1 and 2 count as
        // loading. State 2, or active playback, hides playPauseButton (INVISIBLE). For example,
        // state 3 while paused leaves the button visible. The playing value used here was read
        // above, because that block's mask includes bit 21.
        if ((dirtyFlags & 0xc200080L) != 0L) {
            ObservableInt playerStateField;
            if (viewModel != null) {
                playerStateField = viewModel.playerState;
            } else {
                playerStateField = null;
            }
            updateRegistration(21, playerStateField);
            if (playerStateField != null) {
                playerStateValue = playerStateField.get();
            } else {
                playerStateValue = 0;
            }
            long stateMask = dirtyFlags & 0xc200000L;
            if (stateMask != 0L) {
                if (playerStateValue == 1) {
                    stateIsOne = true;
                } else {
                    stateIsOne = false;
                }
                if (stateMask != 0L) {
                    if (stateIsOne) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            } else {
                stateIsOne = false;
            }
            if (playerStateValue == 2) {
                stateIsTwo = true;
            } else {
                stateIsTwo = false;
            }
            if ((dirtyFlags & 0xc200000L) != 0L) {
                if (stateIsTwo) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            boolean stateTwoOrPlaying = stateIsTwo | playingValue;
            if ((dirtyFlags & 0xc200080L) != 0L) {
                dirtyFlags2 |= stateTwoOrPlaying ? 35184372088832L : 17592186044416L;
            }
            if (stateTwoOrPlaying) {
                playPauseVisibility = 4;
            } else {
                playPauseVisibility = 0;
            }
        } else {
            playerStateValue = 0;
            stateIsTwo = false;
            stateIsOne = false;
            playPauseVisibility = 0;
        }
        long unlockMask = dirtyFlags & 0xc480000L;
        if (unlockMask != 0L) {
            ObservableField<Boolean> unlockField;
            if (viewModel != null) {
                unlockField = viewModel.unlockVisible;
            } else {
                unlockField = null;
            }
            updateRegistration(22, unlockField);
            // The resume button stays GONE when the video has ended or when unlockVisible is false
            // or null. It shows only while unlockVisible is true and the video has not ended.
            boolean hideResume = ended | !ViewDataBinding.safeUnbox(unlockField != null ? unlockField.get() : null);
            if (unlockMask != 0L) {
                dirtyFlags2 |= hideResume ? 2199023255552L : 1099511627776L;
            }
            if (hideResume) {
                resumeVisibility = 8;
            } else {
                resumeVisibility = 0;
            }
        } else {
            resumeVisibility = 0;
        }
        if ((dirtyFlags & 0xc800000L) != 0L) {
            ObservableField<Boolean> subtitleEnabledField;
            if (viewModel != null) {
                subtitleEnabledField = viewModel.subtitleEnabled;
            } else {
                subtitleEnabledField = null;
            }
            updateRegistration(23, subtitleEnabledField);
            subtitleEnabledValue = ViewDataBinding.safeUnbox(subtitleEnabledField != null ? subtitleEnabledField.get() : null);
        } else {
            subtitleEnabledValue = false;
        }
        // A true nextAvailable sets a second-word marker. That marker triggers the later endedFlag
        // re-read, so notEnded is current when the next-frame visibility is computed.
        long nextMask = dirtyFlags & 0xd080000L;
        if (nextMask != 0L) {
            ObservableField<Boolean> nextAvailableField;
            if (viewModel != null) {
                nextAvailableField = viewModel.nextAvailable;
            } else {
                nextAvailableField = null;
            }
            updateRegistration(24, nextAvailableField);
            nextAvailableValue = ViewDataBinding.safeUnbox(nextAvailableField != null ? nextAvailableField.get() : null);
            dirtyFlags2 = nextMask != 0L ? nextAvailableValue ? dirtyFlags2 | 0x2000000000000L : dirtyFlags2 | 0x1000000000000L : dirtyFlags2;
        } else {
            nextAvailableValue = false;
        }
        // playWhenReady is an ObservableBoolean, so a missing field reads as false with no
        // unboxing. It uses bit 25 (0x2000000) inside mask 0xe000000 together with bits 26 and 27.
        if ((dirtyFlags & 0xe000000L) != 0L) {
            ObservableBoolean playWhenReadyField;
            if (viewModel != null) {
                playWhenReadyField = viewModel.playWhenReady;
            } else {
                playWhenReadyField = null;
            }
            updateRegistration(25, playWhenReadyField);
            if (playWhenReadyField != null) {
                playWhenReadyValue = playWhenReadyField.get();
            } else {
                playWhenReadyValue = false;
            }
        } else {
            playWhenReadyValue = false;
        }
    } else {
        speedLabelValue = null;
        playerStateValue = 0;
        nextAvailableValue = false;
        endedOrPlayingVisibility = 0;
        nextTitleValue = null;
        endedOrNotPlayingVisibility = 0;
        subtitleEnabledValue = false;
        maxDuration = 0;
        durationTextValue = null;
        videoUrlValue = null;
        endedVisibility = 0;
        notEndedVisibility = 0;
        positionTextValue = null;
        isPlayingValue = null;
        seekHandlerValue = null;
        remainingTimeMissing = 0;
        timeLabelIsOne = false;
        endedValue = null;
        bufferedPosition = 0;
        elapsedTimeValue = null;
        playWhenReadyValue = false;
        resolutionTextValue = null;
        timeLabelIsZero = false;
        timeLabelIsStreaming = false;
        timeLabelIsAnime = false;
        elapsedTimeMissing = 0;
        lockedLabelVisibility = 0;
        isPlayingField = null;
        resumeVisibility = 0;
        oneOrAnime = false;
        knownTimeLabel = false;
        notFullscreen = false;
        notPlaying = false;
        seekEnabled = false;
        remainingTimeValue = null;
        subtitleStatusValue = null;
        currentPosition = 0;
        seeking = false;
        notEnded = false;
        endedOrPlaying = false;
        endedField = null;
        stateIsTwo = false;
        stateIsOne = false;
        clickHandlerValue = null;
        seekLabelValue = null;
        tracksVisibleValue = false;
        touchHandlerValue = null;
        playPauseVisibility = 0;
    }
    boolean errorShown;
    // Gated on the second-word marker, which is set only when seekEnabled came out true. errorFlag
    // is therefore read and registered under id 3 only in passes where seeking is enabled.
    if ((dirtyFlags2 & 0x8000L) != 0L) {
        ObservableField<Boolean> errorField;
        if (viewModel != null) {
            errorField = viewModel.errorFlag;
        } else {
            errorField = null;
        }
        updateRegistration(3, errorField);
        errorShown = ViewDataBinding.safeUnbox(errorField != null ? errorField.get() : null);
    } else {
        errorShown = false;
    }
    // Panel views (elapsedTimeLabel, resolutionButton, remainingTimeLabel and seekBar) become
    // INVISIBLE when the video has ended, is playing, or has the label "streaming". For example,
    // paused, not ended, with label "0" gives 0, so the seek bar and time labels show.
    long panelMask = dirtyFlags & 0xc080080L;
    int panelVisibility;
    if (panelMask != 0L) {
        boolean hidePanel;
        if (endedOrPlaying) {
            hidePanel = true;
        } else {
            hidePanel = timeLabelIsStreaming;
        }
        if (panelMask != 0L) {
            if (hidePanel) {
                dirtyFlags2 |= 0x800000000000000L;
            } else {
                dirtyFlags2 |= 0x400000000000000L;
            }
        }
        if (hidePanel) {
            panelVisibility = 4;
        } else {
            panelVisibility = 0;
        }
    } else {
        panelVisibility = 0;
    }
    // The loading view's flag is true for playerState 1 or 2 and false for any other state,
    // including 0 from a missing field.
    boolean loading;
    if ((dirtyFlags & 0xc200000L) != 0L) {
        loading = stateIsTwo ? true : stateIsOne;
    } else {
        loading = false;
    }
    long labelMask = dirtyFlags & 0xc082080L;
    boolean streamingWindowed;
    boolean knownWindowed;
    boolean zeroWindowed;
    boolean oneOrAnimeWindowed;
    if (labelMask != 0L) {
        // From here on, timeLabelIsAnime also holds for the label "1". The marker below and the
        // later narrowing of notFullscreen therefore treat "1" and "anime" alike.
        if (timeLabelIsOne) {
            timeLabelIsAnime = true;
        }
        // Each windowed variant combines one label flag with notFullscreen. For example, label "0"
        // with fullscreen false gives zeroWindowed and knownWindowed true, while streamingWindowed
        // and oneOrAnimeWindowed stay false.
        if (timeLabelIsStreaming) {
            streamingWindowed = notFullscreen;
        } else {
            streamingWindowed = false;
        }
        if (knownTimeLabel) {
            knownWindowed = notFullscreen;
        } else {
            knownWindowed = false;
        }
        if (timeLabelIsZero) {
            zeroWindowed = notFullscreen;
        } else {
            zeroWindowed = false;
        }
        if (oneOrAnime) {
            oneOrAnimeWindowed = notFullscreen;
        } else {
            oneOrAnimeWindowed = false;
        }
        if (labelMask != 0L) {
            dirtyFlags2 |= timeLabelIsAnime ? 36028797018963968L : 18014398509481984L;
        }
        if (labelMask != 0L) {
            dirtyFlags2 |= streamingWindowed ? 512L : 256L;
        }
        if (labelMask != 0L) {
            if (knownWindowed) {
                dirtyFlags |= 0x800000000000000L;
            } else {
                dirtyFlags |= 0x400000000000000L;
            }
        }
        long labelMask2 = dirtyFlags & 0xc082080L;
        if (labelMask2 != 0L) {
            dirtyFlags2 |= zeroWindowed ? 536870912L : 268435456L;
        }
        if (labelMask2 != 0L) {
            dirtyFlags2 |= oneOrAnimeWindowed ? 137438953472L : 68719476736L;
        }
    } else {
        streamingWindowed = false;
        zeroWindowed = false;
        knownWindowed = false;
        timeLabelIsAnime = false;
        oneOrAnimeWindowed = false;
    }
    // A missing remaining time falls back to the default time-position string resource. A string
    // that is present is used unchanged.
    if ((dirtyFlags & 0xc004000L) != 0L) {
        if (remainingTimeMissing != 0) {
            remainingTimeValue = remainingTimeLabel.getResources().getString(com.torvalix.R.string.controller_time_position_text_default);
        }
    } else {
        remainingTimeValue = null;
    }
    if ((dirtyFlags & 0xc000004L) != 0L) {
        if (elapsedTimeMissing != 0) {
            elapsedTimeValue = elapsedTimeLabel.getResources().getString(com.torvalix.R.string.controller_time_position_text_default);
        }
    } else {
        elapsedTimeValue = null;
    }
    // Backdrop visibility. State 4 is caught here through the marker that is set when the state is
    // not 1, and state 1 is added below. Any other state gives GONE (8). For example, state 4 sets
    // the marker and backdropShown becomes 1, so the backdrop is visible, while state 3 hides it.
    int backdropShown;
    if ((dirtyFlags & 0x1000000000000L) != 0L && playerStateValue == 4) {
        backdropShown = 1;
    } else {
        backdropShown = 0;
    }
    // Re-reads endedFlag when a later value needs notEnded but the ended block may have been
    // skipped. This happens, for example, in a pass caused only by fullscreen (bit 13), which mask
    // 0xc480080 lacks. The triggers are: not fullscreen, seeking true, or nextAvailable true.
    if ((dirtyFlags & 0x2000000000000000L) != 0L || (dirtyFlags2 & 0x8002000000000000L) != 0L) {
        if (viewModel != null) {
            endedField = viewModel.endedFlag;
        }
        updateRegistration(19, endedField);
        if (endedField != null) {
            endedValue = endedField.get();
        }
        boolean endedNow = ViewDataBinding.safeUnbox(endedValue);
        if ((dirtyFlags & 0xc080000L) != 0L) {
            if (endedNow) {
                dirtyFlags |= 0x200000000L;
                dirtyFlags2 |= 2L;
            } else {
                dirtyFlags |= 0x100000000L;
                dirtyFlags2 |= 1L;
            }
        }
        notEnded = !endedNow;
        if ((dirtyFlags & 0xc080080L) != 0L) {
            if (!endedNow) {
                dirtyFlags3 |= 2L;
            } else {
                dirtyFlags3 |= 1L;
            }
        }
    }
    long backdropMask = dirtyFlags & 0xc200000L;
    int backdropVisibility;
    if (backdropMask != 0L) {
        if (stateIsOne) {
            backdropShown = 1;
        }
        if (backdropMask != 0L) {
            dirtyFlags |= backdropShown != 0 ? 536870912L : 268435456L;
        }
        if (backdropShown == 0) {
            backdropVisibility = 8;
        } else {
            backdropVisibility = 0;
        }
    } else {
        backdropVisibility = 0;
    }
    // windowedNotEnded is true only when the player is not fullscreen and the video has not ended.
    // It feeds togglePlayImage's visibility and the isPlaying refresh just below.
    long windowedMask = dirtyFlags & 0xc082080L;
    boolean windowedNotEnded;
    if (windowedMask != 0L) {
        if (notFullscreen) {
            windowedNotEnded = notEnded;
        } else {
            windowedNotEnded = false;
        }
        if (windowedMask != 0L) {
            if (windowedNotEnded) {
                dirtyFlags2 |= 0x8000000000L;
            } else {
                dirtyFlags2 |= 0x4000000000L;
            }
        }
    } else {
        windowedNotEnded = false;
    }
    // After this step, errorShown means seeking is enabled and the error flag is true. When it
    // holds, a second-word marker makes the overlay block read overlayVisible.
    long seekEnabledMask2 = dirtyFlags & 0xc000408L;
    if (seekEnabledMask2 != 0L) {
        if (!seekEnabled) {
            errorShown = false;
        }
        if (seekEnabledMask2 != 0L) {
            if (errorShown) {
                dirtyFlags2 |= 0x8000000L;
            } else {
                dirtyFlags2 |= 0x4000000L;
            }
        }
    } else {
        errorShown = false;
    }
    // playNextFrame shows (0) only when nextAvailable is true and the video has not ended.
    // Otherwise it is INVISIBLE (4), so it keeps its layout space.
    long nextMask2 = dirtyFlags & 0xd080000L;
    int nextVisibility;
    if (nextMask2 != 0L) {
        boolean showNext;
        if (nextAvailableValue) {
            showNext = notEnded;
        } else {
            showNext = false;
        }
        if (nextMask2 != 0L) {
            dirtyFlags2 |= showNext ? 8L : 4L;
        }
        if (!showNext) {
            nextVisibility = 4;
        } else {
            nextVisibility = 0;
        }
    } else {
        nextVisibility = 0;
    }
    // subtitleButton shows only while seeking is in progress and the video has not ended.
    // Otherwise it is GONE.
    long seekingMask2 = dirtyFlags & 0xc090000L;
    int seekingVisibility;
    if (seekingMask2 != 0L) {
        boolean showSeeking;
        if (seeking) {
            showSeeking = notEnded;
        } else {
            showSeeking = false;
        }
        if (seekingMask2 != 0L) {
            if (showSeeking) {
                dirtyFlags2 |= 0x80000000000L;
            } else {
                dirtyFlags2 |= 0x40000000000L;
            }
        }
        if (!showSeeking) {
            seekingVisibility = 8;
        } else {
            seekingVisibility = 0;
        }
    } else {
        seekingVisibility = 0;
    }
    // Refreshes notPlaying from isPlaying when a windowed value will need it. A pass triggered
    // only by fullscreen skips the isPlaying block, whose mask lacks bit 13, and would otherwise
    // leave notPlaying false.
    if ((dirtyFlags & 0x800000000000000L) != 0L || (dirtyFlags2 & 0x8000000000L) != 0L) {
        if (viewModel != null) {
            isPlayingField = viewModel.isPlaying;
        }
        updateRegistration(7, isPlayingField);
        if (isPlayingField != null) {
            isPlayingValue = isPlayingField.get();
        }
        notPlaying = !ViewDataBinding.safeUnbox(isPlayingValue);
    }
    boolean overlayShown;
    // overlayVisible is read and registered under id 10 only when seeking is enabled and the error
    // flag is true.
    if ((dirtyFlags2 & 0x8000000L) != 0L) {
        ObservableField<Boolean> overlayField;
        if (viewModel != null) {
            overlayField = viewModel.overlayVisible;
        } else {
            overlayField = null;
        }
        updateRegistration(10, overlayField);
        overlayShown = ViewDataBinding.safeUnbox(overlayField != null ? overlayField.get() : null);
    } else {
        overlayShown = false;
    }
    // Another endedFlag refresh. It runs when the streaming, zero or one/anime windowed flag is
    // true, before those flags are combined with notEnded.
    if ((dirtyFlags2 & 0x2020000200L) != 0L) {
        if (viewModel != null) {
            endedField = viewModel.endedFlag;
        }
        updateRegistration(19, endedField);
        if (endedField != null) {
            endedValue = endedField.get();
        }
        boolean endedCheck = ViewDataBinding.safeUnbox(endedValue);
        if ((dirtyFlags & 0xc080000L) != 0L) {
            if (endedCheck) {
                dirtyFlags |= 0x200000000L;
                dirtyFlags2 |= 2L;
            } else {
                dirtyFlags |= 0x100000000L;
                dirtyFlags2 |= 1L;
            }
        }
        notEnded = !endedCheck;
        if ((dirtyFlags & 0xc080080L) != 0L) {
            if (!endedCheck) {
                dirtyFlags3 |= 2L;
            } else {
                dirtyFlags3 |= 1L;
            }
        }
    }
    // Narrows notFullscreen to the labels "1" and "anime". From here it means (label "1" or
    // "anime") and not fullscreen, and it feeds animeNotEnded below.
    long labelMask3 = dirtyFlags & 0xc082080L;
    if (labelMask3 != 0L) {
        if (!timeLabelIsAnime) {
            notFullscreen = false;
        }
        if (labelMask3 != 0L) {
            if (notFullscreen) {
                dirtyFlags2 |= 0x2000000000000000L;
            } else {
                dirtyFlags2 |= 0x1000000000000000L;
            }
        }
    } else {
        notFullscreen = false;
    }
    boolean knownNotPlaying;
    boolean streamingNotEnded;
    boolean zeroNotEnded;
    boolean oneOrAnimeNotEnded;
    int captionsVisibility;
    int qualityVisibility;
    int togglePlayVisibility;
    // Each step narrows a windowed flag further by notEnded or notPlaying. For example, label
    // "streaming", windowed and not ended gives streamingNotEnded true, so qualityLayout and
    // captionsLayout show (0). Otherwise they become GONE and INVISIBLE respectively.
    if (labelMask3 != 0L) {
        if (knownWindowed) {
            knownNotPlaying = notPlaying;
        } else {
            knownNotPlaying = false;
        }
        if (streamingWindowed) {
            streamingNotEnded = notEnded;
        } else {
            streamingNotEnded = false;
        }
        if (zeroWindowed) {
            zeroNotEnded = notEnded;
        } else {
            zeroNotEnded = false;
        }
        if (oneOrAnimeWindowed) {
            oneOrAnimeNotEnded = notEnded;
        } else {
            oneOrAnimeNotEnded = false;
        }
        boolean windowedIdle;
        if (windowedNotEnded) {
            windowedIdle = notPlaying;
        } else {
            windowedIdle = false;
        }
        if (labelMask3 != 0L) {
            dirtyFlags2 |= knownNotPlaying ? 128L : 64L;
        }
        if (labelMask3 != 0L) {
            if (streamingNotEnded) {
                dirtyFlags |= 0x80000000L;
            } else {
                dirtyFlags |= 0x40000000L;
            }
        }
        if ((dirtyFlags & 0xc082000L) != 0L) {
            dirtyFlags2 |= streamingNotEnded ? 131104L : 65552L;
        }
        long labelMask4 = dirtyFlags & 0xc082080L;
        if (labelMask4 != 0L) {
            dirtyFlags2 |= zeroNotEnded ? 140737488355328L : 70368744177664L;
        }
        if (labelMask4 != 0L) {
            dirtyFlags2 |= oneOrAnimeNotEnded ? 33554432L : 16777216L;
        }
        if (labelMask4 != 0L) {
            dirtyFlags |= windowedIdle ? 2199023255552L : 1099511627776L;
        }
        if ((dirtyFlags & 0xc082000L) != 0L) {
            qualityVisibility = streamingNotEnded ? 0 : 8;
            if (!streamingNotEnded) {
                captionsVisibility = 4;
            } else {
                captionsVisibility = 0;
            }
        } else {
            qualityVisibility = 0;
            captionsVisibility = 0;
        }
        // togglePlayImage shows only when the player is windowed, the video has not ended and it
        // is not playing, whatever the time label.
        togglePlayVisibility = windowedIdle ? 0 : 8;
    } else {
        togglePlayVisibility = 0;
        knownNotPlaying = false;
        streamingNotEnded = false;
        qualityVisibility = 0;
        zeroNotEnded = false;
        oneOrAnimeNotEnded = false;
        captionsVisibility = 0;
    }
    // For example, seeking enabled and error true with overlay null give overlayShown false, so
    // the container is GONE. All three conditions must be true for it to show (0).
    long seekEnabledMask3 = dirtyFlags & 0xc000408L;
    int containerVisibility;
    if (seekEnabledMask3 != 0L) {
        if (!errorShown) {
            overlayShown = false;
        }
        if (seekEnabledMask3 != 0L) {
            if (overlayShown) {
                dirtyFlags2 |= 0x200000000L;
            } else {
                dirtyFlags2 |= 0x100000000L;
            }
        }
        containerVisibility = overlayShown ? 0 : 8;
    } else {
        containerVisibility = 0;
    }
    // Refreshes notPlaying when the streaming, zero or one/anime not-ended flag is true, ahead of
    // the idle values that combine with it.
    if ((dirtyFlags & 0x80000000L) != 0L || (dirtyFlags2 & 0x800002000000L) != 0L) {
        if (viewModel != null) {
            isPlayingField = viewModel.isPlaying;
        }
        updateRegistration(7, isPlayingField);
        if (isPlayingField != null) {
            isPlayingValue = isPlayingField.get();
        }
        notPlaying = !ViewDataBinding.safeUnbox(isPlayingValue);
    }
    // Refreshes notEnded when the narrowed notFullscreen or knownNotPlaying is true. If the field
    // is missing, it falls back to the endedValue read earlier in this pass.
    if ((dirtyFlags2 & 0x2000000000000080L) != 0L) {
        if (viewModel != null) {
            endedField = viewModel.endedFlag;
        }
        updateRegistration(19, endedField);
        boolean endedCheck = ViewDataBinding.safeUnbox(endedField != null ? endedField.get() : endedValue);
        if ((dirtyFlags & 0xc080000L) != 0L) {
            if (endedCheck) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
        }
        notEnded = !endedCheck;
        if ((dirtyFlags & 0xc080080L) != 0L) {
            if (!endedCheck) {
                dirtyFlags3 |= 2L;
            } else {
                dirtyFlags3 |= 1L;
            }
        }
    }
    long labelMask5 = dirtyFlags & 0xc082080L;
    boolean animeNotEnded;
    int oneOrAnimeIdleVisibility;
    int knownIdleVisibility;
    int streamingIdleVisibility;
    int zeroIdleVisibility;
    // The idle values add "not playing" to the not-ended variants, and each becomes 0 (visible) or
    // 4 (invisible). For example, label "0", windowed, not ended and paused gives zeroIdle true,
    // so skipBackLayout, rewindLayout and seekForwardLayout show.
    if (labelMask5 != 0L) {
        boolean streamingIdle;
        if (streamingNotEnded) {
            streamingIdle = notPlaying;
        } else {
            streamingIdle = false;
        }
        // knownNotPlaying already includes "not playing", so adding notEnded gives the controls
        // row's state for any known label while windowed.
        boolean knownIdle = knownNotPlaying ? notEnded : false;
        boolean oneOrAnimeIdle;
        if (oneOrAnimeNotEnded) {
            oneOrAnimeIdle = notPlaying;
        } else {
            oneOrAnimeIdle = false;
        }
        boolean zeroIdle = zeroNotEnded ? notPlaying : false;
        if (notFullscreen) {
            animeNotEnded = notEnded;
        } else {
            animeNotEnded = false;
        }
        if (labelMask5 != 0L) {
            dirtyFlags |= streamingIdle ? 36028797018963968L : 18014398509481984L;
        }
        if ((dirtyFlags & 0xc082080L) != 0L) {
            dirtyFlags |= oneOrAnimeIdle ? 140737488355328L : 70368744177664L;
        }
        if ((dirtyFlags & 0xc082080L) != 0L) {
            if (animeNotEnded) {
                dirtyFlags |= 0x800000000L;
            } else {
                dirtyFlags |= 0x400000000L;
            }
        }
        if (streamingIdle) {
            streamingIdleVisibility = 0;
        } else {
            streamingIdleVisibility = 4;
        }
        if (knownIdle) {
            knownIdleVisibility = 0;
        } else {
            knownIdleVisibility = 4;
        }
        oneOrAnimeIdleVisibility = oneOrAnimeIdle ? 0 : 4;
        zeroIdleVisibility = zeroIdle ? 0 : 4;
    } else {
        streamingIdleVisibility = 0;
        knownIdleVisibility = 0;
        zeroIdleVisibility = 0;
        oneOrAnimeIdleVisibility = 0;
        animeNotEnded = false;
    }
    // The last isPlaying refresh, triggered when animeNotEnded is true or when the video was seen
    // as not ended. The idle checks below therefore use a current value.
    if ((dirtyFlags & 0x800000000L) != 0L || (dirtyFlags3 & 2L) != 0L) {
        if (viewModel != null) {
            isPlayingField = viewModel.isPlaying;
        }
        updateRegistration(7, isPlayingField);
        notPlaying = !ViewDataBinding.safeUnbox(isPlayingField != null ? isPlayingField.get() : isPlayingValue);
    }
    int animeIdleVisibility;
    if ((dirtyFlags & 0xc082080L) != 0L) {
        // Shared by skipForwardLayout, episodesLayout, castLayout and fastForwardLayout. It is
        // visible only for label "1" or "anime", windowed, not ended and paused; label "0" or
        // "streaming" always gives INVISIBLE.
        animeIdleVisibility = (animeNotEnded ? notPlaying : false) ? 0 : 4;
    } else {
        animeIdleVisibility = 0;
    }
    // notPlaying is cleared once the video has ended, so backButton shows (0) only while paused
    // before the end. Ended or playing gives GONE.
    long idleMask = dirtyFlags & 0xc080080L;
    int idleVisibility;
    if (idleMask != 0L) {
        if (!notEnded) {
            notPlaying = false;
        }
        if (idleMask != 0L) {
            dirtyFlags |= notPlaying ? -9223336852482686976L : 4611703610613432320L;
        }
        idleVisibility = notPlaying ? 0 : 8;
    } else {
        idleVisibility = 0;
        notPlaying = false;
    }
    long idleMask2 = dirtyFlags & 0xc080080L;
    int idleOneOrAnimeVisibility;
    if (idleMask2 != 0L) {
        // seekBackLayout shows only while paused, not ended, and with label "1" or "anime".
        // Fullscreen has no effect on this value.
        idleOneOrAnimeVisibility = (!notPlaying ? false : oneOrAnime) ? 0 : 8;
    } else {
        idleOneOrAnimeVisibility = 0;
    }
    // subtitleEnabled drives both toggleSwitch's checked state and the auto-play button, under bit
    // 23 or a model or full rebind.
    if ((dirtyFlags & 0xc800000L) != 0L) {
        toggleSwitch.setChecked(subtitleEnabledValue);
        AutoPlaymageButton.setAutoPlay(autoPlayButton, subtitleEnabledValue);
    }
    // Listeners are attached only when the full-rebind bit is set, which normally happens once
    // after construction. A model change alone does not re-attach them; they call back into this
    // binding, and onPositionClick reads the current viewModel at click time.
    if ((dirtyFlags & 0x8000000L) != 0L) {
        toggleSwitch.setOnClickListener(infoListener);
        ViewAdapter.setListeners(toggleSwitch, this.seekChangeListener, null);
        skipBackButton.setOnClickListener(this.previousListener);
        skipBackLabel.setOnClickListener(skipCreditsListener);
        skipForwardButton.setOnClickListener(settingsListener);
        this.skipForwardLabel.setOnClickListener(subtitleListener);
        this.nextButton.setOnClickListener(nextEpisodeListener);
        this.nextLabel.setOnClickListener(previousEpisodeListener);
        previousButton.setOnClickListener(playbackRateListener);
        previousLabel.setOnClickListener(trailerListener);
        rewindButton.setOnClickListener(playbackModeListener);
        this.rewindLabel.setOnClickListener(lockScreenListener);
        this.fastForwardButton.setOnClickListener(this.bookmarkListener);
        fastForwardLabel.setOnClickListener(audioListener);
        captionsButton.setOnClickListener(pauseListener);
        this.captionsLabel.setOnClickListener(sleepTimerListener);
        audioButton.setOnClickListener(pipListener);
        audioLabel.setOnClickListener(castListener);
        speedButton.setOnClickListener(replayListener);
        speedLabel.setOnClickListener(openDetailsListener);
        this.castButton.setOnClickListener(episodesListener);
        this.castLabel.setOnClickListener(castToggleListener);
        positionText.setOnClickListener(shareListener);
        durationText.setOnClickListener(fullscreenListener);
        playNextFrame.setOnClickListener(closeSubtitleListener);
        this.unlockButton.setOnClickListener(ratingListener);
        this.resumeButton.setOnClickListener(favoriteListener);
        skipBackLayout.setOnClickListener(nextSeasonListener);
        this.skipForwardLayout.setOnClickListener(backwardListener);
        nextLayout.setOnClickListener(skipIntroListener);
        this.episodesLayout.setOnClickListener(playbackSkipListener);
        this.speedLayout.setOnClickListener(qualityListener);
        audioLayout.setOnClickListener(subtitleOffListener);
        castLayout.setOnClickListener(playerSettingsListener);
        this.previousLayout.setOnClickListener(playbackStepListener);
        rewindLayout.setOnClickListener(playPauseListener);
        fastForwardLayout.setOnClickListener(forwardListener);
        captionsLayout.setOnClickListener(playListener);
        this.qualityLayout.setOnClickListener(this.volumeDownListener);
        seekBackLayout.setOnClickListener(speedListener);
        seekForwardLayout.setOnClickListener(seekForwardListener);
        togglePlayImage.setOnClickListener(lockListener);
        backButton.setOnClickListener(backPressListener);
        episodesButton.setOnClickListener(resumeListener);
        episodesLabel.setOnClickListener(this.downloadListener);
        resolutionButton.setOnClickListener(volumeUpListener);
        playPauseButton.setOnClickListener(this.captionToggleListener);
        resolutionToggleButton.setOnClickListener(closeListener);
        aspectModeButton.setOnClickListener(modeToggleListener);
        seekBar.setOnTouchListener(touchSeekListener);
        qualityButton.setOnClickListener(nextListener);
        qualityLabel.setOnClickListener(this.muteListener);
        seekBackLabel.setOnClickListener(fastForwardListener);
        seekForwardLabel.setOnClickListener(forwardSkipListener);
        seekBackButton.setOnClickListener(fastBackwardListener);
        seekForwardButton.setOnClickListener(seekBackListener);
        subtitleButton.setOnClickListener(toggleBrightnessListener);
    }
    // Glide loads the same videoUrl into both images. A null URL from a missing field is passed to
    // Glide as it is.
    if ((dirtyFlags & 0xc000001L) != 0L) {
        ImageView backdrop = this.backdropImage;
        Glide.with(backdrop.getContext()).load(videoUrlValue).into(backdrop);
        ImageView cover = this.coverImage;
        Glide.with(cover.getContext()).load(videoUrlValue).into(cover);
    }
    // The backdrop and the loading view share the playerState gate. The backdrop's visibility was
    // derived from states 1 and 4, and the loading flag from states 1 and 2.
    if ((dirtyFlags & 0xc200000L) != 0L) {
        this.backdropImage.setVisibility(backdropVisibility);
        TubiLoadingView.c(loadingView, loading);
    }
    if ((dirtyFlags & 0xc000408L) != 0L) {
        controllerContainer.setVisibility(containerVisibility);
    }
    if ((dirtyFlags & 0xc000020L) != 0L) {
        TextBindingAdapter.setText(this.rewindLabel, speedLabelValue);
        TextBindingAdapter.setText(fastForwardLabel, speedLabelValue);
        TextBindingAdapter.setText(this.captionsLabel, speedLabelValue);
    }
    if ((dirtyFlags & 0xc000040L) != 0L) {
        TextBindingAdapter.setText(audioLabel, nextTitleValue);
        TextBindingAdapter.setText(speedLabel, nextTitleValue);
    }
    // These views use values derived under the ended and isPlaying mask, reused here as idleMask2.
    // They therefore refresh together whenever either flag changes.
    if (idleMask2 != 0L) {
        positionText.setVisibility(endedOrNotPlayingVisibility);
        durationText.setVisibility(endedOrNotPlayingVisibility);
        this.unlockButton.setVisibility(endedOrNotPlayingVisibility);
        seekBackLayout.setVisibility(idleOneOrAnimeVisibility);
        backButton.setVisibility(idleVisibility);
        elapsedTimeLabel.setVisibility(panelVisibility);
        resolutionButton.setVisibility(panelVisibility);
        remainingTimeLabel.setVisibility(panelVisibility);
        resolutionToggleButton.setVisibility(endedOrPlayingVisibility);
        aspectModeButton.setVisibility(endedOrPlayingVisibility);
        seekBar.setVisibility(panelVisibility);
    }
    if ((dirtyFlags & 0xc000002L) != 0L) {
        TextBindingAdapter.setText(titleText, durationTextValue);
        TextBindingAdapter.setText(durationLabel, durationTextValue);
    }
    if ((dirtyFlags & 0xd080000L) != 0L) {
        playNextFrame.setVisibility(nextVisibility);
    }
    if ((dirtyFlags & 0xc080000L) != 0L) {
        endedFrame.setVisibility(endedVisibility);
        bottomProgressBar.setVisibility(endedVisibility);
        positionLabel.setVisibility(notEndedVisibility);
    }
    if ((0xc100000L & dirtyFlags) != 0L) {
        bottomProgressBar.setMax(maxDuration);
        seekBar.setMax(maxDuration);
    }
    // Both bars take the same position. The seek bar is updated only when its progress differs, so
    // an equal value skips the call; the bottom bar is always set.
    if ((0xc020000L & dirtyFlags) != 0L) {
        bottomProgressBar.setProgress(currentPosition);
        ProgressBar bar = seekBar;
        if (currentPosition != bar.getProgress()) {
            bar.setProgress(currentPosition);
        }
    }
    if ((0xc000800L & dirtyFlags) != 0L) {
        TextBindingAdapter.setText(this.subtitleStatusLabel, subtitleStatusValue);
    }
    if ((0xc480000L & dirtyFlags) != 0L) {
        this.resumeButton.setVisibility(resumeVisibility);
    }
    // The label-dependent layouts share mask 0xc082080 (bits 7, 13 and 19 plus 26 and 27), so they
    // refresh together whenever endedFlag, fullscreen or isPlaying changes.
    if ((dirtyFlags & 0xc082080L) != 0L) {
        skipBackLayout.setVisibility(zeroIdleVisibility);
        this.skipForwardLayout.setVisibility(animeIdleVisibility);
        nextLayout.setVisibility(streamingIdleVisibility);
        controlsRowLayout.setVisibility(knownIdleVisibility);
        this.episodesLayout.setVisibility(animeIdleVisibility);
        castLayout.setVisibility(animeIdleVisibility);
        rewindLayout.setVisibility(zeroIdleVisibility);
        fastForwardLayout.setVisibility(animeIdleVisibility);
        seekForwardLayout.setVisibility(zeroIdleVisibility);
        togglePlayImage.setVisibility(togglePlayVisibility);
        durationLabel.setVisibility(oneOrAnimeIdleVisibility);
    }
    if ((0xc001000L & dirtyFlags) != 0L) {
        this.lockedLabel.setVisibility(lockedLabelVisibility);
    }
    // Captions and quality use mask 0xc082000, which lacks bit 7, because their state depends on
    // label, fullscreen and ended but not on playing.
    if ((dirtyFlags & 0xc082000L) != 0L) {
        captionsLayout.setVisibility(captionsVisibility);
        this.qualityLayout.setVisibility(qualityVisibility);
    }
    if ((dirtyFlags & 0xc000004L) != 0L) {
        TextBindingAdapter.setText(elapsedTimeLabel, elapsedTimeValue);
    }
    if ((0xc040000L & dirtyFlags) != 0L) {
        TextBindingAdapter.setText(resolutionButton, resolutionTextValue);
        TextBindingAdapter.setText(resolutionToggleButton, resolutionTextValue);
    }
    if ((dirtyFlags & 0xc200080L) != 0L) {
        playPauseButton.setVisibility(playPauseVisibility);
    }
    // playWhenReady drives the play button's state through PlayStateImageButton. This is separate
    // from the button's visibility, which comes from playerState and isPlaying.
    if ((0xe000000L & dirtyFlags) != 0L) {
        PlayStateImageButton.setPlayWhenReady(playPauseButton, playWhenReadyValue);
    }
    if ((dirtyFlags & 0xc004000L) != 0L) {
        TextBindingAdapter.setText(remainingTimeLabel, remainingTimeValue);
    }
    if ((0xc000100L & dirtyFlags) != 0L) {
        seekBar.setSecondaryProgress(bufferedPosition);
    }
    // The three handlers are null without a model, so the seek bar adapter then receives nulls for
    // all of them.
    if ((0xc000000L & dirtyFlags) != 0L) {
        ProgressBindingAdapter.setOnSeekBarChangeListener(seekBar, touchHandlerValue, seekHandlerValue, clickHandlerValue);
    }
    if ((0xc000200L & dirtyFlags) != 0L) {
        TextBindingAdapter.setText(seekBackLabel, seekLabelValue);
        TextBindingAdapter.setText(seekForwardLabel, seekLabelValue);
    }
    if ((dirtyFlags & 0xc090000L) != 0L) {
        subtitleButton.setVisibility(seekingVisibility);
    }
    if ((dirtyFlags & 0xc000010L) != 0L) {
        SubstitleImageButton.setCheckedState(subtitleButton, tracksVisibleValue);
    }
    if ((dirtyFlags & 0xc008000L) != 0L) {
        TextBindingAdapter.setText(positionLabel, positionTextValue);
    }
  }

    /**
     * Does nothing without a model. Cases that use viewModel.controller require it to be set, and
     * case 1 clears it after the back press. Several ids share one action, so changing a case
     * affects every view whose listener carries one of its ids.
     */
    @Override
    public final void onPositionClick(int position) {
        // Dispatches a click by the id its listener was created with.
        final PlayerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            switch (position) {
                // The player view's context must be an EasyPlexMainPlayer, or the cast throws
                // ClassCastException. The controller reference is dropped only after onBackPressed
                // returns.
                case 1: {
                    ((EasyPlexMainPlayer) viewModel.playerView.getContext()).onBackPressed();
                    viewModel.controller = null;
                    break;
                }
                // Flips subtitleEnabled. The field must hold a non-null Boolean, because negating
                // null throws. The change reaches onFieldChange through registration 23, which
                // rebinds the switch and the auto-play button.
                case 3: {
                    ObservableField<Boolean> subtitleEnabled = viewModel.subtitleEnabled;
                    if (subtitleEnabled != null) {
                        subtitleEnabled.set(!subtitleEnabled.get());
                    }
                    break;
                }
                // Goes through setTracksVisible instead of setting the field directly. It has the
                // same requirement that the current value is not null.
                case 4: {
                    ObservableField<Boolean> tracksVisible = viewModel.tracksVisible;
                    if (tracksVisible != null) {
                        viewModel.setTracksVisible(!tracksVisible.get());
                    }
                    break;
                }
                // Advances the aspect mode with nextMode, then shows the new mode's description,
                // taken from the player view's context, as a short toast.
                case 5: {
                    ModeController modeController = viewModel.modeController;
                    modeController.setMode(modeController.mode.nextMode());
                    PlayerAspectMode mode = viewModel.modeController.mode;
                    Toast.makeText(viewModel.playerView.getContext(), mode.getDescription(viewModel.playerView.getContext()), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Boolean.TRUE.equals treats null as not playing, so a null or false value becomes
                // true. When playing, unlockVisible is set to false first and then isPlaying to
                // false. The isPlaying field itself must not be null.
                case 6: {
                    Boolean trueValue = Boolean.TRUE;
                    ObservableField<Boolean> isPlaying = viewModel.isPlaying;
                    if (trueValue.equals(isPlaying.get())) {
                        Boolean falseValue = Boolean.FALSE;
                        viewModel.unlockVisible.set(falseValue);
                        isPlaying.set(falseValue);
                        break;
                    }
                    isPlaying.set(trueValue);
                    break;
                }
                // Ids 7 and 9 differ only in the flag they pass to selectResolution.
                case 7: {
                    viewModel.selectResolution(false);
                    break;
                }
                // Flips playWhenReady through setPlayWhenReady. An ObservableBoolean has no null
                // value to guard against.
                case 8: {
                    ObservableBoolean playWhenReady = viewModel.playWhenReady;
                    if (playWhenReady != null) {
                        viewModel.setPlayWhenReady(!playWhenReady.get());
                    }
                    break;
                }
                case 9: {
                    viewModel.selectResolution(true);
                    break;
                }
                // Ids 10 to 15 pass 2 to updateControllerProgress, and ids 16 to 24 pass 1.
                case 10: {
                    viewModel.updateControllerProgress(2);
                    break;
                }
                case 11: {
                    viewModel.updateControllerProgress(2);
                    break;
                }
                case 12: {
                    viewModel.updateControllerProgress(2);
                    break;
                }
                case 13: {
                    viewModel.updateControllerProgress(2);
                    break;
                }
                case 14: {
                    viewModel.updateControllerProgress(2);
                    break;
                }
                case 15: {
                    viewModel.updateControllerProgress(2);
                    break;
                }
                case 16: {
                    viewModel.updateControllerProgress(1);
                    break;
                }
                case 17: {
                    viewModel.updateControllerProgress(1);
                    break;
                }
                case 18: {
                    viewModel.updateControllerProgress(1);
                    break;
                }
                case 19: {
                    viewModel.updateControllerProgress(1);
                    break;
                }
                case 20: {
                    viewModel.updateControllerProgress(1);
                    break;
                }
                case 21: {
                    viewModel.updateControllerProgress(1);
                    break;
                }
                case 22: {
                    viewModel.updateControllerProgress(1);
                    break;
                }
                case 23: {
                    viewModel.updateControllerProgress(1);
                    break;
                }
                case 24: {
                    viewModel.updateControllerProgress(1);
                    break;
                }
                // Ids 25 to 27, 37 to 42, 49 to 51 and 57 call viewModel.controller and need it to
                // be non-null.
                case 25: {
                    viewModel.controller.openSpeedSelection();
                    break;
                }
                case 26: {
                    viewModel.controller.openSpeedSelection();
                    break;
                }
                case 27: {
                    viewModel.controller.openSpeedSelection();
                    break;
                }
                // Ids 28 to 36 all toggle fullscreen. The resulting fullscreen change sets bit 13
                // and refreshes every windowed visibility.
                case 28: {
                    viewModel.toggleFullscreen();
                    break;
                }
                case 29: {
                    viewModel.toggleFullscreen();
                    break;
                }
                case 30: {
                    viewModel.toggleFullscreen();
                    break;
                }
                case 31: {
                    viewModel.toggleFullscreen();
                    break;
                }
                case 32: {
                    viewModel.toggleFullscreen();
                    break;
                }
                case 33: {
                    viewModel.toggleFullscreen();
                    break;
                }
                case 34: {
                    viewModel.toggleFullscreen();
                    break;
                }
                case 35: {
                    viewModel.toggleFullscreen();
                    break;
                }
                case 36: {
                    viewModel.toggleFullscreen();
                    break;
                }
                case 37: {
                    viewModel.controller.openEpisodes();
                    break;
                }
                case 38: {
                    viewModel.controller.openEpisodes();
                    break;
                }
                case 39: {
                    viewModel.controller.openEpisodes();
                    break;
                }
                case 40: {
                    viewModel.controller.openQualitySelection();
                    break;
                }
                case 41: {
                    viewModel.controller.openQualitySelection();
                    break;
                }
                case 42: {
                    viewModel.controller.openQualitySelection();
                    break;
                }
                // Ids 43 to 48 all call playPause.
                case 43: {
                    viewModel.playPause();
                    break;
                }
                case 44: {
                    viewModel.playPause();
                    break;
                }
                case 45: {
                    viewModel.playPause();
                    break;
                }
                case 46: {
                    viewModel.playPause();
                    break;
                }
                case 47: {
                    viewModel.playPause();
                    break;
                }
                case 48: {
                    viewModel.playPause();
                    break;
                }
                case 49: {
                    viewModel.controller.openCast();
                    break;
                }
                case 50: {
                    viewModel.controller.openCast();
                    break;
                }
                case 51: {
                    viewModel.controller.openCast();
                    break;
                }
                // Same toggle as case 6, including clearing unlockVisible when playback stops.
                case 52: {
                    Boolean trueValue = Boolean.TRUE;
                    ObservableField<Boolean> isPlaying = viewModel.isPlaying;
                    if (trueValue.equals(isPlaying.get())) {
                        Boolean falseValue = Boolean.FALSE;
                        viewModel.unlockVisible.set(falseValue);
                        isPlaying.set(falseValue);
                        break;
                    }
                    isPlaying.set(trueValue);
                    break;
                }
                // Ids 53 to 55 all call showUnlockButton.
                case 53: {
                    viewModel.showUnlockButton();
                    break;
                }
                case 54: {
                    viewModel.showUnlockButton();
                    break;
                }
                case 55: {
                    viewModel.showUnlockButton();
                    break;
                }
                case 57: {
                    viewModel.controller.playNext();
                    break;
                }

                // Any id with no case, including 2 and 56, is ignored.
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Holds the current model for ProgressBindingAdapter. bindTo returns null for a null model, so
     * the adapter then sees no handler. TouchHandler and SeekHandler follow the same rule.
     */
    public static final class ClickHandler {
        public PlayerViewModel viewModel;

        /**
         * Stores the model even when it is null, and returns itself only for a non-null model.
         */
        public final ClickHandler bindTo(PlayerViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    public static final class TouchHandler {
        public PlayerViewModel viewModel;

        public final TouchHandler bindTo(PlayerViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    public static final class SeekHandler {
        public PlayerViewModel viewModel;

        public final SeekHandler bindTo(PlayerViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
}
