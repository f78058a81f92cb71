package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementManagerStub extends BinderStub implements MeasurementManager {
    /**
     * Returns the local implementation held by the binder, or a proxy for it.
     *
     * @param binder the binder to wrap, may be null
     * @return the measurement manager, or null for a null binder
     */
    public static MeasurementManager asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface =
                binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
        if (iInterface instanceof MeasurementManager) {
            return (MeasurementManager) iInterface;
        }
        return new MeasurementManagerProxy(binder);
    }

    protected MeasurementManagerStub() {
        super(null);
    }
}
