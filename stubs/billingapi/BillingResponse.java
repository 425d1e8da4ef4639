package billingapi;

/**
 * Stand-in for Play Billing's BillingResult as the code reads it (its response code as a field; the
 * public BillingResult keeps it private): a response code and a debug message. Each result is made as
 * an i4.f_2, the code's letter name for the same result.
 */
public class BillingResponse {
    public final int responseCode;
    public final String debugMessage;

    protected BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
