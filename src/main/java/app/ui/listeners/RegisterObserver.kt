package app.ui.listeners

import android.content.Intent
import android.view.View
import app.common.DialogHelper
import auth.AuthResult
import com.torvalix.R
import com.torvalix.ui.register.RegisterActivity
import com.torvalix.ui.register.RegistrationSucess
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Receives the sign-up answer. A new account opens the success screen; a taken e-mail (the
 * server's 409) marks the e-mail field; any other failure opens the error dialog. Both failures
 * bring the button back.
 */
class RegisterObserver(val activity: RegisterActivity) : Observer<AuthResult> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(result: AuthResult) {
        activity.startActivity(Intent(activity, RegistrationSucess::class.java))
        activity.finish()
    }

    override fun onError(e: Throwable) {
        activity.binding.progressBar.visibility = View.GONE
        activity.binding.registerButton.visibility = View.VISIBLE
        if (e is HttpException && e.code() == 409) {
            activity.binding.emailLayout.error = activity.getString(R.string.err_email_taken)
        } else {
            DialogHelper.showLoginErrorDialog(activity)
        }
    }

    override fun onComplete() {
    }
}
