/*
 * Splits runs of Thai text into words against a dictionary loaded once in the constructor.
 * segmentRange walks a range, picks a dictionary word at each position with up to two words of
 * lookahead, and absorbs unmatched text, marks and certain suffix characters into the word before
 * them. It pushes each word end onto foundBreaks. The character sets built in the constructor
 * guide the skipping and suffix steps.
 */
package app.text.segment;

import androidx.work.t_2;

import com.ibm.icu.text.UnicodeSet;

import java.io.IOException;
import java.text.CharacterIterator;

public final class ThaiBreakEngine extends BreakEngine {
    public final UnicodeSet thaiConsonants;
    public final UnicodeSet thaiLeadingVowels;
    public final UnicodeSet thaiMarks;
    public final t_2 wordBreakRules;
    public final UnicodeSet thaiVowels;

    public ThaiBreakEngine() throws IOException {
        // The script-and-line-break pattern is the starting point for both setCharacters and the
        // leading-vowel set derived from it.
        UnicodeSet unicodeSet = new UnicodeSet("[[:Thai:]&[:LineBreak=SA:]]");
        this.thaiMarks = new UnicodeSet("[[:Thai:]&[:LineBreak=SA:]&[:M:]]");
        this.thaiMarks.N(32);
        // Built from two code-point range pairs, 3585 to 3630 and 3648 to 3652.
        this.thaiConsonants = new UnicodeSet(3585, 3630, 3648, 3652);
        this.thaiVowels = new UnicodeSet();
        this.thaiVowels.N(3631);
        this.thaiVowels.N(3654);
        unicodeSet.f0();
        // Copies the base set, so the changes below do not alter the set passed to setCharacters.
        this.thaiLeadingVowels = new UnicodeSet(unicodeSet);
        this.thaiLeadingVowels.B0(3633, 3633);
        this.thaiLeadingVowels.B0(3648, 3652);
        this.thaiMarks.f0();
        this.thaiLeadingVowels.f0();
        this.thaiConsonants.f0();
        this.thaiVowels.f0();
        unicodeSet.s0();
        this.thaiMarks.s0();
        this.thaiLeadingVowels.s0();
        this.thaiConsonants.s0();
        this.thaiVowels.s0();
        setCharacters(unicodeSet);
        // Loads the dictionary for "Thai"; a load failure ends construction with the declared
        // IOException.
        this.wordBreakRules = DictionaryLoader.load("Thai");
    }

    // Property 4106 is the script property; 38 is the Thai script value.
    @Override
    public final boolean handles(int codePoint) {
        return c3.k_2.f(codePoint, 4106) == 38;
    }

