/*
 * A popup menu with two text items, reload and close, stacked vertically on a white background.
 * Each item's click first dismisses the popup, then hands the tapped TextView to the one listener,
 * so the caller tells the choice apart by the view's id (tv_reload or tv_close), not by the
 * parameter name contentView.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misadex.R;

/**
 * The menu under an ad's logo: "换一个" (reload) and "关闭" (close); a choice dismisses it.
 */
public class AdLogoPopupWindow extends PopupWindow {
    public interface OnItemClickListener {
        void onClick(View contentView);
    }

    public AdLogoPopupWindow(Activity activity, OnItemClickListener listener) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(item(activity, R.id.tv_reload, "换一个", listener));
        content.addView(item(activity, R.id.tv_close, "关闭", listener));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private TextView item(Activity activity, int id, String text, OnItemClickListener listener) {
        TextView view = new TextView(activity);
        view.setId(id);
        view.setText(text);
        // Padding is 10 dp converted to pixels for the activity's density and used on all four
        // sides.
        int pad = DensityUtils.dpToPx(activity, 10);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(v -> {
            // Dismissing before calling the listener means the menu is already closed when the
            // listener acts.
            dismiss();
            listener.onClick(v);
        });
        return view;
    }
}
