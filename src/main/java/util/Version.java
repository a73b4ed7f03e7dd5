package util;

/**
 * A dotted version name ("2.3", "2.10.1") compared part by part as numbers, so that 2.10 is newer
 * than 2.9; a missing part counts as 0 and a part that is not a number as 0. The splash compares
 * the installed version with the one the server names.
 */
public final class Version implements Comparable<Version> {
    private final int[] parts;

    public Version(String name) {
        String[] texts = name == null ? new String[0] : name.trim().split("\\.");
        parts = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            try {
                parts[i] = Integer.parseInt(texts[i].replaceAll("\\D", ""));
            } catch (NumberFormatException notANumber) {
                parts[i] = 0;
            }
        }
    }

    @Override
    public int compareTo(Version other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return Integer.compare(mine, theirs);
            }
        }
        return 0;
    }
}
