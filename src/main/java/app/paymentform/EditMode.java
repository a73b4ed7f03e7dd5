/*
 * Lists the three edit modes; entries is built once from values() and the same list is returned on
 * each call.
 */
package app.paymentform;

import enums.EnumEntryList;
import enums.EnumEntryLists;

import org.jetbrains.annotations.NotNull;

public enum EditMode {
    None,
    Removable,
    Modifiable;


    @NotNull
    private static final EnumEntryList<EditMode> entries = EnumEntryLists.create(values());

    @NotNull
    public static EnumEntryList<EditMode> getEntries() {
        return entries;
    }
}
