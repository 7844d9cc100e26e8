/*
 * Shows a bottom confirmation dialog for deletes, with a title, an optional message and confirm
 * and cancel buttons. Texts and the warning flag travel in the arguments Bundle, written by
 * Builder or Companion.newInstance and read back in onCreate. The two callbacks are stored only in
 * fields, through setEnterListener and setCancelListener. onViewCreated binds the texts and
 * attaches the click listeners, which dismiss the dialog and then run the matching callback.
 */
package com.pelvivel.common.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pelvivel.common.ui.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BottomDeleteDialog extends BaseBottomDialogFragment {
   /**
    * Defaults used when the arguments lack a key or hold null for it.
    */
   public String mTitleText = "提示";
   public String mMessage;
   public String mEnterText = "确认删除";
   public String mCancelText = "取消";
   public Function0<Unit> mCommitCallback;
   public Function0<Unit> mCancelCallback;
   /**
    * Bundle keys; onCreate and both factories use the same values as string literals, so a renamed
    * key must change in all three places.
    */
   public static final String BUNDLE_TITLE = "bundle_title";
   public static final String BUNDLE_MSG = "bundle_msg";
   public static final String BUNDLE_WARN = "bundle_warn";
   public static final String BUNDLE_ENTER = "bundle_enter";
   public static final String BUNDLE_CANCEL = "bundle_cancel";
   @NotNull
   public static final BottomDeleteDialog.Companion Companion = new BottomDeleteDialog.Companion();
   public boolean mWarring;

   private final void setWarringImg(AppCompatTextView tvTextView) {
      if (this.mWarring) {
         Drawable drawable = ContextCompat.getDrawable(this.requireContext(), R.mipmap.uilib_clean_ic_del_tip_red);
         if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; the icon goes to the left of the title text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTextView.setCompoundDrawables(drawable, null, null, null);
         }

      }
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Bundle.getString with a default also returns the default for a stored null, so a Builder
      // with no title still shows the default title; only the message defaults to null, which
      // hides its view.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.mWarring = arguments.getBoolean("bundle_warn");
         String title = arguments.getString("bundle_title", this.mTitleText);
         this.mTitleText = title;
         this.mMessage = arguments.getString("bundle_msg", null);
         String enterText = arguments.getString("bundle_enter", this.mEnterText);
         this.mEnterText = enterText;
         String cancelText = arguments.getString("bundle_cancel", this.mCancelText);
         this.mCancelText = cancelText;
      }

   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(R.layout.uilib_dialog_bottom_delete_layout, container, false);
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      AppCompatTextView tvTitle = (AppCompatTextView)view.findViewById(R.id.tv_title);
      TextView tvMessage = (AppCompatTextView)view.findViewById(R.id.tv_message);
      AppCompatTextView tvCancel = (AppCompatTextView)view.findViewById(R.id.tv_cancel);
      AppCompatTextView tvCommit = (AppCompatTextView)view.findViewById(R.id.tv_commit);
      this.setWarringImg(tvTitle);
      tvTitle.setText(this.mTitleText);
      // A null message removes the message view from layout (8 is View.GONE) instead of showing
      // empty text.
      if (this.mMessage == null) {
         tvMessage.setVisibility(8);
      } else {
         tvMessage.setText(this.mMessage);
      }

      tvCommit.setText(this.mEnterText);
      tvCancel.setText(this.mCancelText);
      // Both buttons pass 500 ms as the delay given to isDoubleClick.
      tvCancel.setOnClickListener(new CancelClickListener(500L, this));
      tvCommit.setOnClickListener(new CommitClickListener(500L, this));
   }

   /**
    * Returns this so calls can chain; the callback lives only in this field, not in the arguments.
    */
   @NotNull
   public final BottomDeleteDialog setCancelListener(@NotNull Function0<Unit> block) {
      this.mCancelCallback = block;
      return this;
   }

   @NotNull
   public final BottomDeleteDialog setEnterListener(@NotNull Function0<Unit> block) {
      this.mCommitCallback = block;
      return this;
   }

   /**
    * Collects texts, the warning flag and callbacks; unset strings are stored as null and fall
    * back to the dialog defaults in onCreate.
    */
   public static final class Builder {
      public String title;
      public String message;
      public String cancelText;
      public String enterText;
      public boolean warring;
      public Function0<Unit> enterCallback;
      public Function0<Unit> cancelCallback;

      @NotNull
      public final Builder message(@Nullable String message) {
         this.message = message;
         return this;
      }

      @NotNull
      public final Builder title(@NotNull String title) {
         this.title = title;
         return this;
      }

      @NotNull
      public final Builder warring(boolean clickToWarning) {
         this.warring = clickToWarning;
         return this;
      }

      @NotNull
      public final Builder enterText(@NotNull String enterText, @Nullable Function0<Unit> enterCallback) {
         this.enterText = enterText;
         this.enterCallback = enterCallback;
         return this;
      }

      @NotNull
      public final Builder cancelText(@NotNull String cancelText, @Nullable Function0<Unit> cancelCallback) {
         this.cancelText = cancelText;
         this.cancelCallback = cancelCallback;
         return this;
      }

      @NotNull
      public final BottomDeleteDialog build() {
         BottomDeleteDialog result = new BottomDeleteDialog();
         Bundle bundle = new Bundle();
         bundle.putBoolean("bundle_warn", this.warring);
         bundle.putString("bundle_title", this.title);
         bundle.putString("bundle_msg", this.message);
         bundle.putString("bundle_enter", this.enterText);
         bundle.putString("bundle_cancel", this.cancelText);
         result.setArguments(bundle);
         // Callbacks are attached only when given; with none, that button only dismisses the
         // dialog.
         Function0<Unit> callback = this.enterCallback;
         if (callback != null) {
            result.setEnterListener(callback);
         }

         callback = this.cancelCallback;
         if (callback != null) {
            result.setCancelListener(callback);
         }

         return result;
      }
   }

   public static final class Companion {
      @NotNull
      public final BottomDeleteDialog newInstance(@NotNull String title, @Nullable String message, boolean clickToWarning) {
         BottomDeleteDialog dialog = new BottomDeleteDialog();
         Bundle bundle = new Bundle();
         bundle.putBoolean("bundle_warn", clickToWarning);
         bundle.putString("bundle_title", title);
         bundle.putString("bundle_msg", message);
         dialog.setArguments(bundle);
         return dialog;
      }

      public Companion() {
      }
   }
}
