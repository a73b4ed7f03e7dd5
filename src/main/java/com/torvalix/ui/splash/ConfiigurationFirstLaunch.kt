package com.torvalix.ui.splash

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvalix.R
import com.torvalix.ui.base.BaseActivity
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import languages.LanguagesAdapter
import settings.AppSettings

/**
 * The first-launch configuration screen, which the settings screen can open again: the languages
 * the catalogue comes in, as the server lists them, then on to the main screen.
 */
class ConfiigurationFirstLaunch : AppCompatActivity() {
    lateinit var adapter: LanguagesAdapter
    lateinit var userPrefs: AppSettings
    lateinit var editor: SharedPreferences.Editor
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component sets the fields above, so injection comes first.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_configuration_first_launch)
        val list = findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = GridLayoutManager(this, 4)
        list.adapter = adapter
        adapter.activity = this
        disposables.add(
            adapter.mediaManager.apiService.fetchLanguages(userPrefs.getSettings().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ languages ->
                    adapter.languages = languages
                    adapter.notifyDataSetChanged()
                }, {})
        )
        findViewById<View>(R.id.continue_button)!!.setOnClickListener {
            startActivity(Intent(this, BaseActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
