package billingapi;

import java.util.ArrayList;

/** Stand-in for Play Billing's ProductDetailsResponseListener under the name the code implements. */
public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResponse billingResult, ArrayList productDetailsList);
}
