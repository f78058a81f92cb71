// Stand-in for the result type of the in-app billing helper: the billing helper library is not
// rebuilt here; it carries a Play Billing v3 response code and a message.
package unnamed;

public class BillingStatus {

    private final int response;
    private final String message;

    public BillingStatus(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response: " + response + ")";
    }
}
