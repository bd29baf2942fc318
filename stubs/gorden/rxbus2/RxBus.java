// Stand-in for the RxBus library (gorden.rxbus2): an event bus. send(code) calls the registered objects' public
// @Subscribe(code) methods without parameters; send(code, object) calls those with one parameter that accepts the
// object (null included). ThreadMode.MAIN methods are always called later on the main looper (posted to a main
// Handler, also when sent from the main thread), and only while their object is still registered.
package gorden.rxbus2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RxBus {

    private static RxBus instance;

    private final List<Object> subscribers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized RxBus get() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public synchronized void register(Object subscriber) {
        if (!isRegistered(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unRegister(Object subscriber) {
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (subscribers.get(i) == subscriber) {
                subscribers.remove(i);
            }
        }
    }

    public void send(int code) {
        post(code, new Object[0]);
    }

    public void send(int code, Object object) {
        post(code, new Object[]{object});
    }

    private synchronized boolean isRegistered(Object subscriber) {
        for (Object o : subscribers) {
            if (o == subscriber) {
                return true;
            }
        }
        return false;
    }

    private void post(int code, final Object[] args) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (final Object target : targets) {
            for (final Method method : target.getClass().getMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.code() != code || !accepts(method.getParameterTypes(), args)) {
                    continue;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isRegistered(target)) {
                            return;
                        }
                        try {
                            method.invoke(target, args);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        return args.length == 0 || args[0] == null || types[0].isInstance(args[0]);
    }
}
