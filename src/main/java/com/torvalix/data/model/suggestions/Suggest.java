package com.torvalix.data.model.suggestions;

/**
 * The API's answer to a title suggestion the user sends; callers only check that one came back.
 */
public final class Suggest {
}
