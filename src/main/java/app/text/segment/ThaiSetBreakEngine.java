/*
 * Break engine that claims code points in thaiSet but reports no breaks inside them. addCodePoint
 * widens the claimed set by a whole property value at a time, replacing the set rather than
 * changing it in place.
 */
package app.text.segment;

import com.ibm.icu.impl.e_2;
import com.ibm.icu.text.UnicodeSet;

import java.text.CharacterIterator;

public final class ThaiSetBreakEngine implements LanguageBreakEngine {
    /**
     * volatile makes a set assigned by addCodePoint visible to other threads that call findBreaks
     * or handles.
     */
    public volatile UnicodeSet thaiSet;

    @Override
    public final int findBreaks(CharacterIterator text, int rangeEnd, BreakEngine.BreakAccumulator foundBreaks, boolean isPhraseBreaking) {
        // The set is read once into a local, so a concurrent replacement cannot change it while
        // the loop runs.
        UnicodeSet unicodeSet = this.thaiSet;
        int codePoint = e_2.a(text);
        // Loops through e_2.b and e_2.a while the index is before rangeEnd and thaiSet.i0 holds
        // for the current code point. It then returns 0 without pushing to foundBreaks.
        while (text.getIndex() < rangeEnd && unicodeSet.i0(codePoint)) {
            e_2.b(text);
            codePoint = e_2.a(text);
        }
        return 0;
    }

    @Override
    public final boolean handles(int codePoint) {
        return this.thaiSet.i0(codePoint);
    }

    // Extends the set with every character sharing the code point's value of property 4106.
    public final void addCodePoint(int codePoint) {
        UnicodeSet unicodeSet = this.thaiSet;
        // A code point already covered needs no rebuild.
        if (unicodeSet.i0(codePoint)) {
            return;
        }
        int propertyValue = c3.k_2.f(codePoint, 4106);
        UnicodeSet unicodeSet2 = new UnicodeSet();
        unicodeSet2.Z(4106, propertyValue);
        // Merges the existing set into the newly built one before publishing it with a single
        // assignment.
        unicodeSet2.S(unicodeSet);
        this.thaiSet = unicodeSet2;
    }
}
