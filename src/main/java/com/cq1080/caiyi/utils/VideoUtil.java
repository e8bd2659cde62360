package com.cq1080.caiyi.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * 获取视频文件截图
 */
public class VideoUtil {
    /**
     * Returns null when the source is rejected or cannot be opened; the retriever is released on
     * every path.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(videoUrl, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }finally {
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }

        return bitmap;

    }
}
