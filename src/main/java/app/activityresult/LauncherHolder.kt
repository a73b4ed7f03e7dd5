/*
 * Wraps a single HostActivityLauncher as a read-only property and adds no other logic.
 */
package app.activityresult

import launchers.HostActivityLauncher

class LauncherHolder(val hostActivityLauncher: HostActivityLauncher)
