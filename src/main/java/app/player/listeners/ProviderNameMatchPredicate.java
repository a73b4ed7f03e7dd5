/*
 * Predicate that tests a SubtitleTrack's language string, not a provider, for exact equality with
 * the stored value, the same check LanguageMatchPredicate makes.
 */
package app.player.listeners;

import java.util.function.Predicate;

import subtitles.SubtitleTrack;

public final class ProviderNameMatchPredicate
        implements Predicate {
    public final String providerName;

    public ProviderNameMatchPredicate(String string) {
        this.providerName = string;
    }

    @Override
    public final boolean test(Object object) {
        return ((SubtitleTrack) object).getLang().equals(this.providerName);
    }
}
