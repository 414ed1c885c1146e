package app.concurrent;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class SlotTable {
    public final Object[] slots;
    public final ThreadContextElement[] handlers;

    /**
     * Both arrays get length i and line up by index. The context argument is not kept.
     */
    public SlotTable(CoroutineContext context, int i) {
        this.slots = new Object[i];
        this.handlers = new ThreadContextElement[i];
    }
}
