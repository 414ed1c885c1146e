package app.concurrent;

import com.google.android.gms.internal.ads.Zo;

import D2.h_2;
import J2.p_2;
import K2.g_2;

/**
 * Two-argument function whose result depends on mode: 0 returns the value unchanged, 1 returns
 * null, and any other mode returns the value cast to SlotTable. In every mode the element must be
 * an h_2, or the cast throws ClassCastException.
 */
public final class SelectFunction extends g_2 implements p_2 {

    public static final SelectFunction IDENTITY = new SelectFunction(0);
    public static final SelectFunction DISCARD = new SelectFunction(1);
    public static final SelectFunction WRAP = new SelectFunction(2);

    public final int mode;

    public SelectFunction(int mode) {
        super(2);
        this.mode = mode;
    }

    @Override
    public final Object g(Object value, Object element) {
        switch (mode) {
            case 0: {
                h_2 contextElement = (h_2) element;
                return value;
            }
            case 1: {
                Zo.q(value);
                h_2 contextElement = (h_2) element;
                return null;
            }
            default: {
                SlotTable slotTable = (SlotTable) value;
                h_2 contextElement = (h_2) element;
                return slotTable;
            }
        }
    }
}
