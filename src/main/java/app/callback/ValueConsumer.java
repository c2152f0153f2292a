package app.callback;

/** An action on one value, as Configurable.configure takes it. */
public interface ValueConsumer<T> {
    void accept(T value);
}
