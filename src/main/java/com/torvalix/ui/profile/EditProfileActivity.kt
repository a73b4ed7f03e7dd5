/*
 * Profile editing screen. onCreate injects dependencies, shows the stored avatar with Glide,
 * fetches the remote profile into ProfileDataObserver, registers name and email validation and
 * hands the pick, save and back buttons to listener classes that receive this activity. When a
 * picked image comes back, onActivityResult previews it, copies its bytes into the cache directory
 * and uploads them as a multipart part, with the outcome carried by a MutableLiveData given to
 * SignUpCallback and observed by AvatarUploadObserver. The binding is nulled in onDestroy, so
 * every binding!! use must happen while the activity is alive.
 */
package com.torvalix.ui.profile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import bindings.EditProfileBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.torvalix.R
import com.torvalix.ui.viewmodels.LoginViewModel
import app.common.GlideRequests
import app.common.GlideRequest
import app.common.PlaybackLauncher
import okhttp3.RequestBody
import okhttp3.MultipartBody
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import profileactions.AvatarUploadObserver
import profileactions.BackClickListener
import profileactions.ImagePickerClickListener
import profileactions.ProfileDataObserver
import profileactions.SaveProfileClickListener
import app.media.manager.ZalviMexHolder
import app.media.manager.SignUpCallback
import io.reactivex.schedulers.Schedulers
import zh.ApiConfig
import settings.AppSettings
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import java.io.File
import java.util.UUID
import javax.inject.Inject

class EditProfileActivity : AppCompatActivity() {
    @JvmField var binding: EditProfileBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: AppSettings
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var userRepository: ZalviMexHolder

    @Inject
    lateinit var sessionManager: ApiConfig

    lateinit var validation: AwesomeValidation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the @Inject fields read below are already set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        // Casting to GlideRequests and GlideRequest exposes the generated request API;
        // DiskCacheStrategy.ALL keeps both the source and the center-cropped bitmap in the disk
        // cache.
        val requestOptions = (Glide.with(applicationContext) as GlideRequests)
                .asBitmap().load(prefs.getSettings().getUserAvatar())
        (requestOptions as GlideRequest<android.graphics.Bitmap>).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).dontAnimate().into(binding!!.avatarImage)
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        // The profile request runs on a new thread and is observed on the main thread, so
        // ProfileDataObserver can update views.
        userRepository.remoteRepository.fetchUserProfile().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileDataObserver(this))
        PlaybackLauncher.configureWindow(this, true, 0)
        PlaybackLauncher.configureSystemBars(this)
        validation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        // The name must contain a non-whitespace character: "  " fails and " Ana" passes. Errors
        // show on the til_name and til_email input layouts.
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name)
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email)
        binding!!.pickImageButton.setOnClickListener(ImagePickerClickListener(this, 0))
        binding!!.saveButton.setOnClickListener(SaveProfileClickListener(this, 0))
        binding!!.backButton.setOnClickListener(BackClickListener(this, 0))
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code that comes with RESULT_OK is handled as an image pick; a null intent,
        // Uri or input stream throws at the !! assertions.
        if (resultCode == RESULT_OK) {
            val selectedImageUri = data!!.data
            val requestBuilder = (Glide.with(applicationContext) as GlideRequests).asBitmap()
            val requestOptions = requestBuilder.load(selectedImageUri)
            (requestOptions as GlideRequest<android.graphics.Bitmap>).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).dontAnimate().into(binding!!.pickedAvatarImage)

            // The content is copied to a cache file with a random UUID name so RequestBody.create
            // can read it as a File; use closes both streams even when copying throws.
            val file = File(cacheDir, UUID.randomUUID().toString())
            contentResolver.openInputStream(selectedImageUri!!)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            val part: MultipartBody.Part = MultipartBody.Part.create(RequestBody.create(null, file))
            val repository = loginViewModel.authRepository
            // The upload outcome reaches AvatarUploadObserver only through this LiveData handed to
            // SignUpCallback; with the activity as owner, delivery stops once the activity is
            // destroyed.
            val liveData = MutableLiveData<Any?>()
            repository.remoteRepository.uploadAvatar(part).enqueue(SignUpCallback(liveData))
            liveData.observe(this, AvatarUploadObserver(this, 0))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
