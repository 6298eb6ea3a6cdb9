/*
 * Draws a one-series line chart with a shaded area under the line, horizontal grid lines and axis
 * labels, and shows the month and value of the point nearest the finger during a touch. setData
 * stores the labels, values and Y scale, then clears the selection. Each onDraw recomputes the
 * point spacing from the view width. onTouchEvent and calculateIndex reuse that spacing to turn a
 * touch x into a point index, which onDraw then labels.
 */
package com.valvotra.tutain.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.valvotra.tutain.R;

/**
 * 折线图
 */
public class LineChartView extends View {

    private Paint paintLine;   // 坐标轴画笔
    private Paint paintLine1;  // 折线1画笔
    private Paint paintLine2;  // 折线2画笔
    private Paint paintText;   // 文本画笔
    private Paint paintFill1;  // 折线1填充画笔
    private Paint paintCircle1; // 点1画笔

    Bitmap bitmap;

    private String[] months = new String[]{}; // 月份数组
    private int[] data1 = new int[]{};        // 折线1数据
    /**
     * Divisor in every Y mapping, so it must be nonzero; a value equal to maxValue lands on the
     * top grid line at y=100.
     */
    private int maxValue = 250;                   // Y轴最大值
    private int yStep = 50;                    // Y轴步长

    /**
     * Set by each onDraw from the width and read by touch handling, so touches map against the
     * last drawn layout.
     */
    private int xStep; // X轴步长
    /**
     * -1 means nothing is selected; otherwise one index serves both months and data1, so the two
     * arrays need equal length.
     */
    private int selectedIndex = -1; // 选中的数据点索引

    String title = "";

    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paintLine = new Paint();
        paintLine.setColor(Color.parseColor("#E4E9F3"));
        paintLine.setStrokeWidth(3);

        paintLine1 = new Paint();
        paintLine1.setColor(Color.parseColor("#19CE67"));
        paintLine1.setStrokeWidth(3);
        paintLine1.setStyle(Paint.Style.STROKE);

        paintLine2 = new Paint();
        paintLine2.setColor(Color.parseColor("#68BBC4"));
        paintLine2.setStrokeWidth(3);
        paintLine2.setStyle(Paint.Style.STROKE);

        paintText = new Paint();
        paintText.setColor(Color.BLACK);
        paintText.setTextSize(30);
        paintText.setTextAlign(Paint.Align.CENTER);

        paintCircle1 = new Paint();
        paintCircle1.setColor(Color.parseColor("#19CE67"));

