/*
 * Lists saved video links in a RecyclerView, reading three static lists on YoutubeLinks in step:
 * links for the label text, EMBED for the HTML loaded into each row's WebView, and links_id for
 * the id sent when a row is removed. Removal is confirmed in a dialog and then delegated to the
 * hosting YoutubeLinks activity's menu method; this adapter changes no data itself.
 */
package com.torteren.digital.business.card.dbc.dvc.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.Activities.YoutubeLinks;
import com.torteren.digital.business.card.dbc.dvc.R;

public class Adapter_links extends RecyclerView.Adapter<Adapter_links.MyViewHolder>{
    SharedPreferences sharedPreferences;
    Context mContext;
    ProgressDialog progressDialog;
    String user_id = "";
    public Adapter_links(Context mContext) {
        this.mContext = mContext;


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_links, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        holder.tv_value.setText(YoutubeLinks.links.get(position));
        // Returning false keeps every navigation inside this WebView instead of handing it to
        // another app.
        holder.webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        WebSettings webSettings = holder.webview.getSettings();
        // Enabled so that scripts in the embed HTML can run.
        webSettings.setJavaScriptEnabled(true);

        holder.webview.loadData(YoutubeLinks.EMBED.get(position), "text/html" , "utf-8");
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new AlertDialog.Builder(mContext)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Remove link")
                        .setMessage("Are you sure you want to remove link?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                // Only a YoutubeLinks host can act on the removal; with any other
                                // context, Yes does nothing. The id is passed as a string, and
                                // position is the one captured when the row was bound.
                                if (mContext instanceof YoutubeLinks){
                                    ((YoutubeLinks)mContext).menu(YoutubeLinks.links_id.get(position)+"");
                                }
                            }
                        }).setNegativeButton("No", null).show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return YoutubeLinks.links.size();
    }
    /**
     * Holds one row's remove icon, the WebView for its embed and its label, looked up once per
     * inflated view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView remove;
        WebView webview;
        TextView tv_value;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            remove = itemView.findViewById(R.id.remove);
            webview = itemView.findViewById(R.id.webview);
            tv_value = itemView.findViewById(R.id.value);

        }
    }

}
