/*
 * Lists the tabs with the labels they show; entries gives them in declaration order, so reordering
 * the constants moves tabs and changes which data each ordinal loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The main screen's five tabs, in the tab bar's order; AppConfigWorker loads each tab's data by its ordinal. */
public enum ConnectionPhase {
    HOME("VPN"),
    TARIFF("Тариф"),
    FRIENDS("Друзья"),
    HELP("Помощь"),
    SETTINGS("Настройки");

    public static final EnumEntries<ConnectionPhase> entries = EnumEntriesKt.enumEntries(values());

    public final String label;

    ConnectionPhase(String label) {
        this.label = label;
    }
}
