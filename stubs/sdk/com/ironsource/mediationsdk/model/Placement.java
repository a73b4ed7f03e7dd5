package com.ironsource.mediationsdk.model;

/**
 * Stands in for ironSource's placement ({@code com.ironsource.mediationsdk.model.Placement}); the
 * app reads none of it.
 */
public class Placement {
}
