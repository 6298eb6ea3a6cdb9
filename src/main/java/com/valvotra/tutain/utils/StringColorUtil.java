package com.valvotra.tutain.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 功能：
 * 1.给一段文字1种颜色
 * 2.给一段文字，每种关键词不同颜色
 * 3.给一段文字，按照文字起始位置和颜色，修改文字颜色
 * <p>
 * 使用步骤：每个方法都可以重新变色
 * 1.fillColor
 * 2.fillColorByStr
 * 3.fillColorByIndex
 * 4.getResult
 */
public class StringColorUtil {

    private Context mContext;
    /**
     * Each fill call replaces this builder, so colors from separate calls do not combine. A call
     * that returns null leaves the previous builder in place.
     */
    private SpannableStringBuilder spBuilder;

    /**
     * start is inclusive and end is exclusive, as passed to setSpan.
     */
    public static class KeyStringInfo {
        int start;
        int end;
        int color;

        public KeyStringInfo(int start, int end, int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    public StringColorUtil(Context context) {
        mContext = context;
    }

    /**
     * 给一段文字1种颜色
     *
     * @param total   修改部分总文字
     * @param key     此段文字
     * @param colorId 修改颜色 color.xml
     * @return 当前对象，参数无效时为 null
     */
    public StringColorUtil fillColor(String total, String key, int colorId) {
        // Only the first occurrence of key is colored. The method returns null on bad input, so
        // check the result before chaining.
        if (TextUtils.isEmpty(total) || TextUtils.isEmpty(key) || !total.contains(key))
            return null;

        int start = total.indexOf(key);
        int end = start + key.length();
        spBuilder = new SpannableStringBuilder(total);
        // colorId is a color resource id, not an ARGB value.
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(colorId));
        // With INCLUSIVE_INCLUSIVE, text inserted at either edge later also takes the color; the
        // other methods use exclusive spans.
        spBuilder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return this;
    }

    /**
     * 给一段文字2种及以上颜色
     * 1. map.put();
     *
     * @param total 修改部分总文字
     * @param map   map<关键词, 颜色>
     * @return 当前对象，文字为空时为 null
     */
    public StringColorUtil fillColorByStr(String total, HashMap map) {// 类型转换警告 忽略
        if (TextUtils.isEmpty(total))
            return null;

        spBuilder = new SpannableStringBuilder(total);
        ForegroundColorSpan span;
        int start;
        int end;
        Iterator iterator = map.keySet().iterator();//取出键的Set<String>集合,再用迭代器依次取出 强转String
        while (iterator.hasNext()) {
            Object key = iterator.next();
            // Keys must be Strings and values Integer resource ids, otherwise a ClassCastException
            // is thrown. Only the first occurrence of each key is colored.
            if (!TextUtils.isEmpty((String) key) && total.contains((String) key)) {//取出key对应的颜色值 map.get(key)
                span = new ForegroundColorSpan(mContext.getResources().getColor((Integer) map.get(key)));
                start = total.indexOf(key.toString());
                end = start + key.toString().length();
                spBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return this;
    }

    /**
     * 给一段文字2种及以上颜色 第n个到第m个 变为某颜色
     * <p>
     * 集合,收集 (开始,结束,颜色) int start,int end
     * 修改整个段落,按段落分颜色
     *
     * @param total 修改部分总文字
     * @param keyStringInfoList {@link StringColorUtil.KeyStringInfo} 集合
     * @return 当前对象，文字为空时为 null
     */
    public StringColorUtil fillColorByIndex(String total, List<KeyStringInfo> keyStringInfoList) {
        if (TextUtils.isEmpty(total))
            return null;

        spBuilder = new SpannableStringBuilder(total);
        ForegroundColorSpan span;
        int start;
        int end;
        for (KeyStringInfo keyStringInfo : keyStringInfoList) {
            start = keyStringInfo.getStart();
            end = keyStringInfo.getEnd();
            // end is exclusive, so it may equal total.length(). Example: for "abc", {0,2} colors
            // "ab" and {0,3} colors all of it.
            if (start >= 0 && end <= total.length() && start <= end) {//限定范围
                span = new ForegroundColorSpan(mContext.getResources().getColor(keyStringInfo.getColor()));
                spBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return this;
    }

    public SpannableStringBuilder getResult() {
        // Null until a fill call has succeeded.
        return spBuilder;
    }

}
