/*
 * Declares a volatile int and a static updater for changing that int atomically by field name.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class SizeCounter {

    public static final AtomicIntegerFieldUpdater sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(SizeCounter.class, "_size");

    private volatile int _size;
}
