/*
 * Shows a centred text dialog that tapping outside does not dismiss. The constructor inflates the
 * layout and sizes the window. setMessage then fills the text view and returns the same dialog so
 * calls can be chained.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvivel.common.ui.R;

import org.jetbrains.annotations.NotNull;

public final class MessageDialog extends Dialog {

    public MessageDialog(@NotNull Context context) {
        super(context, R.style.style_dialog);
        setContentView(R.layout.uilib_dialog_simple_text);
        Window window = getWindow();
        if (window != null) {
            {
                // The 15dp side padding on the decor view keeps a margin on each side even though
                // the width is MATCH_PARENT.
                int dp15 = DensityUtils.dpToPx(context, 15f);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                View decor = window.getDecorView();
                decor.setPadding(dp15, 0, dp15, 0);

                windowParams.gravity = Gravity.CENTER;

                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // Edits to the attributes object only apply once they are set back on the window.
                window.setAttributes(windowParams);
            }
        }
        setCanceledOnTouchOutside(false);
    }

    @NotNull
    public final MessageDialog setMessage(@NotNull String message) {
        // The lookup works because setContentView already ran in the constructor. If the id were
        // missing, the null result would throw on setText.
        AppCompatTextView uilib_tv_message = findViewById(R.id.uilib_tv_message);
        uilib_tv_message.setText(message);
        return this;
    }

    /**
     * Default-argument helper: bit 0 of the mask selects the default message. With mask 1 the text
     * becomes "", and with mask 0 the given message is kept. The last parameter is not read.
     */
    public static MessageDialog setMessage$default(MessageDialog dialog,String message,int stateParamsMask, Object o) {
        if ((((int)(stateParamsMask)) & 1) != 0) {
            message = "";
        }
        return dialog.setMessage(message);
    }
}
