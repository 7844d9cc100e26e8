/*
 * Binds the activity_password layout to eleven typed child-view fields plus a LinearLayoutCompat
 * root. Inflating always ends in bind, which resolves every child by ID in a fixed order. Bind
 * either builds the binding from all of them or throws, naming the first child it could not find.
 * Three of the fields share the PasswordSwitchView type and differ only by ID. Nothing in the
 * binding changes after construction, so its references stay tied to the one tree that was passed
 * to bind.
 */
package com.pelvivel.tools.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.goldmanager.tother.ui.view.PasswordSwitchView;
import com.pelvivel.tools.other.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * This is the top view of the layout and what getRoot returns; bind takes it from the view it
   * was given rather than by ID.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat copyLayout;

  @NonNull
  public final AppCompatButton copyPassword;

  @NonNull
  public final AppCompatButton generatePassword;

  /**
   * letterType, numberType and symbolType have the same type and are told apart only by their IDs.
   * Swapping two of those IDs in the layout would swap the fields without any error.
   */
  @NonNull
  public final PasswordSwitchView letterType;

  @NonNull
  public final PasswordSwitchView numberType;

  @NonNull
  public final TextView passwordLength;

  @NonNull
  public final IndicatorSeekBar passwordLengthSeekBar;

  @NonNull
  public final LinearLayout passwordTypeContainer;

  @NonNull
  public final TextView showPassword;

  @NonNull
  public final ImageView showPasswordToggle;

  @NonNull
  public final PasswordSwitchView symbolType;

  /**
   * The constructor trusts its arguments; bind is the path that makes sure each one was actually
   * found.
   */
  public ActivityPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat copyLayout, @NonNull AppCompatButton copyPassword,
      @NonNull AppCompatButton generatePassword, @NonNull PasswordSwitchView letterType,
      @NonNull PasswordSwitchView numberType, @NonNull TextView passwordLength,
      @NonNull IndicatorSeekBar passwordLengthSeekBar, @NonNull LinearLayout passwordTypeContainer,
      @NonNull TextView showPassword, @NonNull ImageView showPasswordToggle,
      @NonNull PasswordSwitchView symbolType) {
    this.rootView = rootView;
    this.copyLayout = copyLayout;
    this.copyPassword = copyPassword;
    this.generatePassword = generatePassword;
    this.letterType = letterType;
    this.numberType = numberType;
    this.passwordLength = passwordLength;
    this.passwordLengthSeekBar = passwordLengthSeekBar;
    this.passwordTypeContainer = passwordTypeContainer;
    this.showPassword = showPassword;
    this.showPasswordToggle = showPasswordToggle;
    this.symbolType = symbolType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root carries no parent layout params until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachment is left to the next step.
    // Passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception names the missing view.
    String missingId;
    missingId: {
      missingId = "copyLayout";
      // findViewById's generic result is narrowed to the declared type. If a view of another class
      // has this ID, the lookup fails with ClassCastException, not the missing-view message.
      LinearLayoutCompat copyLayout = rootView.findViewById(R.id.copy_layout);
      if (copyLayout == null) {
        break missingId;
      }

      missingId = "copyPassword";
      AppCompatButton copyPassword = rootView.findViewById(R.id.copy_password);
      if (copyPassword == null) {
        break missingId;
      }

      missingId = "generatePassword";
      AppCompatButton generatePassword = rootView.findViewById(R.id.generate_password);
      if (generatePassword == null) {
        break missingId;
      }

      missingId = "letterType";
      PasswordSwitchView letterType = rootView.findViewById(R.id.letter_type);
      if (letterType == null) {
        break missingId;
      }

      missingId = "numberType";
      PasswordSwitchView numberType = rootView.findViewById(R.id.number_type);
      if (numberType == null) {
        break missingId;
      }

      missingId = "passwordLength";
      TextView passwordLength = rootView.findViewById(R.id.password_length);
      if (passwordLength == null) {
        break missingId;
      }

      missingId = "passwordLengthSeekBar";
      // A failure at this step reports the field name passwordLengthSeekBar, not the resource ID
      // password_length_seek_bar.
      IndicatorSeekBar passwordLengthSeekBar = rootView.findViewById(R.id.password_length_seek_bar);
      if (passwordLengthSeekBar == null) {
        break missingId;
      }

      missingId = "passwordTypeContainer";
      LinearLayout passwordTypeContainer = rootView.findViewById(R.id.password_type_container);
      if (passwordTypeContainer == null) {
        break missingId;
      }

      missingId = "showPassword";
      TextView showPassword = rootView.findViewById(R.id.show_password);
      if (showPassword == null) {
        break missingId;
      }

      missingId = "showPasswordToggle";
      ImageView showPasswordToggle = rootView.findViewById(R.id.show_password_toggle);
      if (showPasswordToggle == null) {
        break missingId;
      }

      missingId = "symbolType";
      PasswordSwitchView symbolType = rootView.findViewById(R.id.symbol_type);
      if (symbolType == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayoutCompat; it is reached only
      // after all eleven lookups succeed.
      return new ActivityPasswordBinding((LinearLayoutCompat) rootView, copyLayout, copyPassword,
          generatePassword, letterType, numberType, passwordLength, passwordLengthSeekBar,
          passwordTypeContainer, showPassword, showPasswordToggle, symbolType);
    }
    // This line is only reached by a break, so the message names the first missing child in lookup
    // order. For example, without show_password the first eight lookups pass and the message ends
    // in showPassword.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
