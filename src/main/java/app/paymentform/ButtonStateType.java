/*
 * Lists the two button state kinds; entries is built once from values() and the same list is
 * returned on each call.
 */
package app.paymentform;

import enums.EnumEntryList;
import enums.EnumEntryLists;

import org.jetbrains.annotations.NotNull;

public enum ButtonStateType {
    Complete,
    Custom;


    @NotNull
    private static final EnumEntryList<ButtonStateType> entries = EnumEntryLists.create(values());

    @NotNull
    public static EnumEntryList<ButtonStateType> getEntries() {
        return entries;
    }
}
