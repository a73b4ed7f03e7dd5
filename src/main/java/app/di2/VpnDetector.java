/*
 * One class serves three bindings chosen by kind. Kind 0 scans the device's network interfaces for
 * VPN-style names and returns a Boolean. Kind 1 builds an AdLimiter that holds the private
 * Preferences file and an editor for it. Any other kind builds a LinkHandler from a LinkSource.
 * The module-and-holder constructor fixes kind 1, and the general constructor takes the kind from
 * the caller.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import link.LinkHandler;
import settings.AdLimiter;
import source.LinkSource;
import source.LinkSourceProvider;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class VpnDetector implements Factory {
    public final int kind;
    public final Object target;

    public VpnDetector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    ((DiModule) target).getClass();
                    // Treats tun, ppp and pptp interface names as a sign of an active VPN
                    boolean vpn = false;
                    String interfaceName = "";
                    try {
                        for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                            if (intf.isUp()) interfaceName = intf.getName();
                            if (interfaceName.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains("pptp")) {
                                vpn = true;
                                break;
                            }
                        }
                    } catch (SocketException e) {
                        // A SocketException while listing or querying interfaces is printed, and
                        // the method returns the result found so far, which is false if no match
                        // was seen.
                        e.printStackTrace();
                    }
                    return vpn;
                }
            case 1:
                {
                    Context context = (Application) ((InstanceFactory) target).get();
                    SharedPreferences prefs = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
                    // Android returns the same SharedPreferences object for a name within a
                    // process, so this editor changes the same preferences held in prefs.
                    SharedPreferences.Editor editor = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
                    // The preferences and editor are assigned to the AdLimiter's fields after
                    // construction instead of being passed to its constructor.
                    AdLimiter adLimiter = new AdLimiter(0);
                    adLimiter.preferences = prefs;
                    adLimiter.editor = editor;
                    return adLimiter;
                }
            default:
                {
                    // The target is cast to LinkSourceProvider, so the general constructor must
                    // receive one for any kind other than 0 and 1.
                    LinkSource linkSource = (LinkSource) ((LinkSourceProvider) target).get();
                    return new LinkHandler(linkSource);
                }
        }
    }

    public VpnDetector(DiModule module, InstanceFactory appHolder) {
        kind = 1;
        this.target = appHolder;
    }
}