    @Override
    public final int segmentRange(CharacterIterator text, int rangeStart, int rangeEnd, BreakEngine.BreakAccumulator foundBreaks, boolean isPhraseBreaking) {
        // Ranges shorter than 4 characters get no breaks and are left unscanned.
        if (rangeEnd - rangeStart < 4) {
            return 0;
        }
        // Three segment states form a ring indexed by wordsFound mod 3: the current word and the
        // next two. Lookahead can try following words without losing the current word's
        // candidates.
        BreakEngine.SegmentState[] words = new BreakEngine.SegmentState[3];
        for (int slot = 0; slot < 3; slot++) {
            words[slot] = new BreakEngine.SegmentState();
        }
        text.setIndex(rangeStart);
        int wordsFound = 0;
        while (true) {
            int wordStart = text.getIndex();
            if (wordStart >= rangeEnd) {
                break;
            }
            int slot = wordsFound % 3;
            t_2 dictionary = this.wordBreakRules;
            // Starting at the current position, candidates returns how many dictionary words match
            // there; the state keeps them for marking and backing up.
            int candidates = words[slot].candidates(text, dictionary, rangeEnd);
            int wordLength;
            if (candidates == 1) {
                wordLength = words[slot].acceptMarked(text);
                wordsFound++;
            } else if (candidates <= 1) {
                wordLength = 0;
            } else {
                // Several candidates: prefer the one after which the following words also match.
                if (text.getIndex() < rangeEnd) {
                    // Tries each candidate of the current word, longest first as backUp steps
                    // through them. A candidate is marked if the next word matches; it is kept
                    // immediately if the range then ends, or once a third word also matches. If
                    // nothing qualifies, the mark from the last match is used.
                    lookahead:
                    do {
                        int nextSlot = (wordsFound + 1) % 3;
                        if (words[nextSlot].candidates(text, dictionary, rangeEnd) > 0) {
                            words[slot].mark = words[slot].current;
                            if (text.getIndex() >= rangeEnd) {
                                break;
                            }
                            do {
                                if (words[(wordsFound + 2) % 3].candidates(text, dictionary, rangeEnd) > 0) {
                                    words[slot].mark = words[slot].current;
                                    break lookahead;
                                }
                            } while (words[nextSlot].backUp(text));
                        }
                    } while (words[slot].backUp(text));
                }
                wordLength = words[slot].acceptMarked(text);
                wordsFound++;
            }
            // A match shorter than 3 characters, or none, may start unmatched text. It is skipped
            // only when the next position starts no word, or starts one whose longestPrefix is
            // under 3.
            if (text.getIndex() < rangeEnd && wordLength < 3) {
                int nextSlot = wordsFound % 3;
                if (words[nextSlot].candidates(text, dictionary, rangeEnd) <= 0 && (wordLength == 0 || words[nextSlot].longestPrefix < 3)) {
                    int start = wordStart + wordLength;
                    int remaining = rangeEnd - start;
                    char previous = text.current();
                    int skipped = 0;
                    while (true) {
                        // Advances one character at a time until the range runs out, or until a
                        // thaiLeadingVowels.i0 character followed by a thaiConsonants.i0 character
                        // leaves a position where a word does match.
                        text.next();
                        char next = text.current();
                        skipped++;
                        if (--remaining <= 0) {
                            break;
                        }
                        if (this.thaiLeadingVowels.i0(previous) && this.thaiConsonants.i0(next)) {
                            int found = words[(wordsFound + 1) % 3].candidates(text, dictionary, rangeEnd);
                            // candidates moves the iterator, so the position is reset to the
                            // character just reached before continuing.
                            text.setIndex(start + skipped);
                            if (found > 0) {
                                break;
                            }
                        }
                        previous = next;
                    }
                    // A skipped run with no dictionary match counts as a word of its own; a short
                    // match that absorbs the run is already counted.
                    if (wordLength <= 0) {
                        wordsFound++;
                    }
                    wordLength += skipped;
                } else {
                    // The lookahead candidates call moved the iterator, so it is set back to the
                    // end of the chosen word.
                    text.setIndex(wordStart + wordLength);
                }
            }
            // Characters in thaiMarks after the word join it, each step adding the distance
            // advanced to wordLength.
            while (text.getIndex() < rangeEnd && this.thaiMarks.i0(text.current())) {
                int markStart = text.getIndex();
                text.next();
                wordLength += text.getIndex() - markStart;
            }
            // If no word starts after this one, a following character in thaiVowels may be
            // absorbed. For 3631, with the iterator on the suffix at p, previous() goes to p-1. If
            // that character is also in the set, next() returns to p and nothing is absorbed.
            // Otherwise, two next() calls reach p+1 and the suffix joins the word. 3654 is handled
            // the same way, except that only a preceding 3654 blocks it.
            if (text.getIndex() < rangeEnd && wordLength > 0) {
                if (words[wordsFound % 3].candidates(text, dictionary, rangeEnd) <= 0) {
                    char suffix = text.current();
                    UnicodeSet suffixes = this.thaiVowels;
                    if (suffixes.i0(suffix)) {
                        if (suffix == 3631) {
                            if (suffixes.i0(text.previous())) {
                                text.next();
                            } else {
                                text.next();
                                text.next();
                                wordLength++;
                                suffix = text.current();
                            }
                        }
                        if (suffix == 3654) {
                            if (text.previous() == 3654) {
                                text.next();
                            } else {
                                text.next();
                                text.next();
                                wordLength++;
                            }
                        }
                    } else {
                        // A character outside the suffix set is not absorbed, and the iterator
                        // goes back to the word end that candidates overshot.
                        text.setIndex(wordStart + wordLength);
                    }
                } else {
                    text.setIndex(wordStart + wordLength);
                }
            }
            if (wordLength > 0) {
                // Each break is pushed at a word end. A zero-length result pushes nothing; this
                // happens only when the position already reached rangeEnd.
                foundBreaks.push(wordStart + wordLength);
            }
        }
        // A break at or past rangeEnd is not an inner boundary, so it is removed and the word
        // count lowered to match.
        if (foundBreaks.peek() >= rangeEnd) {
            foundBreaks.pop();
            wordsFound--;
        }
        return wordsFound;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance is equal to every other, because all of them hold the same configuration.
        return obj instanceof ThaiBreakEngine;
    }

    @Override
    public final int hashCode() {
        // Derived from the class alone, so it agrees with equals.
        return ThaiBreakEngine.class.hashCode();
    }
}
