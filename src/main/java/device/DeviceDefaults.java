package device;

import useragent.UserAgentRecord;

/**
 * The built-in user agents the download manager offers (read-only rows seeded into its database);
 * the first one stands in when the device names no agent of its own.
 */
public final class DeviceDefaults {
    public static final UserAgentRecord[] userAgents = {
            builtIn("Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) "
                    + "Chrome/120.0 Mobile Safari/537.36"),
            builtIn("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 "
                    + "(KHTML, like Gecko) Chrome/120.0 Safari/537.36"),
            builtIn("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:121.0) Gecko/20100101 "
                    + "Firefox/121.0")
    };

    private DeviceDefaults() {
    }

    private static UserAgentRecord builtIn(String agent) {
        UserAgentRecord record = new UserAgentRecord(agent);
        record.readOnly = true;
        return record;
    }
}
