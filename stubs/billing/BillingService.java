/*
 * Stand-in for the payment (billing) service that the app's PaymentManager talks to. No real
 * billing is done here: every order is taken and answered unpaid, and no key, setting or start
 * can make it answer paid. Only a test may call setPaid.
 */
package billing;

import com.garnolia.bename.net.request.PayRequest;

import java.util.ArrayList;
import java.util.List;

public class BillingService {
    private static final List<PayRequest> orders = new ArrayList<>();
    private static boolean paid = false;

    /** Takes an order and answers whether it was paid: always false unless a test set it paid. */
    public static synchronized boolean submit(PayRequest order) {
        orders.add(order);
        return paid;
    }

    public static synchronized boolean isPaid() {
        return paid;
    }

    /** The orders taken so far, oldest first. */
    public static synchronized List<PayRequest> getOrders() {
        return new ArrayList<>(orders);
    }

    /** For tests only. */
    public static synchronized void setPaid(boolean value) {
        paid = value;
    }
}
