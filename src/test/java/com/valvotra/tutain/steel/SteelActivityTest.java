/*
 * Robolectric tests of the steel calculator screen: loading a product by id or picking one first,
 * filling typed and picked options, the required-field and server checks before the poster opens,
 * and the price chart's day, month and year views with their date pickers. open starts the test
 * portal and the activity, then waits for the option rows, the chart and the product name, so each
 * test calls it before touching any field. The helpers read views by id, find views by type and
 * text, type into option cells by adapter position and drive the platform date dialog.
 */
package com.valvotra.tutain.steel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SearchView;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.TestPortal;
import com.valvotra.tutain.steel.steelSelect.SteelSelectActivity;
import com.valvotra.tutain.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SteelActivityTest {

    /**
     * Set by open; options is the option RecyclerView, and its cells are addressed by adapter
     * position.
     */
    private SteelActivity activity;
    private RecyclerView options;
    /**
     * Taken once per test instance, so the date checks assume the day does not change while a test
     * runs.
     */
    private final LocalDate today = LocalDate.now();

    /**
     * Opens the calculator of 螺纹钢 (1007: inputs 直径, 长度, 根数 and the picker 牌号), of 彩涂板 (1005:
     * inputs 厚度, 宽度, 长度, optional 数量, the picker 材质 and optional 加工), or with no id.
     */
    private void open(String id) {
        TestPortal.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SteelActivity.class).putExtra("id", id);
        activity = Robolectric.buildActivity(SteelActivity.class, intent).setup().get();
        options = activity.findViewById(R.id.rv_steel);
        // Without an id the screen asks for a product first, so nothing is loaded to wait for.
        // With an id it waits for at least four option rows, a visible chart and a filled product
        // name.
        if (id != null) TestPortal.await(() -> options.getChildCount() >= 4 && shown(R.id.ly_chart) && text(R.id.tv_steel_name).length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String[] labels() {
        // Reads the chart's private months field by reflection. Its entries are the x-axis labels,
        // and their length shows which range is drawn: 10 for days, 7 for months and 4 for years
        // in the checks below.
        return ReflectionHelpers.getField(activity.findViewById(R.id.line_chart), "months");
    }

    private View cell(int position) {
        // Returns null for a position that is not laid out, which the short-screen test relies on.
        return options.getLayoutManager().findViewByPosition(position);
    }

    private void type(int position, String text) {
        ((EditText) cell(position).findViewById(R.id.et_steel)).setText(text);
    }

    /**
     * Depth-first search for the first view that is an instance of type and, when text is
     * non-null, shows exactly that text; a non-null text needs a TextView type, because the view
     * is cast to compare it.
     */
    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the date picker of a field, turns its year wheel to the given year and confirms. */
    private void pickYear(int field, int year) {
        // Tapping the date field opens a dialog, so the latest dialog is the one it just showed.
        activity.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The first NumberPicker found is taken as the year wheel; setValueInternal is called with
        // notify true so the picker's change listener runs, as it would for a user scroll.
        ReflectionHelpers.callInstanceMethod(find(root, NumberPicker.class, null), "setValueInternal",
                ClassParameter.from(int.class, year), ClassParameter.from(boolean.class, true));
        // Confirms through the button labelled with the platform OK string.
        find(root, TextView.class, activity.getString(android.R.string.ok)).performClick();
    }

    @Test
    public void productShowsNoticeOptionsDefaultResultsAndDescription() {
        open("1007");
        assertEquals("螺纹钢", text(R.id.tv_steel_name));
        // Rows appear in the order 直径, 长度, 根数, 牌号, and the picker already shows HRB400E before any
        // choice is made.
        assertTrue(TestPortal.texts(options).matches("(?s)直径.*长度.*根数.*牌号\nHRB400E.*"));
        // Before any input, the weight shows -- in place of a number.
        assertTrue(TestPortal.texts(activity.findViewById(R.id.rv_steel_result)).contains("理论重量\n--\n吨"));
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.wb)).getLastLoadDataWithBaseURL().data.contains("<b>螺纹钢</b>"));

        // The understand-more link starts WebViewActivity and passes the product's HTML in the url
        // extra.
        find(activity.getWindow().getDecorView(), TextView.class, activity.getString(R.string.understand_more)).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), more.getComponent().getClassName());
        assertTrue(more.getStringExtra("url").contains("<h3>螺纹钢</h3>"));
    }

    @Test
    public void withoutAnIdTheProductIsPickedFirst() {
        open(null);
        // The product picker is started for a result; feeding back RESULT_OK with steelId and
        // steelName loads that product the same way open(id) would.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SteelSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("steelId", "1007").putExtra("steelName", "螺纹钢"));
        TestPortal.await(() -> options.getChildCount() == 4 && shown(R.id.ly_chart));
        assertEquals("螺纹钢", text(R.id.tv_steel_name));
    }

    @Test
    public void typedAndPickedOptionsArePricedAndOpenThePoster() {
        open("1007");
        type(0, "20");
        type(1, "12");
        type(2, "100");
        // Opens the grade picker popup from the fourth row.
        cell(3).findViewById(R.id.tv_steel_select).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = popup.findViewById(R.id.rv_steel_search);
        boolean[] redrawn = {false};
        // The observer records that the adapter was notified, so the zero count awaited below
        // comes from the filter and not from rows that have not been loaded yet.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        ((SearchView) popup.findViewById(R.id.sv_search)).setQuery("无此牌号", false);
        TestPortal.await(() -> redrawn[0] && rows.getAdapter().getItemCount() == 0);
        ((SearchView) popup.findViewById(R.id.sv_search)).setQuery("500", false);
        // Searching for 500 leaves one grade, HRB500E; also waiting for a laid-out child keeps
        // getChildAt(0) from returning null.
        TestPortal.await(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.item_steel_ll).performClick();
        assertEquals("HRB500E", ((TextView) cell(3).findViewById(R.id.tv_steel_select)).getText().toString());

        activity.findViewById(R.id.btn_generate_poster).performClick();
        // peek leaves the intent in place for the checks below, and waiting on it lets the
        // server-priced result arrive first.
        TestPortal.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // 20 * 20 * 0.00617 * 12 * 100 / 1000 t, computed by the server
        assertTrue(TestPortal.texts(activity.findViewById(R.id.rv_steel_result)).contains("理论重量\n2.962\n吨"));
        Intent poster = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneratePosterActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("1007", poster.getStringExtra("productId"));
        assertEquals("螺纹钢", poster.getCharSequenceExtra("steelName").toString());
        // grade carries the picked value 1.05, not its name.
        assertEquals("[{'diameter':'20'},{'length':'12'},{'count':'100'},{'grade':'1.05'}]", poster.getStringExtra("options"));
        assertTrue(poster.getStringExtra("priceDescription").startsWith("螺纹钢单价"));
        assertTrue(poster.hasExtra("optionsList"));
    }

    @Test
    public void generateNeedsTheRequiredOptionsAndShowsWhatTheServerRejects() {
        open("1007");
        type(0, "20");
        type(1, "12");
        activity.findViewById(R.id.btn_generate_poster).performClick();
        // This check is local: the toast is present right after the click with no wait, because 根数
        // is still empty.
        assertEquals(activity.getString(R.string.please_required), ShadowToast.getTextOfLatestToast());

        type(2, "0");
        activity.findViewById(R.id.btn_generate_poster).performClick();
        // A count of zero passes the local check; the server's message is then toasted and no
        // poster is started.
        TestPortal.await(() -> "根数应为正数".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        type(2, "100");
        // Clearing a field that was filled trips the local check again.
        type(1, "");
        activity.findViewById(R.id.btn_generate_poster).performClick();
        assertEquals(activity.getString(R.string.please_required), ShadowToast.getTextOfLatestToast());
    }

    /** The screen is too short for the third row of options, which is not laid out. */
    @Test
    @Config(qualifiers = "h300dp")
    public void theRequiredInputsAloneArePricedWithTheDefaultsLeftAsTheyAre() {
        open("1005");
        // At 300 dp high the fifth row is not laid out, so only the three required inputs are
        // typed.
        assertNull(cell(4));
        type(0, "1");
        type(1, "1000");
        type(2, "2");
        activity.findViewById(R.id.btn_generate_poster).performClick();
        TestPortal.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Untouched options are still sent: the empty optional count, the default material 1.00
        // and processing 0, even though the material row was never laid out.
        assertEquals("[{'thickness':'1'},{'width':'1000'},{'length':'2'},{'count':''},{'material':'1.00'},{'processing':'0'}]",
                shadowOf(activity).getNextStartedActivity().getStringExtra("options"));
    }

    @Test
    public void chartShowsTheLast30DaysTabsAndPickedRangesAndHidesWithoutPoints() {
        open("1007");
        // The default day view runs from 30 days ago to today, and the labels cover the same span.
        assertEquals(today.minusDays(30).toString(), text(R.id.tv_start_date));
        assertEquals(today.toString(), text(R.id.tv_end_date));
        assertEquals(today.minusDays(30).toString(), labels()[0]);
        assertEquals(today.toString(), labels()[labels().length - 1]);

        activity.findViewById(R.id.tv_month).performClick();
        // Month labels use the yyyy-MM form, so the start field shows the first seven characters
        // of the day date.
        TestPortal.await(() -> labels()[0].length() == 7);
        assertEquals(today.minusDays(30).toString().substring(0, 7), text(R.id.tv_start_date));
        assertEquals(today.toString().substring(0, 7), labels()[labels().length - 1]);

        activity.findViewById(R.id.tv_year).performClick();
        TestPortal.await(() -> labels()[0].length() == 4);
        // The year view shows only the year of each date.
        assertEquals(String.valueOf(today.minusDays(30).getYear()), text(R.id.tv_start_date));
        assertEquals(String.valueOf(today.getYear()), labels()[labels().length - 1]);
        assertTrue(shown(R.id.ly_chart));

        activity.findViewById(R.id.tv_day).performClick();
        // The test switches back to days before picking, so the picked date is compared as a full
        // date.
        TestPortal.await(() -> labels()[0].length() == 10);
        pickYear(R.id.tv_start_date, today.minusDays(30).getYear() - 1);
        String start = text(R.id.tv_start_date);
        // Captures the start date shown after the pick; the chart's first label must then match
        // it.
        TestPortal.await(() -> labels()[0].equals(start));

        pickYear(R.id.tv_end_date, 2000);
        // An end year of 2000 lies before the start, so no points come back and the chart block
        // hides while the date fields stay on screen.
        TestPortal.await(() -> !shown(R.id.ly_chart));
        assertTrue(activity.findViewById(R.id.tv_end_date).isShown());

        // Setting the end year back to the current year brings the chart back.
        pickYear(R.id.tv_end_date, today.getYear());
        TestPortal.await(() -> shown(R.id.ly_chart));
    }
}
