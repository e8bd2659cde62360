/*
 * Builds one shared OkHttp client and Retrofit APIInterface when the class loads, and runs each
 * request through a single call helper. The header interceptor reads the static token on every
 * request, so setToken affects all later requests. call runs the request on the IO scheduler and
 * unwraps the API envelope on the main thread. It hands the data to OnCallBack.onSuccess, or turns
 * the error into a toast and a string passed to onError. The static msg carries the server message
 * from the map step to the observer.
 */
package com.cq1080.caiyi.net;

import android.widget.Toast;

import com.cq1080.caiyi.App;
import com.cq1080.caiyi.common.Constants;
import com.cq1080.caiyi.ui.CustomToast;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.NetworkAvailableUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIService {
    public static String msg;
    private static APIInterface apiInterface;
    private static OkHttpClient mClient;
    private static String cacheDirectory = Constants.APP_CACHE_DIRECTORY;
    private static final long cacheSize = 50 * 1024 * 1024;    // 50 MiB
    /**
     * Created during class initialisation, so Constants.APP_CACHE_DIRECTORY must be usable before
     * APIService is first touched. Responses are cached up to 50 MiB.
     */
    private static Cache cache = new Cache(new File(cacheDirectory), cacheSize);
    public static String token = "";
    static {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        mClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(logging)
                .addInterceptor(chain -> {
                    // token is read at send time, so a token set after login applies without
                    // rebuilding the client. Before that, the header is the empty string.
                    Request request = chain.request().newBuilder()
                            .addHeader("appToken", token)
                            .addHeader("from", "android")
                            .build();
                    return chain.proceed(request);
                })
                .cache(cache)
                .build();
        apiInterface = new Retrofit.Builder().client(mClient)
                .baseUrl(APIInterface.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIInterface.class);
    }
    public static void setToken(String appToken) {
        token = appToken;
    }
    public static APIInterface api() {
        return apiInterface;
    }

    public static <T> void call(Observable<API<T>> observable, OnCallBack<T> onCallBack) {
        observable.compose(new ObservableTransformer<API<T>, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<API<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(api -> {
                            msg = api.getMsg();
                            // Codes 200 and 204 return the data. For example, 401 throws
                            // HandleException, 40000 throws WxLoginException, and 500 throws a
                            // plain RuntimeException. In each error case msg stays set, so onError
                            // can still show the server's text.
                            if (api.getCode() != 200 && api.getCode() != 204) {
                                if(api.getCode() == 401) {
                                    throw new HandleException(api.getMsg(), api.getCode());
                                }else {
                                    if (api.getCode() == 40000) {
                                        throw new WxLoginException();
                                    }
                                    throw new RuntimeException("xxx");
                                }
                            }
                            return api.getData();
                        });

            }
        }).subscribe(new DisposableObserver<T>() {
            @Override
            public void onNext(T data) {
                onCallBack.onSuccess(data);
                msg = null;
            }

            @Override
            public void onError(Throwable e) {
                // The server message is toasted before the branch below, so the WxLoginException
                // path also shows the custom toast.
                if (msg != null) {
                    ComUtil.toast(msg);
                }
                //没有网络时，网络异常时,走这个错误
                if (!NetworkAvailableUtils.isNetworkAvailable()) {
                    ComUtil.toast("网络错误");
                    onCallBack.onError("网络错误");
                } else if (e instanceof IOException) {
                    ComUtil.toast("网络错误");
                    onCallBack.onError("网络错误");
                } else if (e instanceof WxLoginException) {
                    CustomToast.makeText(App.appContext, msg, Toast.LENGTH_SHORT, 0, -100).show();
                    onCallBack.onError("WxLoginException");
                } else if (msg != null) {
                    onCallBack.onError(msg);
                } else {
                    //错误状态码、解析失败时没有msg
                    ComUtil.toast("请求失败");
                    onCallBack.onError("请求失败");
                }
                // Cleared after each error, like after onNext, so a later failure without a server
                // message falls through to "请求失败".
                msg = null;
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
