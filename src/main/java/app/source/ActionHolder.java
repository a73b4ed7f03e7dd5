package app.source;

import com.androidnetworking.error.ANError;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import i8.NetworkResponseListener;
import timber.log.Timber;
import app.resolver.ChoiceDialogBuilder;

/**
 * Handles the text response of a page request and hands it on to MediaDetailsDialogHolder,
 * reporting failures to the stored choice-dialog callback. With flags[0] set, it pulls the first
 * iframe source out of the HTML and fetches from that source's host. Otherwise it passes the whole
 * response to parse. Network errors, missing iframes, bad addresses and any exception thrown while
 * processing all end in callback.onError.
 */
public final class ActionHolder implements NetworkResponseListener {
  public final ChoiceDialogBuilder.ChoiceDialogListener callback;
  public final String baseUrl;
  /**
   * The array is stored, not copied, and flags[0] is read when the response arrives, not at
   * construction.
   */
  public final boolean[] flags;

  public ActionHolder(boolean[] flags, String baseUrl, ChoiceDialogBuilder.ChoiceDialogListener callback) {
    this.flags = flags;
    this.baseUrl = baseUrl;
    this.callback = callback;
  }

  @Override
  public final void onError(ANError anError) {
    Object[] b = {anError.d};
    Timber.e(anError, "Network error: %s", b);
    // A non-zero code adds a warning line with the code and response before the callback fires.
    if (anError.errorCode != 0) {
      Timber.w("Error Code: %d, Response: %s", anError.errorCode, anError.b);
    }
    this.callback.onError();
  }

  @Override
  public final void onResponse(String str) {
    ChoiceDialogBuilder.ChoiceDialogListener choiceDialogListener = this.callback;
    try {
      Object[] objArr = {Integer.valueOf(str.length())};
      Timber.i("Initial Response Length: %d", objArr);
      // flags[0] selects the iframe path; otherwise the response is parsed directly
      if (this.flags[0]) {
        // The non-greedy group stops at the first closing quote, and only the first iframe in the
        // page is used.
        Matcher matcher = Pattern.compile("<iframe src=\"(.*?)\"").matcher(str);
        if (matcher.find()) {
          String string = matcher.group(1);
          Timber.i("Found iframe src: %s", string);
          try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("https://");
            // Only the host is kept, so the path, query and port are dropped and the scheme
            // becomes https. A scheme-less source such as one starting with "//" makes the URL
            // constructor throw, which reaches the catch below.
            stringBuilder.append(new URL(string).getHost());
            MediaDetailsDialogHolder.fetch(stringBuilder.toString(), this.baseUrl, choiceDialogListener);
          }
          catch (MalformedURLException e) {
            Object[] objArr2 = new Object[0];
            Timber.e(e, "Error parsing iframe URL", objArr2);
            choiceDialogListener.onError();
            return;
          }
        } else {
          Timber.w("No iframe found in LONG path");
          choiceDialogListener.onError();
        }
      } else {
        MediaDetailsDialogHolder.parse(str, this.baseUrl, choiceDialogListener);
      }
    }
    catch (Exception exception) {
      Object[] objArr3 = new Object[0];
      Timber.e(exception, "Error processing response", objArr3);
      choiceDialogListener.onError();
    }
  }
}
