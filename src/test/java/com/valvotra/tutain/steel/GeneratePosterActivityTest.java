/*
 * Robolectric tests of the poster screen and of the brand and factory detail screens, with
 * TestPortal.start run before each test. The first test builds the poster with the extras the
 * calculator sends and waits for the brand block to become visible. It then checks the echoed
 * name, description, option rows and first result, and taps one brand row and one factory row to
 * see which detail page each one starts. The second test opens the detail page for a brand and for
 * a factory directly, then checks their text, their web content and the dial action.
 */
package com.valvotra.tutain.steel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.bean.CalculatorBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GeneratePosterActivityTest {

    @Before
    public void setUp() {
        TestPortal.start();
    }

    /**
     * Reads the shown text of a view by id; the cast fails if the id names a view that is not a
     * TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a list row and checks the intent it started: it must target BrandDetailActivity and
     * carry the given type and id extras, with type 1 used for brand rows and type 2 for factory
     * rows in these tests.
     */
    private static void assertOpens(Activity activity, View row, String type, String id) {
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(type, detail.getStringExtra("type"));
        assertEquals(id, detail.getStringExtra("id"));
    }

    @Test
    public void posterShowsThePricedProductAndOpensItsBrandAndFactory() {
        // As SteelActivity hands over 螺纹钢 (1007) at 直径 20, 长度 12, 根数 100, 牌号 HRB500E
        ArrayList<CalculatorBean.Options> options = new Gson().fromJson("[{name:'直径',type:'10',inputContent:'20',unit:'mm'},"
                + "{name:'牌号',type:'20',selectContent:'1.05',selectContentName:'HRB500E',unit:''}]",
                new TypeToken<ArrayList<CalculatorBean.Options>>() {}.getType());
        // The options extra holds the keyed values, and optionsList holds the display rows built
        // above, whose single quotes and bare names Gson's lenient fromJson accepts; both describe
        // one choice, with grade 1.05 being the picker value named HRB500E.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneratePosterActivity.class)
                .putExtra("productId", "1007").putExtra("steelName", "螺纹钢").putExtra("priceDescription", "单价 = 基价 × 系数")
                .putExtra("options", "[{'diameter':'20'},{'length':'12'},{'count':'100'},{'grade':'1.05'}]")
                .putExtra("optionsList", options);
        GeneratePosterActivity poster = Robolectric.buildActivity(GeneratePosterActivity.class, intent).setup().get();
        // Waiting until the brand block is visible gives the poster time to load its brands before
        // the list checks run.
        TestPortal.await(() -> poster.findViewById(R.id.ly_brand).getVisibility() == View.VISIBLE);

        assertEquals("螺纹钢", text(poster, R.id.tv_steel_name));
        assertEquals("单价 = 基价 × 系数", text(poster, R.id.tv_price_description));
        // Each option row shows its name, then its value with the unit appended, so 20 becomes
        // 20mm; the picker row shows its selectContentName HRB500E, not the stored 1.05.
        assertEquals("直径\n20mm\n牌号\nHRB500E\n", TestPortal.texts(poster.findViewById(R.id.rl_steel)));
        // The first result is the theoretical weight: 20 × 20 × 0.00617 × 12 × 100 / 1000 =
        // 2.9616, shown to three places as 2.962 with the unit 吨.
        assertEquals("2.962吨", text(poster, R.id.tv_steel_first));
        assertEquals("理论重量", text(poster, R.id.tv_steel_first_describe));

        RecyclerView brands = poster.findViewById(R.id.rl_brand);
        // The brand list holds one row: the brand name followed by the localized details label.
        assertEquals("西岭建材\n" + poster.getString(R.string.details) + "\n", TestPortal.texts(brands));
        assertOpens(poster, brands.getChildAt(0), "1", "B05");
        ViewGroup factories = poster.findViewById(R.id.ly_gc);
        // Only the start of the factory list is checked, so more factories may follow the first.
        assertTrue(TestPortal.texts(factories).startsWith("西岭建材成都厂\n"));
        assertOpens(poster, factories.getChildAt(0), "2", "F05");
    }

    /**
     * Opens a detail page for a type and id, then waits until the phone number text is filled,
     * which is taken as the sign that the page data is shown.
     */
    private static BrandDetailActivity detail(String type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandDetailActivity.class).putExtra("type", type).putExtra("id", id);
        BrandDetailActivity activity = Robolectric.buildActivity(BrandDetailActivity.class, intent).setup().get();
        TestPortal.await(() -> text(activity, R.id.tv_number).length() > 0);
        return activity;
    }

    @Test
    public void brandAndFactoryPagesShowTheCompanyAndDialItsNumber() {
        BrandDetailActivity brand = detail("1", "B05");
        String shown = TestPortal.texts(brand.findViewById(android.R.id.content));
        // (?s) lets .* cross line breaks, so the lines between the checked fields are skipped; the
        // page text ends with the phone number.
        assertTrue(shown, shown.matches("(?s)品牌详情\n西岭建材钢铁有限公司\n刘强\n.*\n何静\n.*\n028-55550505\n"));
        // The description is HTML handed to the WebView through loadDataWithBaseURL, which the
        // shadow records.
        assertEquals("<p>西岭建材主营螺纹钢、线材、盘螺与中厚板。</p>",
                shadowOf((WebView) brand.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        // The phone icon starts an ACTION_DIAL intent with a tel: URI, which opens the dialer
        // instead of placing the call.
        brand.findViewById(R.id.iv_phone).performClick();
        Intent dial = shadowOf(brand).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:028-55550505", dial.getAction() + " " + dial.getDataString());

        // Type 2 shows the factory title, the factory name, its address and a number of its own.
        shown = TestPortal.texts(detail("2", "F05").findViewById(android.R.id.content));
        assertTrue(shown, shown.matches("(?s)工厂详情\n西岭建材成都厂\n四川省成都市青白江区工业大道 3 号\n.*\n杨洋\n.*\n028-55551505\n"));
    }
}
