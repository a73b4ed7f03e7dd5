/*
 * Lets the user choose and manage profiles. onCreate binds the layout to the injected
 * ProfileViewModel and lays out ProfilesAdapter in a three-column grid. It also loads the
 * account's auth info, which carries the profiles, on an IO thread and wires each button.
 * onActivityResult takes a picked image and does one of two things. If the add-profile form is
 * open, it creates a new profile with the image. Otherwise it uploads the image as the avatar of
 * the profile in userId and reloads the list through ProfilesObserver. The state shared between
 * these paths is the AddProfileState live data and userId.
 */
package com.torvalix.ui.users

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.common.GridSpacingDecoration
import app.common.PlaybackLauncher
import app.media.manager.ZalviMexHolder
import app.profiles.ProfileAddObserver
import app.profiles.ProfileViewModel
import app.profiles.ProfilesAdapter
import app.profiles.ProfilesLoadObserver
import app.ui.binding.ActivityProfilesSelectionBinding
import app.ui.callbacks2.MultiActionClickListener
import app.ui.handlers.ActionClickHandler
import app.ui.listeners.ClickDispatcher
import app.ui.handlers.DispatchClickListener
import app.ui.listeners2.MenuClickListener
import app.ui.listeners2.SubmitClickListener
import com.torvalix.R
import com.torvalix.data.model.auth.UserAuthInfo
import com.torvalix.di.Injectable
import settings.AdLimiter
import zh.ApiConfig
import settings.AppSettings
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import dagger.android.AndroidInjection
import java.io.File
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The injected fields are filled by AndroidInjection in onCreate. viewModel and settingsManager
 * alias two of them and stay null until onCreate assigns them.
 */
