/*
 * Orders LanguageItem objects by name with String.compareTo, which is case-sensitive, so the
 * subtitle language dialog lists them in that order.
 */
package app.ui.listeners2;

import java.util.Comparator;

import languages.LanguageItem;

public final class SubsLangComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        return ((LanguageItem) obj1).getName().compareTo(((LanguageItem) obj2).getName());
    }
}
