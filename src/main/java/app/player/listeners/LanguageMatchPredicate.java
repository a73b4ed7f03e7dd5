/*
 * Predicate that keeps a SubtitleTrack whose language string exactly equals the given name, case
 * included; SubtitleFetchConsumer uses it to pick the first matching track.
 */
package app.player.listeners;

import java.util.function.Predicate;

import subtitles.SubtitleTrack;

public final class LanguageMatchPredicate
        implements Predicate {
    public final String name;

    public LanguageMatchPredicate(String string) {
        this.name = string;
    }

    @Override
    public final boolean test(Object object) {
        return ((SubtitleTrack) object).getLang().equals(this.name);
    }
}