class UserProfiles : AppCompatActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityProfilesSelectionBinding

    @Inject
    lateinit var sessionManager: ApiConfig

    @Inject
    lateinit var appSettings: AdLimiter

    @Inject
    lateinit var networkState: AppSettings

    @Inject
    lateinit var profilesViewModel: ProfileViewModel

    @Inject
    lateinit var profilesAdapter: ProfilesAdapter
    @Inject
    lateinit var editor: SharedPreferences.Editor
    /**
     * The avatar upload reads this with !!, so it must be non-null before an image result arrives
     * while the add form is closed.
     */
    var userId: String? = null

    /** The profiles' view model again, under the name the edit-mode switch reads. */
    @JvmField
    var viewModel: ProfileViewModel? = null

    /** The stored settings (networkState), under the name the add-profile limit check reads. */
    @JvmField
    var settingsManager: AppSettings? = null

    /** The add-profile form's state, as its open and cancel handlers set it. */
    @JvmField
    val network = AddProfileState()


    @Inject
    lateinit var userRepository: ZalviMexHolder
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields exist before any lifecycle
        // code uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profiles_selection)
        binding.setViewModel(profilesViewModel)
        // The aliases are assigned after injection, so handlers that read them see the same
        // objects as the binding.
        viewModel = profilesViewModel
        settingsManager = networkState
        // The name field of a new profile shows while the add-profile form is open.
        network.showAddProfile.observe(this) { open ->
            binding.profileNameLayout.visibility = if (open == true) View.VISIBLE else View.GONE
        }

        // With a fixed size, adapter changes do not make the RecyclerView re-measure itself within
        // its parent.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        val ft = PlaybackLauncher.dpToPx(this, 0)
        // The decoration is given the same column count (3) as the GridLayoutManager, so its
        // spacing lines up with the real columns.
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(3, ft))
        binding.recyclerView.setAdapter(profilesAdapter)
        // This is the first load of profiles. Work is subscribed on IO and results are observed on
        // the main thread, so ProfilesLoadObserver can touch views.
        userRepository.userApi.getUserAuth().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ProfilesLoadObserver(this))


        binding.backButton.setOnClickListener(ClickDispatcher(this, 1))
        binding.addProfileButton.setOnClickListener(SubmitClickListener(this, 1))
        binding.profileNameLayout.setEndIconOnClickListener(ClickDispatcher(this, 2))
        // The edit and done buttons get the same listener type and argument, so both lead to one
        // handler.
        binding.editButton.setOnClickListener(DispatchClickListener(this, 3))
        binding.doneButton.setOnClickListener(DispatchClickListener(this, 3))
        binding.logoutButton.setOnClickListener(MultiActionClickListener(this, 3))
        // Comparing with Boolean.TRUE treats a null value as false, so an unset showFooter shows
        // the manage_profiles title.
        if (java.lang.Boolean.TRUE == profilesViewModel.showFooter.get()) {
            profilesViewModel.profileNameInput.set(this.getString(R.string.editmod_profiles))
        } else {
            profilesViewModel.profileNameInput.set(this.getString(R.string.manage_profiles))
        }
        binding.settingsButton.setOnClickListener(ActionClickHandler(this, 3))
        profilesAdapter.adManager = com.amazon.aps.shared.util.c_2(this)
        profilesAdapter.adLoader = com.amazon.aps.shared.util.c_2(this)
        profilesAdapter.avatarCallback = com.amazon.aps.shared.util.c_2(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results and results without data are ignored, with no message.
        if (resultCode == RESULT_OK && data != null) {
            val filepath = data.data
            filepath?.let {
                // A content Uri is copied to a cache file; any other Uri's path is used as a file
                // path. If nothing exists there, the user sees image_not_found instead of an upload.
                val f = fileFromUri(it)
                if (f.exists()) {
                    // The body has no media type. The same body is reused as the image part on
                    // whichever path runs.
                    val image = RequestBody.create(null, f)
                    // While the add form is open the image is the new profile's avatar: it goes with
                    // the entered name and the account's id, and the form closes.
                    if (network.showAddProfile.value == true) {
                        // Setting false first hides the name field through the observer in
                        // onCreate, while the name text is still read from the field below.
                        network.showAddProfile.value = false
                        userRepository.userApi.addProfile(MultipartBody.Part.create(image),
                            RequestBody.create(null, binding.profileNameLayout.editText!!.text.toString()),
                            RequestBody.create(null, sessionManager.user.id.toString()))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ProfileAddObserver(this))
                        // The return keeps the same image from also going through the
                        // avatar-upload path.
                        return
                    }
                    // An invalid media type string yields a null media type
                    val personId = RequestBody.create(
                        try {
                            "multipart/form-data".toMediaType()
                        } catch (e: IllegalArgumentException) {
                            null
                        }, userId!!
                    )
                    // The value from generateCode(6) is sent, as its string form, as the third
                    // multipart part.
                    val tk = PlaybackLauncher.generateCode(6)
                    val tkId = RequestBody.create(
                        try {
                            "multipart/form-data".toMediaType()
                        } catch (e: IllegalArgumentException) {
                            null
                        },
                        tk.toString()
                    )
                    val profileImage: MultipartBody.Part =
                        MultipartBody.Part.create(image)
                    // The parts go in this order: image, then the profile id from userId, then the
                    // generated value.
                    userRepository.userApi.updateAvatar(
                        profileImage,
                        personId,
                        tkId
                    )

                        .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :
                            Observer<Any> {
                            // On success the user sees profile_updated, and the list is reloaded
                            // so the adapter gets fresh profiles.
                            override fun onNext(trackResponse: Any) {
                                val loginResponse =
                                    trackResponse as UserAuthInfo
                                Toast.makeText(
                                    this@UserProfiles,
                                    getString(R.string.profile_updated),
                                    Toast.LENGTH_SHORT
                                ).show()

                                // The reload uses ProfilesObserver rather than the
                                // ProfilesLoadObserver used in onCreate.
                                userRepository.userApi.getUserAuth().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(ProfilesObserver(this@UserProfiles))
                            }

                            override fun onSubscribe(d: Disposable) {}

                            @SuppressLint("ClickableViewAccessibility")
                            override fun onError(e: Throwable) {
                                Toast.makeText(
                                    this@UserProfiles,
                                    getString(R.string.profile_update_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            override fun onComplete() {}
                        })
                } else {
                    Toast.makeText(this, getString(R.string.image_not_found), Toast.LENGTH_SHORT).show()
                }
            } ?: Toast.makeText(this, getString(R.string.image_not_found), Toast.LENGTH_SHORT).show()
        }
    }

    private fun fileFromUri(uri: Uri): File {
        if (uri.scheme != "content") return File(uri.path)
        val out = File(cacheDir, "picked_image")
        return try {
            contentResolver.openInputStream(uri)?.use { input ->
                out.outputStream().use { input.copyTo(it) }
                out
            } ?: File(uri.path)
        } catch (e: java.io.IOException) {
            File(uri.path)
        }
    }

    /** Whether the add-profile form is open: its open handler sets true, its cancel one false. */
    class AddProfileState {
        /**
         * The value is null until a handler sets it. Every check uses == true, so null counts as
         * closed.
         */
        @JvmField
        val showAddProfile = MutableLiveData<Boolean>()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Fills the adapter from a UserAuthInfo response and updates the screen's visibility. The
     * other three callbacks do nothing.
     */
    class ProfilesObserver(private val activity: UserProfiles) : Observer<Any> {
        override fun onNext(trackResponse: Any) {
            val adapter = activity.profilesAdapter
            adapter.profiles = (trackResponse as UserAuthInfo).profiles
            adapter.context = activity
            adapter.themeSettings = activity.sessionManager
            adapter.apiService = activity.userRepository
            adapter.prefsEditor = activity.editor
            // The adapter's data and collaborators are all assigned before this notify, so
            // rebinding sees them together.
            adapter.notifyDataSetChanged()
            // The progress bar is hidden for every response, including one with no profiles.
            activity.binding.progressBar.visibility = View.GONE
            // An empty profile list leaves the container and the view model's list and header
            // flags unchanged.
            if ((trackResponse as UserAuthInfo).profiles
                    .isNotEmpty()
            ) {
                activity.binding.profilesContainer.visibility = View.VISIBLE
                activity.profilesViewModel.showProfileList.set(true)
                activity.profilesViewModel.showHeader.set(true)
            }
        }


        override fun onSubscribe(d: Disposable) {
        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }

    }

}
