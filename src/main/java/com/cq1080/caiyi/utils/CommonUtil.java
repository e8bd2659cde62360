/*
 * Groups Glide image loading, picking pictures and uploading them through the app's API, date
 * fields, deep copying and password and dial helpers. To pick a picture, selector chooses the
 * fragment or activity host and opens the gallery. pathOf then chooses the local file to send, and
 * upload posts it. Picking several pictures uploads them one at a time through uploadAll, which
 * carries the growing URL list. Results go to picBack or picsBack, and a cancel or a failed upload
 * goes to error().
 */
package com.cq1080.caiyi.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cq1080.caiyi.Interface.SelectPicCallBack;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonUtil {

    /**
     * Loads url into imageView; placeholder shows while loading and when there is no picture.
     */
    public static void loadPic(int placeholder, String url, ImageView imageView) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Lets the user pick one picture (from the fragment when given, else the activity), uploads it
     * and hands its server URL to picBack. A cancelled pick or a failed upload calls error().
     */
    public static void selectPic(Activity activity, Fragment fragment, SelectPicCallBack callBack) {
        selector(activity, fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single mode with a maximum of one means the result holds one item.
                        upload(pathOf(result.get(0)), new OnCallBack<String>() {
                            @Override
                            public void onSuccess(String url) {
                                callBack.picBack(url);
                            }

                            @Override
                            public void onError(String error) {
                                callBack.error();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        callBack.error();
                    }
                });
    }

    /**
     * Like selectPic for up to max pictures in all, counting the ones already in pics. The
     * pictures are uploaded one after another and all their URLs go to picsBack.
     */
    public static void selectPics(Activity activity, Fragment fragment, SelectPicCallBack callBack, int max, List<String> pics) {
        selector(activity, fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(max - pics.size())
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia media : result) {
                            paths.add(pathOf(media));
                        }
                        // A fresh URL list starts the chain, and uploadAll takes the paths in
                        // order.
                        uploadAll(paths, new ArrayList<>(), callBack);
                    }

                    @Override
                    public void onCancel() {
                        callBack.error();
                    }
                });
    }

    private static PictureSelector selector(Activity activity, Fragment fragment) {
        return fragment != null ? PictureSelector.create(fragment) : PictureSelector.create(activity);
    }

    private static String pathOf(LocalMedia media) {
        // The compressed file comes first because compression is on, then the real path, then
        // getPath.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    private static void uploadAll(List<String> paths, List<String> urls, SelectPicCallBack callBack) {
        // The number of URLs so far is also the index of the next path. For 3 paths, after 2
        // uploads paths.get(2) is sent, and the third success makes the sizes equal. An empty path
        // list reports an empty URL list at once.
        if (urls.size() == paths.size()) {
            callBack.picsBack(urls);
            return;
        }
        upload(paths.get(urls.size()), new OnCallBack<String>() {
            @Override
            public void onSuccess(String url) {
                urls.add(url);
                // The next upload starts only after this one succeeds, so the URLs are in the same
                // order as the paths.
                uploadAll(paths, urls, callBack);
            }

            @Override
            public void onError(String error) {
                // The first failure stops the chain, and no URLs are handed on for pictures that
                // already went up.
                callBack.error();
            }
        });
    }

    /**
     * Sends the file as the multipart field "file"; the server answers with its URL.
     */
    private static void upload(String path, OnCallBack<String> onCallBack) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.get("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // upImage builds the request from the part, and APIService.call delivers the answer to
        // onCallBack.
        APIService.call(APIService.api().upImage(body), onCallBack);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Zero-based: January is 0.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * A copy of the list whose items are copies too, so changing them leaves the source alone.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        Gson gson = new Gson();
        List<T> copy = new ArrayList<>();
        for (T item : src) {
            // Each item goes to JSON and back as its runtime class, so nested objects and lists
            // are new too. Items must be non-null, since getClass is called on each.
            copy.add((T) gson.fromJson(gson.toJson(item), item.getClass()));
        }
        return copy;
    }

    /**
     * The account password rule: see ComUtil.isLetterDigit.
     */
    public static boolean validatePhonePass(String password) {
        // Passwords follow the same rule as in ComUtil: 6 to 16 letters and digits, at least one
        // of each.
        return ComUtil.isLetterDigit(password);
    }

    public static void callPhone(Context context, String phone) {
        ComUtil.callPhone(context, phone);
    }
}
