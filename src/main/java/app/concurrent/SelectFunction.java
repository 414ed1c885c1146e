package app.concurrent;

import com.google.android.gms.internal.ads.Zo;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument function whose result depends on mode: 0 returns the value unchanged, 1 returns
 * null, and any other mode returns the value cast to SlotTable. In every mode the element must be
 * a context Element, or the cast throws ClassCastException.
 */
public final class SelectFunction extends Lambda implements Function2 {

    public static final SelectFunction IDENTITY = new SelectFunction(0);
    public static final SelectFunction DISCARD = new SelectFunction(1);
    public static final SelectFunction WRAP = new SelectFunction(2);

    public final int mode;

    public SelectFunction(int mode) {
        super(2);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value, Object element) {
        switch (mode) {
            case 0: {
                Element contextElement = (Element) element;
                return value;
            }
            case 1: {
                Zo.q(value);
                Element contextElement = (Element) element;
                return null;
            }
            default: {
                SlotTable slotTable = (SlotTable) value;
                Element contextElement = (Element) element;
                return slotTable;
            }
        }
    }
}
