package device.id;

public class RxLifecycleUtils {

    /**
     * Binds to the lifecycle of the given lifecycleable.
     *
     * @param lifecycleable lifecycle source
     * @return lifecycle transformer
     */
    public static <T> M7.b_2<T> bindLifecycle(za.e_2 lifecycleable) {
        // Only the two lifecycleable kinds tested below are accepted. Any other throws
        // IllegalArgumentException.
        O7.a_2.a(lifecycleable, "lifecycleable == null");

        if (lifecycleable instanceof za.b_2) {

            return N7.c_2.a(((za.b_2) lifecycleable).m());
        }

        if (lifecycleable instanceof za.d_2) {

            return N7.c_2.b(((za.d_2) lifecycleable).m());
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
    public static <T, R> M7.b_2<T> bindUntilEvent(za.e_2<R> lifecycleable, R event) {
        // Unlike bindLifecycle, this accepts any lifecycleable without a type check.
        O7.a_2.a(lifecycleable, "lifecycleable == null");

        return M7.c_2.c(lifecycleable.m(), event);
    }
}
