package app.profiles;

import androidx.databinding.ObservableField;

import java.util.Observable;

/**
 * Bindable state shared by the profiles screen and, through ProfilesAdapter, by every profile row.
 * Every Boolean flag starts false, so nothing is shown until an observer sets one.
 */
public final class ProfileViewModel extends Observable {
    public final ObservableField<Boolean> loginInProgress = new ObservableField<>(false);
    public final ObservableField<Boolean> hasProfiles = new ObservableField<>(false);
    public final ObservableField<Boolean> isEditing = new ObservableField<>(false);
    public final ObservableField<Boolean> isDeleting = new ObservableField<>(false);
    public final ObservableField<Boolean> isAdding = new ObservableField<>(false);
    public final ObservableField<Boolean> isSaving = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingMore = new ObservableField<>(false);
    public final ObservableField<Boolean> showEmptyState = new ObservableField<>(false);
    public final ObservableField<Boolean> showProgress = new ObservableField<>(false);
    /**
     * Starts as an empty string, not null, so bound text fields can read it before any input.
     */
    public final ObservableField<String> profileNameInput = new ObservableField<>("");
    public final ObservableField<Boolean> showAddButton = new ObservableField<>(false);
    public final ObservableField<Boolean> showEditButton = new ObservableField<>(false);
    public final ObservableField<Boolean> showDeleteButton = new ObservableField<>(false);
    public final ObservableField<Boolean> showError = new ObservableField<>(false);
    public final ObservableField<Boolean> showProfileList = new ObservableField<>(false);
    public final ObservableField<Boolean> showHeader = new ObservableField<>(false);
    public final ObservableField<Boolean> showFooter = new ObservableField<>(false);
    public final ObservableField<Boolean> isSelectionMode = new ObservableField<>(false);
    /** The edit mode (showFooter) and the title (profileNameInput) under the names other callers use. */
    public final ObservableField<Boolean> editMode = showFooter;
    public final ObservableField<String> toolbarTitle = profileNameInput;
    /** Whether the details screens' toolbar shows its menu (the server's enable-menu setting). */
    public final ObservableField<Boolean> menuEnabled = new ObservableField<>(false);

    public ProfileViewModel() {
        // Observables that are created but not kept in any field.
        new ObservableField<>(false);
        new ObservableField<>(false);
        new ObservableField<>(false);
        new ObservableField<>(false);
        new ObservableField<>("Add To MyList");
    }
}
