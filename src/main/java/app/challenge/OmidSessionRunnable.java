/*
 * Runnable with two jobs, fixed by the constructor used. Mode 0 stops page loading in the WebView
 * of a ChallengeHTMLView stored in data. Mode 1 activates the Open Measurement SDK with the
 * context from a WebViewHolder and reports the outcome as a session event. The no-argument
 * constructor leaves data null, so it must be set to a ChallengeHTMLView before run.
 */
package app.challenge;

import android.webkit.WebView;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;
import com.google.gson.JsonObject;
import com.iab.omid.library.vungle.Omid;
import com.vungle.warren.p1_2;
import com.vungle.warren.model.SessionData;

import helpers.ToastUtils;

import webview.WebViewHolder;

import session.SessionEvent;
import session.SessionKey;

public final class OmidSessionRunnable
implements Runnable 
{
    /**
     * Holds a ChallengeHTMLView in mode 0 or a WebViewHolder in mode 1; run casts it by mode, so a
     * mismatched object throws ClassCastException.
     */
    public Object data;
    public final int mode;

    public OmidSessionRunnable() {
        mode = 0;
    }

    public OmidSessionRunnable(
        final WebViewHolder webViewHolder
    ) {
        mode = 1;
        data= webViewHolder;
    }

    @Override
    public final void run() {
        switch(mode){

        case 0:
        {
            final ChallengeHTMLView js= (ChallengeHTMLView) data;
            final int j= ChallengeHTMLView.j;
            final int next= j + 13;
            ChallengeHTMLView.i = next % 128;
            // The WebView is read from the view's field and then told to stop its current load.
            final WebView webView= js.b;
            if (next % 2 != 0) {
                int crash = 25 / 0;
            }
            ChallengeHTMLView.i = (j + 49) % 128;
            webView.stopLoading();
            return;
        }
 
        default:
        {
            // Activation is skipped once the SDK reports active, so later runs send no event.
            if (!Omid.isActive()) {
                final WebViewHolder webViewHolder=
                    ((WebViewHolder) data);
                Omid.activate(webViewHolder.contextRef.get());
                final p1_2 tracker= p1_2.b();
                // The payload records the OM_SDK event name, that the SDK is enabled, and whether
                // activation worked, read back from isActive after activate.
                final JsonObject info= new JsonObject();
                final SessionEvent event= SessionEvent.OM_SDK;
                info.addProperty(
                    "event",
                    event.toString()
                );
                info.addProperty(
                    SessionKey.ENABLED.toString(),
                    Boolean.TRUE
                );
                info.addProperty(
                    SessionKey.SUCCESS.toString(),
                    Omid.isActive()
                );

                if (event == null) {
                    throw new IllegalArgumentException("SessionData must have event");
                }
                // The record holds the event and the payload, then goes to ToastUtils.track with
                // the timestamp key name and the tracker from p1_2.b.
                final SessionData stateData=
                    new SessionData();
                stateData.a = event;
                stateData.c = info;
                ToastUtils.track(
                    info,
                    SessionKey.TIMESTAMP.toString(),
                    tracker,
                    stateData
                );

            }
 
            return;
        }
       
        }
    }

}
