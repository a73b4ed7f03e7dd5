package com.vungle.warren;

/**
 * Stands in for Vungle's play settings ({@code com.vungle.warren.AdConfig}); the app passes only
 * the defaults, so the stand-in holds none.
 */
public class AdConfig {
}
