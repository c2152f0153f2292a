package app.builder;

import app.callback.ValueConsumer;

/**
 * Interface for applying configuration actions.
 *
 */
public interface Configurable<T extends Configurable<T>>{

    /**
     * Provides an action to configure an object of a specified type.
     *
     * @param type     The type of the object to configure.
     * @param configer The action to configure the object.
     * @param <U>      The type of the object.
     * @return The configurable object.
     */
    <U> T configure(Class<U> type, ValueConsumer<? super U> configer);
}
