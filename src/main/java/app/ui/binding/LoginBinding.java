/*
 * Keeps final references to the twenty views of one inflated form, among them plain Buttons, three
 * TextInputLayout fields, a ProgressBar, and the Facebook LoginButton and Google SignInButton
 * widgets. The constructor stores each reference exactly as passed, and since the class is
 * abstract a subclass supplies executeBindings and the other ViewDataBinding callbacks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final ProgressBar loginProgress;

  /**
   * Facebook SDK widget that starts Facebook login on its own when tapped, so no extra click
   * listener is needed to launch it.
   */
  @NonNull
  public final LoginButton btnFacebookLogin;

  @NonNull
  public final ImageView facebookIcon;

  /**
   * The Google Play services SignInButton only draws the branded button; nothing happens on tap
   * until a click listener is attached to it.
   */
  @NonNull
  public final SignInButton btnGoogleLogin;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView messageText;

  /**
   * Read the typed text through getEditText(), which returns null if the layout holds no EditText;
   * the same holds for the two layouts below.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * Arguments are positional and many share a type, so swapping two LinearLayout or TextView
   * arguments still compiles yet binds the wrong views; callers must pass them in this exact
   * order.
   */
  public LoginBinding(DataBindingComponent _bindingComponent, View _root, Button loginButton,
      LinearLayout socialContainer, LinearLayout footerContainer, LinearLayout headerContainer,
      TextView welcomeText, LinearLayout emailContainer, ConstraintLayout rootLayout,
      TextView forgotPasswordText, LinearLayout passwordContainer, LinearLayout nameContainer,
      ProgressBar loginProgress, LoginButton btnFacebookLogin, ImageView facebookIcon,
      SignInButton btnGoogleLogin, ImageView logoImage, Button registerButton,
      TextView messageText, TextInputLayout emailInputLayout,
      TextInputLayout passwordInputLayout, TextInputLayout nameInputLayout) {
    // The Object cast picks that ViewDataBinding overload, and 0 local fields leaves nothing
    // observable for onFieldChange to report.
    super((Object) _bindingComponent, _root, 0);
    this.loginButton = loginButton;
    this.socialContainer = socialContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.welcomeText = welcomeText;
    this.emailContainer = emailContainer;
    this.rootLayout = rootLayout;
    this.forgotPasswordText = forgotPasswordText;
    this.passwordContainer = passwordContainer;
    this.nameContainer = nameContainer;
    this.loginProgress = loginProgress;
    this.btnFacebookLogin = btnFacebookLogin;
    this.facebookIcon = facebookIcon;
    this.btnGoogleLogin = btnGoogleLogin;
    this.logoImage = logoImage;
    this.registerButton = registerButton;
    this.messageText = messageText;
    this.emailInputLayout = emailInputLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.nameInputLayout = nameInputLayout;
  }
}