        paintFill1 = new Paint();
        paintFill1.setColor(Color.parseColor("#19CE67"));
        paintFill1.setStyle(Paint.Style.FILL);
        // Alpha 100 of 255 makes the fill translucent; it comes after setColor because setColor
        // also replaces alpha.
        paintFill1.setAlpha(100); // 设置填充色透明度

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.radio_login_bg);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int chartWidth = getWidth();
        int chartHeight = getHeight() - 100;
        int xStart = 100;
        int yStart = chartHeight;
        // Example: width 1070 gives 800, so with 5 months xStep is 200 and points sit at 170, 370,
        // ... 970, the right end of the axis line.
        int xAxisLength = chartWidth - 100 - xStart - 70;

        // One label would make length-1 zero, so the whole axis length is used instead.
        if (months.length==1){
            xStep = xAxisLength / months.length;
        }else {
            xStep = xAxisLength / (months.length-1);
        }

        // 绘制X轴
        canvas.drawLine(170, yStart, chartWidth - xStart, yStart, paintLine);
        for (int i = 0; i < months.length; i++) {
            float x = 170 + i * xStep;
            canvas.drawText(months[i], x, yStart + 50, paintText);
        }

        // 绘制Y轴
        canvas.drawLine(170, 100, 170, yStart, paintLine);
        // Defaults draw lines at 0, 50, ... 250; if maxValue is not a multiple of yStep, no line
        // is drawn at the top.
        for (int i = 0; i <= maxValue; i = i + yStep) {
            // Integer math maps the value range onto yStart..100. Example: height 700 gives yStart
            // 600 and 500 px of range, so 100 with maxValue 250 gives 100*500/250 = 200, y=400.
            float y = yStart - (i * (yStart - 100) / maxValue);
            int leftTextX = 110;
            canvas.drawText(i + "\u5143", leftTextX, y, paintText);
            canvas.drawLine(170, y, chartWidth - xStart, y, paintLine);
        }

        // 绘制折线1填充色
        Path path1Fill = new Path();
        // Runs from the baseline under the first point, through each point, down to the baseline
        // under the last, then closes to outline the area under the line.
        path1Fill.moveTo(170, yStart);
        for (int i = 0; i < data1.length; i++) {
            float x = 170 + i * xStep;
            float y = yStart - (data1[i] * (yStart - 100) / maxValue);
            path1Fill.lineTo(x, y);
        }
        path1Fill.lineTo(170 + (data1.length - 1) * xStep, yStart);
        path1Fill.close();
        canvas.drawPath(path1Fill, paintFill1);

        // 绘制折线1
        Path path1 = new Path();
        for (int i = 0; i < data1.length; i++) {
            float x = 170 + i * xStep;
            float y = yStart - (data1[i] * (yStart - 100) / maxValue);
            if (i == 0) {
                path1.moveTo(x, y);
            } else {
                path1.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 10, paintCircle1); // 绘制数据点
        }
        canvas.drawPath(path1, paintLine1);

        // 绘制选中数据点的文字
        if (selectedIndex != -1) {
            if (selectedIndex != -1) {

                // 显示数据点的X轴坐标
                float xText = 170 + selectedIndex * xStep;
                // The month sits 40 px above the point, and the value line sits 40 px lower, at
                // the point's own height.
                float yText = yStart - (yStart - 100) * data1[selectedIndex] / maxValue - 40;
                String monthText = months[selectedIndex];

                canvas.drawText(monthText, xText, yText, paintText);
                canvas.drawText(title+"    " + data1[selectedIndex] + "\u5143", xText, yText + 40, paintText);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A point whose band of half a step either side holds the finger is selected, with an
        // early return. Otherwise the selection clears and the switch below picks the clamped
        // nearest point, so a move past either end still selects an end point.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float touchX = event.getX();

            for (int i = 0; i < data1.length; i++) {
                float x = 170 + i * xStep;
                if (touchX >= x - xStep / 2 && touchX <= x + xStep / 2) {
                    selectedIndex = i;
                    invalidate(); // 刷新画布
                    return true;
                }
            }
            selectedIndex = -1; // 重置选中的数据点索引
            invalidate(); // 刷新画布
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 获取触控点的 x 坐标和 y 坐标
                float x = event.getX();
                float y = event.getY();

                // 计算数据点索引
                int index = calculateIndex(x);

                if (index >= 0 && index < months.length) {
                    selectedIndex = index;
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                // 触控结束，清除选中的数据点
                selectedIndex = -1;
                invalidate();
                break;
        }

        // The touch is taken even though the view is not clickable, so its move and up events
        // come here too.
        super.onTouchEvent(event);
        return true;
    }

    private int calculateIndex(float x) {
        // 计算数据点索引
        // Points are drawn xStep apart from x=170, as in onDraw.
        float dataPointWidth = xStep;
        // Example: xStep 200 and x=480 give 310/200 = 1.55, which rounds to index 2.
        int index = Math.round((x - 170) / dataPointWidth);

        // 边界情况处理
        if (index < 0) {
            index = 0;
        } else if (index >= months.length) {
            index = months.length - 1;
        }
        Log.d("666666","index=== "+index);
        return index;
    }

    /**
     * Keeps the given arrays themselves, not copies, and clears the selection so an old index is
     * not used against the new arrays.
     */
    public void setData(String[] months, int[] data1, int maxValue, int yStep, String title) {
        Log.d("666666",months.length+"  "+maxValue+"   "+yStep);
        selectedIndex = -1;
        this.months = months;
        this.data1 = data1;
        this.maxValue = maxValue;
        this.yStep = yStep;
        this.title = title;
        invalidate(); // 刷新画布
    }
    
}
