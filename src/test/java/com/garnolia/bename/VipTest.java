package com.garnolia.bename;

import android.content.Intent;

import com.garnolia.bename.net.request.PayRequest;
import com.garnolia.bename.net.response.PayAmount;
import com.garnolia.bename.net.response.QiMingItem;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.common.payment.PaymentManager;
import app.util.JsonUtil;
import billing.BillingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Card 2-1: the payment flow for everyone but a VIP, high-score naming for a VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void unpaid() {
        BillingService.setPaid(false);
    }

    @Test
    public void notVipGetsTheVipScreenAndStaysUnpaid() {
        // Other tests may already have placed orders, so the count is taken before the click and
        // compared afterwards.
        int before = BillingService.getOrders().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.cardRow21.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PayAmountActivity.class.getName(), next.getComponent().getClassName());
        PayAmountActivity vip = Robolectric.buildActivity(PayAmountActivity.class, next).setup().get();
        // The screen shows the VIP title, which tells it apart from other uses of
        // PayAmountActivity.
        assertEquals(vip.getString(R.string.vip_title), vip.binding.titleBar.titleText.getText().toString());

        List<PayRequest> orders = BillingService.getOrders();
        assertEquals(before + 1, orders.size());
        // The newest order is the one this click placed.
        PayRequest order = orders.get(orders.size() - 1);
        assertEquals("VIP", order.getPn());
        assertEquals(1, order.getPa().intValue());
        assertEquals(1L, order.getPi());
        // pco holds JSON, which is parsed as a PayAmount to check amount 1 and limit 183.
        PayAmount amount = JsonUtil.fromJson(order.getPco(), PayAmount.class);
        assertEquals(1L, amount.getAmount());
        assertEquals(183, amount.getLimit());
        // submit answered unpaid, so PaymentManager must still report no VIP.
        assertFalse(PaymentManager.getInstance().isVip());
    }

    @Test
    public void vipNamesAtOrAboveTheScoreTenToAPage() throws Exception {
        // The flag is set before MainActivity is built and the card is clicked.
        BillingService.setPaid(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.cardRow21.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Mode 2 travels in the key_name_mode extra; the input screen built from this intent must
        // show the score field.
        assertEquals(2, next.getIntExtra("key_name_mode", 0));
        QimingActivity input = Robolectric.buildActivity(QimingActivity.class, next).setup().get();
        assertTrue(input.binding.inputName.binding.layoutScore.isShown());

        input.binding.inputName.binding.edtName.setText("王");
        input.binding.inputName.binding.edtScore.setText("90");
        input.binding.btnStart.performClick();
        // A score of 90 with no row count is refused with a toast, and no activity starts.
        assertTrue(ShadowToast.showedToast(""));
        assertNull(shadowOf(input).getNextStartedActivity());

        // With 10 rows a results screen starts, and it must hold exactly 10 names, each scoring at
        // least 90.
        input.binding.inputName.binding.edtRows.setText("10");
        input.binding.btnStart.performClick();
        next = shadowOf(input).getNextStartedActivity();
        NameResultActivity results = Robolectric.buildActivity(NameResultActivity.class, next).setup().get();
        NamingModesTest.await(() -> !results.results.isEmpty());
        assertEquals(10, results.results.size());
        for (QiMingItem item : results.results) {
            assertTrue(item.getSc() >= 90);
        }
    }
}
