package com.torvalix.data.model.report;

/**
 * The API's answer to a report the user sends about a title; callers only check that one came
 * back.
 */
public final class Report {
}
