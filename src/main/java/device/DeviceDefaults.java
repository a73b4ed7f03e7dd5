package device;

import useragent.UserAgentRecord;

/**
 * The user agents the download manager ships with; they are seeded into its database when it is
 * first made and cannot be edited there.
 */
public final class DeviceDefaults {

    public static final UserAgentRecord[] userAgents = {
            builtIn("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"),
            builtIn("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:121.0) Gecko/20100101 Firefox/121.0"),
            builtIn("Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36")
    };

    private DeviceDefaults() {
    }

    private static UserAgentRecord builtIn(String userAgent) {
        UserAgentRecord record = new UserAgentRecord(userAgent);
        record.readOnly = true;
        return record;
    }
}
