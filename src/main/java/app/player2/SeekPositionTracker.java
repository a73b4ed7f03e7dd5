/*
 * Abstract base holding cue-point state for an ad session: the host session, two time arrays, two
 * flags that start true, and the index found by findIndex. That index stays -1 until a lookup
 * succeeds and goes back to -1 after any failed one.
 */
package app.player2;

import app.ads.core.AdSessionBase;

public abstract class SeekPositionTracker {
    public long[] endUs;
    public boolean followPlayback = true;
    public final AdSessionBase host;
    public int currentIndex = -1;
    public long[] startUs;
    public boolean seekEnabled = true;

    public SeekPositionTracker(AdSessionBase host) {
        this.host = host;
    }

    // Binary search for a cue point within 1500 of the position; stores the match in currentIndex.
    public final boolean findIndex(long[] cuePointsUs, long positionUs) {
        if (cuePointsUs != null) {
            int length = cuePointsUs.length;
            if (length > 0) {
                // The search assumes cuePointsUs is sorted ascending; with an unsorted array it
                // can miss an entry that is in range.
                int low = 0, high = length - 1, foundIdx = -1;
                while (low <= high) {
                    // The unsigned shift keeps the midpoint correct even if low + high overflows
                    // int.
                    int mid = (low + high) >>> 1;
                    long midValue = cuePointsUs[mid];
                    // Example: with cues {0, 5000, 10000} and position 6200, mid=1 gives 6500 ≥
                    // 6200 and 3500 ≤ 6200, so index 1 matches. With position 7000 the search
                    // narrows to nothing and returns -1.
                    if (midValue + 1500 < positionUs) {
                        low = mid + 1;
                    } else if (midValue - 1500 > positionUs) {
                        high = mid - 1;
                    } else {
                        foundIdx = mid;
                        break;
                    }
                }
                if (foundIdx < 0) {
                    this.currentIndex = -1;
                    return false;
                }
                this.currentIndex = foundIdx;
                return true;
            }
        }
        // A null or empty array also resets the index, so a stale match is never kept.
        this.currentIndex = -1;
        return false;
    }
}
