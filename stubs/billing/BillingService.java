// Stands in for Play Billing (no store is reached here). It lists two premium products; a
// purchase ends unpaid (the listener gets null) unless a test's own call has marked that product
// paid (markPaid), in which case the listener gets a purchased Purchase.
package billing;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import M2.DataRequest;
import M2.e_2;

public final class BillingService {
    private static final List<DataRequest> products = List.of(
            new DataRequest("1", "Premium 1 Bulan", new e_2("Rp 15.000")),
            new DataRequest("2", "Premium 3 Bulan", new e_2("Rp 40.000")));

    private static final Set<String> paid = new HashSet<>();
    private static int orders;

    public interface PurchaseListener {
        void onPurchase(Purchase purchase);
    }

    public static List<DataRequest> queryProducts() {
        return products;
    }

    public static void launchPurchase(DataRequest product, PurchaseListener listener) {
        Purchase purchase = null;
        synchronized (BillingService.class) {
            if (paid.remove(product.c)) {
                orders++;
                try {
                    JSONObject json = new JSONObject()
                            .put("orderId", "ORDER." + orders)
                            .put("productId", product.c)
                            .put("purchaseToken", "token." + product.c + "." + orders)
                            .put("purchaseState", 0); // purchased; 4 would be pending
                    purchase = new Purchase(json.toString(), "");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        listener.onPurchase(purchase);
    }

    /** For tests only: the next purchase of this product is paid. */
    public static synchronized void markPaid(String productId) {
        paid.add(productId);
    }
}
