/*
 * Shows the image slots of AddImagesActivity and reads and edits that activity's static
 * selected_images list and current_add_limit count directly. Each slot holds either a file path,
 * drawn through Picasso with rounded corners, or an empty string, drawn as the camera placeholder
 * with its caption. Tapping a slot asks the activity to pick an image for that index. The remove
 * icon deletes the entry, shrinks the count and then rebinds every row.
 */
package com.torteren.digital.business.card.dbc.dvc.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.Activities.AddImagesActivity;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.RoundedCornersTransform;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

public class AddImagesAdapter extends RecyclerView.Adapter<AddImagesAdapter.MyViewHolder> {

    Context context;
    BottomSheetDialog bottomSheetDialog;
    SharedPreferences sharedPreferences;
    Dialog dialog_progress;
    AddImagesActivity addImagesActivity;

    public AddImagesAdapter(Context context, AddImagesActivity activity) {

        this.context = context;
        this.addImagesActivity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_addpic, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddImagesAdapter.MyViewHolder myViewHolder, final int position) {

        // position is captured when the row is bound; the full rebind after each removal keeps
        // these captured indexes current.
        myViewHolder.img_add_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addImagesActivity.image_Picker(position);

            }
        });
        // Lowering the count and removing the entry together keep getItemCount equal to the slots
        // still backed by the list. For example, with a count of 3 and entries a, b and empty,
        // removing slot 0 leaves a count of 2 and entries b and empty, so slot 0 now shows b and
        // slot 1 the placeholder.
        myViewHolder.remove_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddImagesActivity.current_add_limit--;
                AddImagesActivity.selected_images.remove(position);
                notifyDataSetChanged();
                Log.i("selected_images ", "" + AddImagesActivity.selected_images);
            }
        });

        // A view hidden by an earlier failed load is shown again for this slot.
        myViewHolder.img_add_post.setVisibility(View.VISIBLE);
        if (!AddImagesActivity.selected_images.get(position).equals("")) {
            myViewHolder.tv_add_img.setVisibility(View.GONE);
            // The error drawable is set first and onError then hides the view, so a path that
            // cannot be decoded leaves the slot without a visible image.
            Picasso.with(context).load(Uri.fromFile(new File(AddImagesActivity.selected_images.get(position))))
                    .error(R.drawable.cam)
                    .transform(new RoundedCornersTransform())
                    .into(myViewHolder.img_add_post,
                            new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {
                                    myViewHolder.img_add_post.setVisibility(View.GONE);
                                }
                            });

        } else {
            myViewHolder.tv_add_img.setVisibility(View.VISIBLE);
            Picasso.with(context).load(R.drawable.cam).into(myViewHolder.img_add_post);
        }

    }

    /**
     * Driven by current_add_limit rather than the list size, so selected_images must hold at least
     * that many entries or binding fails.
     */
    @Override
    public int getItemCount() {
        return AddImagesActivity.current_add_limit;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_add_post, remove_img;
        TextView tv_add_img;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img_add_post = itemView.findViewById(R.id.img_add_post);
            remove_img = itemView.findViewById(R.id.remove_img);
            tv_add_img = itemView.findViewById(R.id.tv_add_img);
        }
    }

    /**
     * Declares image_Picker(int), the same signature this adapter calls on the activity with a
     * tapped slot's index.
     */
    public interface ImagePicker {
        void image_Picker(int postion);
    }

}
