package ca.norroren.mobile.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import ca.norroren.mobile.R;

/**
 * Tells the parent that the child has no Piglet yet; the message comes personalised from the
 * caller. The OK button dismisses it, which callers listen to.
 */
public class DownloadPigletDialog extends Dialog {

    public static DownloadPigletDialog newInstance(Context context, String name, String message) {
        DownloadPigletDialog dialog = new DownloadPigletDialog(context, android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.dialog_download_piglet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.dialog_fullscreen_semitransparentbackground_color)));
        ((TextView) dialog.findViewById(R.id.dialog_download_piglet_title))
                .setText(context.getString(R.string.download_piglet_title).replace("%name%", name));
        ((TextView) dialog.findViewById(R.id.dialog_download_piglet_message)).setText(message);
        dialog.findViewById(R.id.dialog_download_piglet_ok_btn).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    public DownloadPigletDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
