package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Stands in for ironSource's description of a served ad
 * ({@code com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo}); the app reads none of it.
 */
public class AdInfo {
}
