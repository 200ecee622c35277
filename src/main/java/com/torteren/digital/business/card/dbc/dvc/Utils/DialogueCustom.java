package com.torteren.digital.business.card.dbc.dvc.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * The app's message dialog (layout dialogue_custom): an image, title, subtitle, description and one
 * or two actions. It cannot be cancelled; it closes only through an action.
 */
public class DialogueCustom {

    /**
     * Each action does what its tag says: "exit" or "Exit" closes the dialog and the app's screens
     * (only when context is an Activity; with any other context it just closes the dialog),
     * "Update" opens the app's store page and leaves the dialog up, "gotointernetsettings" closes
     * it and opens the wireless settings, and any other tag ("") just closes it. The second action
     * is hidden unless showAction2.
     */
    public static void dialogue_custom(final Context context, String title, String subtitle, String description,
                                       String action1, String action2, boolean showAction2, @DrawableRes int image,
                                       final String action1Tag, final String action2Tag,
                                       @ColorInt int action1Color, @ColorInt int action2Color) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialogue_custom);

        ImageView img_dial = dialog.findViewById(R.id.img_dial);
        TextView tv_dial_title = dialog.findViewById(R.id.tv_dial_title);
        TextView tv_dial_subtitle = dialog.findViewById(R.id.tv_dial_subtitle);
        TextView tv_dial_desc = dialog.findViewById(R.id.tv_dial_desc);
        TextView tv_action1 = dialog.findViewById(R.id.tv_action1);
        TextView tv_action2 = dialog.findViewById(R.id.tv_action2);

        img_dial.setImageResource(image);
        tv_dial_title.setText(title);
        tv_dial_subtitle.setText(subtitle);
        tv_dial_desc.setText(description);
        tv_action1.setText(action1);
        tv_action1.setTextColor(action1Color);
        tv_action2.setText(action2);
        tv_action2.setTextColor(action2Color);
        tv_action2.setVisibility(showAction2 ? View.VISIBLE : View.GONE);

        tv_action1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action(context, dialog, action1Tag);
            }
        });
        tv_action2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action(context, dialog, action2Tag);
            }
        });

        dialog.show();
    }

    private static void action(Context context, Dialog dialog, String tag) {
        switch (tag) {
            case "exit":
            case "Exit":
                dialog.dismiss();
                if (context instanceof Activity) {
                    ((Activity) context).finishAffinity();
                }
                break;
            case "Update":
                String appPackageName = context.getPackageName();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case "gotointernetsettings":
                dialog.dismiss();
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
