/*
 * Glide bitmap target that stores the density and width and height bounds of 60 to 200
 * density-independent units, converted to pixels. onResourceReady receives the loaded bitmap and
 * currently does nothing with it.
 */
package com.torvadex.message.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MessageSimpleTarget extends SimpleTarget<Bitmap> {

    float density = 0;
    float MIN_WIDTH = 0;
    float MAX_WIDTH = 0;
    float MIN_HEIGHT= 0;
    float MAX_HEIGHT = 0;

    public MessageSimpleTarget(float density) {
        this.density = density;
        // Scales the bounds to pixels; with density 2 each range becomes 120 to 400 pixels.
        MIN_WIDTH = 60 * density;
        MAX_WIDTH = 200 * density;
        MIN_HEIGHT = 60 * density;
        MAX_HEIGHT = 200 * density;

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
    }
}
