/*
 * Puts the billing service behind one shared instance. isVip asks the service whether the user has
 * paid. pay fills a PayRequest from the product details, opens PayAmountActivity over the caller's
 * activity, then submits the order. init only keeps the Application reference.
 */
package app.core.common.payment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.garnolia.bename.PayAmountActivity;
import com.garnolia.bename.net.request.PayRequest;

import java.math.BigDecimal;

import billing.BillingService;

/**
 * Asks the billing service whether the user is VIP and hands it the orders of a payment.
 */
public class PaymentManager {
    public static PaymentManager instance;
    public Application application;

    /**
     * Creates the shared instance on the first call; synchronized so concurrent first calls still
     * yield a single instance.
     */
    public static synchronized PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public boolean isVip() {
        return BillingService.isPaid();
    }

    /**
     * Builds the order, shows the VIP screen and hands the order to the billing service.
     */
    public void pay(Activity activity, String productName, BigDecimal amount, long productId, String ext) {
        PayRequest order = new PayRequest();
        // The product name, amount, id and ext go into the Pn, Pa, Pi and Pco fields as given,
        // with no checks.
        order.setPn(productName);
        order.setPa(amount);
        order.setPi(productId);
        order.setPco(ext);
        // startActivity only queues the screen, so the order is submitted while the screen is
        // still starting. The Intent carries no extras, so the screen doesn't receive the order
        // from here.
        activity.startActivity(new Intent(activity, PayAmountActivity.class));
        BillingService.submit(order);
    }
}
