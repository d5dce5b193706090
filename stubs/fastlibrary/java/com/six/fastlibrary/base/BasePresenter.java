// Stand-in for the app maker's base library com.six.fastlibrary (not available here): the base
// presenter, holding the view and a Retrofit built from the app's server-URL setting.
package com.six.fastlibrary.base;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasePresenter<V> {
    /** The server's base URL; the application sets it from its settings at start. */
    public static String baseUrl = "http://127.0.0.1:8808/";
    private static Retrofit sRetrofit;

    protected V mView;
    protected Retrofit mRetrofit = retrofit();

    private static synchronized Retrofit retrofit() {
        if (sRetrofit == null || !sRetrofit.baseUrl().toString().equals(baseUrl)) {
            sRetrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        }
        return sRetrofit;
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    protected <T> void start(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public abstract class MySubscriber<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            if (mView instanceof BaseView) {
                ((BaseView) mView).onError(e.getMessage() == null ? e.toString() : e.getMessage());
            }
        }
    }
}
