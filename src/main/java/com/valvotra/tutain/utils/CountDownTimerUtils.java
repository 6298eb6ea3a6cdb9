package com.valvotra.tutain.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.valvotra.tutain.R;

/**
 * Counts down the seconds on a TextView, which stays disabled while counting. At the end the view
 * gets its text back, is enabled again and the listener is told.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;
    private CharSequence mText;
    private CountDownTimerListener mListener;

    public CountDownTimerUtils(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    public void setCountDownTimerListener(CountDownTimerListener listener) {
        mListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mText == null) {
            mText = mTextView.getText();
        }
        mTextView.setEnabled(false);
        mTextView.setText(mTextView.getContext().getString(R.string.seconds_left, (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        if (mText != null) {
            mTextView.setText(mText);
            mText = null;
        }
        mTextView.setEnabled(true);
        if (mListener != null) {
            mListener.onFinishedTimerCount(true);
        }
    }

    public interface CountDownTimerListener {
        void onFinishedTimerCount(boolean finished);
    }
}
