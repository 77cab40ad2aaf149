// Stand-in for OkRx (com.lzy.okrx, the RxJava 1 adapter of OkGo 2.x), which no registry serves:
// turns a request into an rx.Observable that runs the call on the io scheduler when subscribed,
// emits the converted body once (or the error) and cancels the call when unsubscribed.
package com.lzy.okrx;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class RxAdapter<T> {

    public static <T> RxAdapter<T> create() {
        return new RxAdapter<>();
    }

    public Observable<T> adapt(final BaseRequest<?> request, final Converter<T> converter) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                final Call call = request.newCall();
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        call.cancel();
                    }
                }));
                T body;
                try {
                    body = BaseRequest.convert(call.execute(), converter);
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    if (!subscriber.isUnsubscribed()) subscriber.onError(t);
                    return;
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(body);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}
