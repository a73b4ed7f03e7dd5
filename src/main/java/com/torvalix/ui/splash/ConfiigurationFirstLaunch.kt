package com.torvalix.ui.splash

import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvalix.R

import app.splash.SplashScreenHolder
import dagger.android.AndroidInjection
import settings.AppSettings

/**
 * The app-language screen that settings open: a list of the languages the app offers. A tap
 * applies the language and recreates the screen, and the choice is stored as "selectedLanguage"
 * (ActionClickListener kind 1); a long press names the language (LanguageToastListener).
 */
class ConfiigurationFirstLaunch : AppCompatActivity() {
    lateinit var adapter: SplashScreenHolder
    lateinit var userPrefs: AppSettings
    lateinit var editor: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_languages)
        adapter.activity = this
        adapter.prefsEditor = editor
        val list = findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }
}
