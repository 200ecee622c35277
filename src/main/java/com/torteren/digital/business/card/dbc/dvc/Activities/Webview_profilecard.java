package com.torteren.digital.business.card.dbc.dvc.Activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the card's public page and image addresses that Profile_Share gets from newshareurl.
 */
public class Webview_profilecard extends AppCompatActivity {
    public static String profileurl = "", imageurl = "";
}
