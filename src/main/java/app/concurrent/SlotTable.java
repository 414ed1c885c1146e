package app.concurrent;

import D2.j_2;

import R2.b0_2;

public final class SlotTable {
    public final Object[] slots;
    public final b0_2[] handlers;

    /**
     * Both arrays get length i and line up by index. The context argument is not kept.
     */
    public SlotTable(j_2 context, int i) {
        this.slots = new Object[i];
        this.handlers = new b0_2[i];
    }
}
