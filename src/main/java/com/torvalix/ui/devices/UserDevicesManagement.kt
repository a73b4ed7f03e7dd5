package com.torvalix.ui.devices

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.devices.DevicesAdapter
import app.devices.DevicesLoadObserver
import app.media.manager.ZalviMexHolder
import app.player.listeners.ActionClickListener
import app.ui.binding.ActivityUserDevicesBinding
import app.ui.callbacks2.BrowserCookieListener
import app.ui.handlers.ActivityClickListener
import com.torvalix.R
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import settings.AppSettings

/**
 * The account's devices: lists the devices signed in to the account, says whether the account is
 * within the server's device limit, and removes a device from its row (the settings screen opens
 * it). The list is the account's (`user`), loaded here and again after every removal.
 */
class UserDevicesManagement : AppCompatActivity() {
    @JvmField
    var repository: ZalviMexHolder? = null
    @JvmField
    var prefs: AppSettings? = null
    @JvmField
    var adapter: DevicesAdapter? = null
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    // The same session and settings under the names the list's observers read.
    @JvmField
    var userSession: ZalviMexHolder? = null
    @JvmField
    var settings: AppSettings? = null

    lateinit var binding: ActivityUserDevicesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_devices)
        userSession = repository
        settings = prefs
        val devices = adapter!!
        devices.authRepository = repository
        devices.devicesScreen = BrowserCookieListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = devices
        binding.backButton.setOnClickListener(ActivityClickListener(this, 4))
        binding.homeButton.setOnClickListener(ActionClickListener(this, 3))
        repository!!.repository.fetchUserAuth()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DevicesLoadObserver(this))
    }
}
