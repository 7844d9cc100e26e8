package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pelvivel.permission.R;

/**
 * A permission dialog from a layout with a title, a content text and yes/no buttons. With the
 * common close option a close button dismisses it as well.
 */
public class PermissionDialog extends Dialog {
    public PermissionDialog(Context context, int layoutId, boolean useCommonClose) {
        super(context, R.style.permission_dialog);
        setContentView(layoutId);
        View close = findViewById(R.id.dialog_close);
        if (close != null) {
            close.setVisibility(useCommonClose ? View.VISIBLE : View.GONE);
            close.setOnClickListener(v -> dismiss());
        }
    }

    /** The dialog spans the width of the host activity's window. */
    public void setWindow(Window hostWindow) {
        getWindow().setLayout(hostWindow.getAttributes().width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Sets the text only when there is some, keeping the layout's text otherwise. */
    public void setTextValue(int viewId, String text) {
        if (text != null && !text.isEmpty()) setText(viewId, text);
    }

    public void setText(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text);
    }

    public void setClickListener(int viewId, View.OnClickListener listener) {
        findViewById(viewId).setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
    }
}
