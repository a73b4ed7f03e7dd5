/*
 * Receives a language list from an RxJava stream, sorts it by name and splits it into parallel
 * label and code arrays. It shows the labels in a cancelable dialog whose picks go to
 * SubsOrStreamClickListener in mode 0. Errors and completion are ignored, so a failed load shows
 * no dialog.
 */
package app.ui.listeners2;

import androidx.appcompat.app.AlertDialog;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import languages.LanguageItem;
import io.reactivex.Observer;

public final class SubsLangDialogObserver implements Observer {

    public final SettingsActivity activity;

    public SubsLangDialogObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(Object o) {
        List<LanguageItem> languages = (List<LanguageItem>) o;
        // Sorts the received list in place before the arrays are built, so labels[i] and codes[i]
        // always describe the same item.
        Collections.sort(languages, new SubsLangComparator());
        String[] languageLabels = new String[languages.size()];
        String[] languageCodes = new String[languages.size()];
        for (int i = 0; i < languages.size(); i++) {
            // String.valueOf turns a null name or code into the text "null" instead of failing.
            languageLabels[i] = String.valueOf(languages.get(i).getName());
            languageCodes[i] = String.valueOf(languages.get(i).getCode());
        }
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        builder1.setTitle(R.string.substitles_default_lang);
        builder1.setCancelable(true);
        // Type 0 makes the listener cast this observer as its target and the two arrays as data
        // and extra.
        builder1.setItems(languageLabels, new SubsOrStreamClickListener(this, languageLabels, languageCodes, 0));
        builder1.show();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
