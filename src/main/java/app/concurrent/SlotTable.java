package app.concurrent;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class SlotTable {
    public final Object[] slots;
    public final ThreadContextElement[] handlers;

    /**
     * Both arrays get length size and line up by index. The context argument is not kept.
     */
    public SlotTable(CoroutineContext context, int size) {
        this.slots = new Object[size];
        this.handlers = new ThreadContextElement[size];
    }
}
