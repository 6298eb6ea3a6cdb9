/*
 * Builds a bottom-docked dialog in code, with three NumberPickers below a cancel and confirm bar.
 * Every picker change goes through select, which clamps the date between the start and end bounds
 * and to the month's length, stores it in mSelected and resets each picker's range, so the wheels
 * never offer an impossible date. The choice starts at the end date and show replaces it with the
 * given date. Confirm hands the stored choice to the ResultHandler, with hour and minute taken
 * from the last parsed string.
 */
package com.valvotra.tutain.utils.TimeSelector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valvotra.tutain.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog with year / month / day pickers limited to the two bounds given as
 * "yyyy-MM-dd HH:mm". showSpecificTime picks the precision: 1 day, 2 month, 3 year. The chosen
 * date is handed back as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private final ResultHandler mHandler;
    private final int[] mStart;
    private final int[] mEnd;
    // year, month (1-12), day, hour, minute of the current choice
    private int[] mSelected;
    private final Dialog mDialog;
    private final NumberPicker mYearPicker;
    private final NumberPicker mMonthPicker;
    private final NumberPicker mDayPicker;
    private boolean mLoop;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        mHandler = resultHandler;
        mStart = parse(startDate);
        mEnd = parse(endDate);
        // Cloned so that select's writes into mSelected leave the end bound unchanged.
        mSelected = mEnd.clone();

        mYearPicker = createPicker(context);
        mMonthPicker = createPicker(context);
        mDayPicker = createPicker(context);
        // Each listener passes its new value, together with the two other stored fields, to
        // select, which may pull those back into range.
        mYearPicker.setOnValueChangedListener((p, oldVal, newVal) -> select(newVal, mSelected[1], mSelected[2]));
        mMonthPicker.setOnValueChangedListener((p, oldVal, newVal) -> select(mSelected[0], newVal, mSelected[2]));
        mDayPicker.setOnValueChangedListener((p, oldVal, newVal) -> select(mSelected[0], mSelected[1], newVal));

        // 16 dp in pixels, used for the button padding and the bottom padding.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView cancel = createButton(context, android.R.string.cancel, pad);
        TextView confirm = createButton(context, android.R.string.ok, pad);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        // A zero-width view with weight 1 pushes confirm to the right edge.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);

        LinearLayout pickers = new LinearLayout(context);
        for (NumberPicker picker : new NumberPicker[]{mYearPicker, mMonthPicker, mDayPicker}) {
            pickers.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(0, 0, 0, pad);
        root.addView(bar);
        root.addView(pickers);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(v -> mDialog.dismiss());
        confirm.setOnClickListener(v -> {
            mDialog.dismiss();
            // Zero-padded, with hour and minute from the last parsed string; they are 00:00 when
            // that string had no time part.
            mHandler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                    mSelected[0], mSelected[1], mSelected[2], mSelected[3], mSelected[4]));
        });
        // Day precision by default; callers may narrow it afterwards.
        showSpecificTime(1);
        select(mSelected[0], mSelected[1], mSelected[2]);
    }

    /**
     * Opens the dialog on the given date ("yyyy-MM-dd", optionally followed by " HH:mm").
     */
    public void show(String time) {
        // The string must hold at least yyyy-MM-dd; the array is replaced, so the end bound stays
        // untouched, and select then clamps the date into range.
        mSelected = parse(time);
        select(mSelected[0], mSelected[1], mSelected[2]);
        mDialog.show();
    }

    /**
     * 1 shows year, month and day; 2 year and month; 3 the year only.
     */
    public void showSpecificTime(int mode) {
        mMonthPicker.setVisibility(mode <= 2 ? View.VISIBLE : View.GONE);
        mDayPicker.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }

    public void setIsLoop(boolean isLoop) {
        mLoop = isLoop;
        // mLoop is kept so that setRange can apply the wrap setting again after each range change.
        mYearPicker.setWrapSelectorWheel(isLoop);
        mMonthPicker.setWrapSelectorWheel(isLoop);
        mDayPicker.setWrapSelectorWheel(isLoop);
    }

    // Stores the date, pulled inside the bounds and the month's length, and updates the pickers.
    private void select(int year, int month, int day) {
        // Clamps year, then month, then day, since each range depends on the one before: if the
        // end bound is day 10 of month 6 of the end year, picking month 7 in that year gives month
        // 6 and a day of at most 10.
        year = Math.max(mStart[0], Math.min(mEnd[0], year));
        int minMonth = year == mStart[0] ? mStart[1] : 1;
        int maxMonth = year == mEnd[0] ? mEnd[1] : 12;
        month = Math.max(minMonth, Math.min(maxMonth, month));
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months start at 0, hence month - 1, and day 1 keeps the date valid for every
        // month.
        calendar.set(year, month - 1, 1);
        int minDay = year == mStart[0] && month == mStart[1] ? mStart[2] : 1;
        // getActualMaximum follows the month's length, for example 29 for February of a leap year,
        // unless this is the end bound's month.
        int maxDay = year == mEnd[0] && month == mEnd[1] ? mEnd[2] : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(minDay, Math.min(maxDay, day));
        mSelected[0] = year;
        mSelected[1] = month;
        mSelected[2] = day;
        // The range is set before the value because NumberPicker clamps setValue into its current
        // range.
        setRange(mYearPicker, mStart[0], mEnd[0], year);
        setRange(mMonthPicker, minMonth, maxMonth, month);
        setRange(mDayPicker, minDay, maxDay, day);
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mLoop);
    }

    private static NumberPicker createPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the picker's inner text field from taking focus, so values change only by
        // scrolling.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(value -> String.format(Locale.CHINA, "%02d", value));
        return picker;
    }

    private static TextView createButton(Context context, int textRes, int pad) {
        TextView button = new TextView(context);
        button.setText(textRes);
        button.setTextSize(16);
        button.setTextColor(context.getResources().getColor(R.color.blue1D));
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    // "yyyy-MM-dd[ HH:mm]" to {year, month, day, hour, minute}
    private static int[] parse(String time) {
        // Throws on input without three dash-separated numbers; a time part needs hours and
        // minutes separated by a colon.
        String[] parts = time.trim().split(" ");
        String[] date = parts[0].split("-");
        int[] result = new int[5];
        for (int i = 0; i < 3; i++) {
            result[i] = Integer.parseInt(date[i]);
        }
        // Without a time part, hour and minute stay 0.
        if (parts.length > 1) {
            String[] clock = parts[1].split(":");
            result[3] = Integer.parseInt(clock[0]);
            result[4] = Integer.parseInt(clock[1]);
        }
        return result;
    }
}
