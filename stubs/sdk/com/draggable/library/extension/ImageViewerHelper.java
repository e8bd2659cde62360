// Stand-in for the draggable image viewer library's ImageViewerHelper (a Kotlin object, hence INSTANCE):
// shows the image full screen in a plain dialog, loaded with Glide; a tap closes it. It remembers the
// last url shown for tests.
package com.draggable.library.extension;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageViewerHelper {
    public static final ImageViewerHelper INSTANCE = new ImageViewerHelper();

    private String lastImageUrl;

    private ImageViewerHelper() {
    }

    public void showSimpleImage(Context context, String imgUrl, String thumbUrl, View view, boolean showDownLoadBtn) {
        lastImageUrl = imgUrl;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        if (TextUtils.isEmpty(thumbUrl)) {
            Glide.with(context).load(imgUrl).into(imageView);
        } else {
            Glide.with(context).load(imgUrl).thumbnail(Glide.with(context).load(thumbUrl)).into(imageView);
        }
        dialog.show();
    }

    public String getLastImageUrl() {
        return lastImageUrl;
    }
}
