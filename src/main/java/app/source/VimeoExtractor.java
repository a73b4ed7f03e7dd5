/*
 * Builds a player config request from a link. The text after the first "com/" is reduced to a
 * numeric id where possible and appended to the player base with "/config". The reply goes to
 * VimeoConfigCallback with the given listener.
 */
package app.source;

import androidx.annotation.RequiresApi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.ChoiceDialogBuilder;
import http.RequestFactory;

/**
 * Extracts video from Vimeo embed servers.
 */
public final class VimeoExtractor {

    @RequiresApi(api = 19)
    public static void extractVimeo(String str, final ChoiceDialogBuilder.ChoiceDialogListener callback) {
        StringBuilder sb = new StringBuilder("https://player.vimeo.com/video/");
        Matcher matcher = Pattern.compile("com\\/([^']*)").matcher(str);
        if (matcher.find()) {
            str = matcher.group(1);
            if (str.contains("/")) {
                // "12345/abc" gives "12345". With no all-digit segment, "abc/def" falls back to
                // the text before the last slash, "abc". With no "com/" match, the whole input is
                // used as the id.
                Matcher idMatcher = Pattern.compile("(?:^|/)(\\d+)(?=[/?#]|$)").matcher(str);
                str = idMatcher.find() ? idMatcher.group(1) : str.substring(0, str.lastIndexOf("/"));
            }
        }
        RequestFactory.get(sb.append(str).append("/config").toString()).build().execute(new VimeoConfigCallback(callback));
    }
}
