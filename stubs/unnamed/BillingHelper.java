// Stand-in for the in-app billing helper library: the helper is not rebuilt here; it binds the
// store's billing service (as the anjlab library does) and reports whether in-app billing v3 is
// supported. It starts no purchase and queries no inventory.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

public class BillingHelper {

    public interface SetupListener {
        void onSetupFinished(BillingStatus result);
    }

    public interface InventoryListener {
    }

    public interface PurchaseListener {
    }

    private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String STORE_PACKAGE = "com.android.vending";
    private static final int BILLING_UNAVAILABLE = 3;
    private static final String UNAVAILABLE_MESSAGE = "Billing service unavailable on device.";

    private final Context context;
    private ServiceConnection connection;
    private boolean bound;
    private SetupListener setupListener;

    // The key checks purchase signatures; this helper starts no purchase, so it checks none.
    public BillingHelper(Context context, String base64PublicKey) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }

    public void startSetup(SetupListener listener) {
        setupListener = listener;
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder == null) {
                    finishSetup(new BillingStatus(BILLING_UNAVAILABLE, UNAVAILABLE_MESSAGE));
                    return;
                }
                try {
                    IInAppBillingService service = IInAppBillingService.Stub.asInterface(binder);
                    int code = service.isBillingSupported(3, context.getPackageName(), "inapp");
                    if (code == 0) {
                        finishSetup(new BillingStatus(code, "Setup successful."));
                    } else {
                        finishSetup(new BillingStatus(code,
                                "Error checking for billing v3 support: " + describe(code)));
                    }
                } catch (RemoteException e) {
                    finishSetup(new BillingStatus(BILLING_UNAVAILABLE, UNAVAILABLE_MESSAGE));
                }
            }

            @Override
            public void onNullBinding(ComponentName name) {
                finishSetup(new BillingStatus(BILLING_UNAVAILABLE, UNAVAILABLE_MESSAGE));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };

        Intent intent = new Intent(BIND_ACTION);
        intent.setPackage(STORE_PACKAGE);
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            finishSetup(new BillingStatus(BILLING_UNAVAILABLE, UNAVAILABLE_MESSAGE));
        }
    }

    /**
     * Answers whether the activity result belongs to this helper. It starts no purchase flow, so
     * no request code is its own and every result is left to the caller.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        if (bound && connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                // Already unbound by the system.
            }
        }
        bound = false;
        connection = null;
        setupListener = null;
    }

    // The setup result is reported once, even if the service connects again later.
    private void finishSetup(BillingStatus status) {
        SetupListener listener = setupListener;
        setupListener = null;
        if (listener != null) {
            listener.onSetupFinished(status);
        }
    }

    private static String describe(int code) {
        switch (code) {
            case 1:
                return "User canceled";
            case 2:
                return "Service unavailable";
            case 3:
                return "Billing unavailable";
            case 4:
                return "Item unavailable";
            case 5:
                return "Developer error";
            case 6:
                return "Error";
            case 7:
                return "Item already owned";
            case 8:
                return "Item not owned";
            default:
                return "Unknown response " + code;
        }
    }
}
