package quality;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the quality lists the host extractors hand to the choice dialogs: one option per file
 * a host reports, then the list ordered from the highest resolution down.
 */
public final class QualityLists {
    private static final Pattern HEIGHT = Pattern.compile("(\\d{3,4})");

    private QualityLists() {
    }

    /** Adds the file under its label (e.g. "720p") as one option. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void add(String url, String label, ArrayList list) {
        QualityOption option = new QualityOption();
        option.url = url;
        option.link = url;
        option.value = url;
        option.quality = label;
        option.label = label;
        option.name = label;
        list.add(option);
    }

    /** The options from the highest resolution their labels name down; unnamed ones last. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ArrayList<QualityOption> prepare(ArrayList list) {
        ArrayList<QualityOption> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingInt((QualityOption option) -> height(option.quality)).reversed());
        return sorted;
    }

    private static int height(String label) {
        Matcher m = label == null ? null : HEIGHT.matcher(label);
        return m != null && m.find() ? Integer.parseInt(m.group(1)) : 0;
    }
}
