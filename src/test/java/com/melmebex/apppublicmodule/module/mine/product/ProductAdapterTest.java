/*
 * Binds two products through ProductAdapter into rows inside a Robolectric FrameLayout and checks
 * the texts each row shows, with the icon of the second product fetched from the test server.
 */
package com.melmebex.apppublicmodule.module.mine.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melmebex.ServerTestCase;
import com.melmebex.apppublicmodule.R;
import com.melmebex.modellib.data.model.Product;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;

import static org.junit.Assert.assertEquals;

public class ProductAdapterTest extends ServerTestCase {

    /**
     * Every product built here shares one price, title and subtitle, so only the icon and coupon
     * differ between the two rows.
     */
    private static Product product(String icon, String couId) {
        Product product = new Product();
        product.icon = icon;
        product.priceText = "¥6";
        product.title = "60 gold";
        product.subtitle = "best value";
        product.couId = couId;
        return product;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTheProductAndClearAMissingCoupon() throws Exception {
        // Queued before binding because only the second product carries an icon URL, so exactly
        // one request, for /p.png, is expected at the end.
        server.enqueue(new MockResponse().setBody("png"));
        ProductAdapter adapter = new ProductAdapter();
        adapter.setNewData(Arrays.asList(product(null, "coupon 5"), product(server.url("/p.png").toString(), "")));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // A null convertView makes the adapter inflate a fresh row; passing that row back for
        // position 1 must return the same view.
        View row = adapter.getView(0, null, parent);
        assertEquals("¥6", text(row, R.id.btn_pay));
        assertEquals("60 gold", text(row, R.id.tv_title));
        assertEquals("best value", text(row, R.id.tv_sub_title));
        assertEquals("coupon 5", text(row, R.id.tv_coupon));

        // the recycled row gets the second product, whose empty coupon clears the text
        assertEquals(row, adapter.getView(1, row, parent));
        assertEquals("", text(row, R.id.tv_coupon));
        assertEquals("/p.png", take().getPath());
    }
}
