package device.id;

import app.base.EventProvider;
import app.base.FragmentEventProvider;
import app.base.Lifecycleable;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.trello.rxlifecycle2.internal.Preconditions;

public class RxLifecycleUtils {

    /**
     * Binds to the lifecycle of the given lifecycleable.
     *
     * @param lifecycleable lifecycle source
     * @return lifecycle transformer
     */
    public static <T> LifecycleTransformer<T> bindLifecycle(Lifecycleable lifecycleable) {
        // Only the two lifecycleable kinds tested below are accepted. Any other throws
        // IllegalArgumentException.
        Preconditions.checkNotNull(lifecycleable, "lifecycleable == null");

        if (lifecycleable instanceof EventProvider) {

            return RxLifecycleAndroid.bindActivity(((EventProvider) lifecycleable).lifecycle());
        }

        if (lifecycleable instanceof FragmentEventProvider) {

            return RxLifecycleAndroid.bindFragment(((FragmentEventProvider) lifecycleable).lifecycle());
        }

        throw new IllegalArgumentException("Lifecycleable not match");
    }

    /**
     * Binds until the given lifecycle event.
     *
     * @param lifecycleable lifecycle source
     * @param event event
     * @return lifecycle transformer
     */
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(Lifecycleable<R> lifecycleable, R event) {
        // Unlike bindLifecycle, this accepts any lifecycleable without a type check.
        Preconditions.checkNotNull(lifecycleable, "lifecycleable == null");

        return RxLifecycle.bindUntilEvent(lifecycleable.lifecycle(), event);
    }
}
