// Stand-in for the store's in-app billing service (com.android.vending, Play Billing v3): the
// store is not rebuilt here; this service lists no product and owns nothing, so it answers every
// question as for an unpaid user and refuses every purchase. Nothing here can make a purchase.
package unnamed;

import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.List;

public class StoreBillingService extends IInAppBillingService.Stub {

    // Play Billing v3 response codes
    private static final int RESULT_OK = 0;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;
    private static final int RESULT_ITEM_UNAVAILABLE = 4;
    private static final int RESULT_DEVELOPER_ERROR = 5;
    private static final int RESULT_ITEM_NOT_OWNED = 8;

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        if (apiVersion >= 3 && ("inapp".equals(type) || "subs".equals(type))) {
            return RESULT_OK;
        }
        return RESULT_BILLING_UNAVAILABLE;
    }

    @Override
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type,
            Bundle extraParams) {
        return isBillingSupported(apiVersion, packageName, type);
    }

    /**
     * No product is listed: every asked-for id is left out of the (empty) details list.
     */
    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        int supported = isBillingSupported(apiVersion, packageName, type);
        if (supported != RESULT_OK) {
            return response(supported);
        }
        if (skusBundle == null || skusBundle.getStringArrayList("ITEM_ID_LIST") == null) {
            return response(RESULT_DEVELOPER_ERROR);
        }
        Bundle bundle = response(RESULT_OK);
        bundle.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
        return bundle;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) {
        // The bundle never holds a BUY_INTENT entry, unlike the store's own billing service, which
        // returns one with RESULT_OK when the asked-for product is listed; so a caller always gets
        // a response code and never a purchase screen to launch.
        return refusePurchase(apiVersion, packageName, type);
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus,
            String newSku, String type, String developerPayload) {
        return refusePurchase(apiVersion, packageName, type);
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku,
            String type, String developerPayload, Bundle extraParams) {
        return refusePurchase(apiVersion, packageName, type);
    }

    /**
     * Nothing is owned: the three purchase lists are empty and there is no continuation token.
     */
    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken) {
        return noPurchases(apiVersion, packageName, type);
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type,
            String continuationToken, Bundle extraParams) {
        return noPurchases(apiVersion, packageName, type);
    }

    /**
     * Nothing was bought, so no purchase token belongs to an owned item.
     */
    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return RESULT_ITEM_NOT_OWNED;
    }

    /**
     * A slot of the interface with no meaning in billing v3; it is answered as unavailable.
     */
    @Override
    public int stub(int apiVersion, String packageName, String type) {
        return RESULT_BILLING_UNAVAILABLE;
    }

    private Bundle refusePurchase(int apiVersion, String packageName, String type) {
        int supported = isBillingSupported(apiVersion, packageName, type);
        // No product is listed, so whatever is asked for is unavailable.
        return response(supported != RESULT_OK ? supported : RESULT_ITEM_UNAVAILABLE);
    }

    private Bundle noPurchases(int apiVersion, String packageName, String type) {
        int supported = isBillingSupported(apiVersion, packageName, type);
        if (supported != RESULT_OK) {
            return response(supported);
        }
        Bundle bundle = response(RESULT_OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
        return bundle;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }
}
