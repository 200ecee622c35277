/*
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (not served by a registry).
 * ImagePicker.with(activity or fragment)...start() starts an Intent.ACTION_GET_CONTENT picker of
 * type "image/*" for result with request code REQUEST_CODE (2404), from that activity or fragment.
 * The picked image is the data Uri of the result Intent the host hands back (RESULT_OK), which
 * the caller reads itself in onActivityResult.
 * crop(..) and maxResultSize(..) are accepted and not applied: the image comes back as picked.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {

    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    public static class Builder {

        private final Activity activity;
        private final Fragment fragment;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder crop() {
            return this;
        }

        public Builder crop(float x, float y) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
        }
    }
}
