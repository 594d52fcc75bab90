/*
 * Renders a monetary amount as a prefix symbol, an integer part, a decimal point, a two-digit
 * fractional part and a unit, each with its own text size. Values come from XML attributes in init
 * or from setMoney, which format the amount to a two-decimal string. onMeasure splits that string
 * into integer and fractional pieces, measures every piece with the one shared Paint, and stores
 * their bounds and the total width. onDraw lays the pieces out left to right from those stored
 * values, so drawing depends on a prior measure pass. An amount of exactly zero draws only the
 * unit.
 */
package com.torvadex.agro2.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.torvadex.agro2.common.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MoneyView extends View {

    /**
     * Holds the amount as formatted by getPrice, e.g. 12.5 becomes "12.50"; onMeasure splits it at
     * the point.
     */
    private String        mMoneyText  = "" + this.mMoney;         //money文本
    private final String  POINT       = ".";
    private int           mMoneyColor = Color.parseColor("#F02828"); //money颜色
    private int           mPrefixColor = Color.parseColor("#F02828");
    /**
     * Set in onMeasure and read in onDraw to place the text and its baseline.
     */
    private int           mTextWidth, mTextHeight;                //文本的宽和高
    /**
     * Sizes are in pixels, converted from sp at construction and replaceable by XML dimension
     * attributes.
     */
    private int           mYuanSize   = sp2px(16);                //元大小
    private int           mCentSize   = sp2px(12); //分大小
    private int           mUnitSize  = sp2px(16);                 //单位大小
    private int           mPrefixSize = sp2px(10);

    private int           mPrefixPadding = dp2px(2);

    private String        mUnit, mPrefix;                                 //单位文本

    private int mPointPaddingCent = dp2px(4);          //小数点距离分的距离
    private int mUnitPadding = dp2px(4);             //分距离单位的距离
    private Paint mPaint;
    /**
     * Read in onMeasure, so a change takes effect at the next measure pass.
     */
    private boolean mIsGroupingUsed; // 是否使用千分号
    private float mMoney = 0;// 金额
    /**
     * Filled by getTextBounds in onMeasure and reused in onDraw as the horizontal advances between
     * pieces.
     */
    private Rect mYuanBound;
    private Rect mCentBound;
    private Rect mUnitBound;
    private Rect mPointBound;
    private Rect mPrefixBound;
    /**
     * Fractional digits after the point, e.g. "50" for "12.50"; set in onMeasure.
     */
    private String mCent;
    /**
     * Integer digits, with separators inserted when mIsGroupingUsed is set.
     */
    private String mYuan;

    public MoneyView(Context context) {
        this(context, null);
    }

    public MoneyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Reads attributes through the theme, falling back to the field defaults for sizes and
     * colours, and recycles the TypedArray before any other work.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MoneyView, defStyleAttr, 0);
        mMoney = typedArray.getFloat(R.styleable.MoneyView_money, 0);
        mMoneyText = getPrice(mMoney);
        mMoneyColor = typedArray.getColor(R.styleable.MoneyView_money_color, mMoneyColor);
        mYuanSize = typedArray.getDimensionPixelSize(R.styleable.MoneyView_yuan_size, mYuanSize);
        mCentSize = typedArray.getDimensionPixelSize(R.styleable.MoneyView_cent_size, mCentSize);
        mUnitSize = typedArray.getDimensionPixelSize(R.styleable.MoneyView_unit_size, mUnitSize);
        mUnit = typedArray.getString(R.styleable.MoneyView_unit_text);
        mPrefix = typedArray.getString(R.styleable.MoneyView_prefix_text);
        mPrefixSize = typedArray.getDimensionPixelSize(R.styleable.MoneyView_prefix_size, mPrefixSize);
        mPrefixColor = typedArray.getColor(R.styleable.MoneyView_prefix_color, mPrefixColor);
        mPrefixPadding = typedArray.getDimensionPixelSize(R.styleable.MoneyView_prefix_padding, mPrefixPadding);
        mIsGroupingUsed = typedArray.getBoolean(R.styleable.MoneyView_grouping, false);
        typedArray.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mYuanBound = new Rect();
        mCentBound = new Rect();
        mUnitBound = new Rect();
        mPointBound = new Rect();
        mPrefixBound = new Rect();

        // An absent or empty prefix attribute falls back to the yuan sign.
        if (TextUtils.isEmpty(mPrefix)) {
            mPrefix = "¥";
        }
    }

    /**
     * Descent of the largest of the integer, cent and prefix sizes; set in onMeasure and
     * subtracted in onDraw when centring the baseline.
     */
    float maxDescent;

    /**
     * Splits the formatted text at the point and measures each piece at its own size. For "12.50"
     * the point index is 2, giving integer "12" and cents "50".
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //整数部分
        int point = mMoneyText.indexOf(POINT);
        //没有小数点
        if (!mMoneyText.contains(POINT)) {
            point = mMoneyText.length();
        }
        mYuan = mMoneyText.substring(0, point);
        if (mIsGroupingUsed) {
            NumberFormat numberFormat = NumberFormat.getInstance();
            // Long.valueOf parses the digits, and the default-locale NumberFormat inserts
            // separators, e.g. "1234567" becomes "1,234,567".
            mYuan = numberFormat.format(Long.valueOf(mYuan));
        }
        //小数部分
        mCent = mMoneyText.substring(point + 1, mMoneyText.length());

        //测量元
        mPaint.setTextSize(mYuanSize);
        mPaint.getTextBounds(mYuan, 0, mYuan.length(), mYuanBound);

        //测量小数点
        mPaint.getTextBounds(POINT, 0, POINT.length(), mPointBound);

        //测量分
        mPaint.setTextSize(mCentSize);
        mPaint.getTextBounds(mCent, 0, mCent.length(), mCentBound);


        //测量前缀
        mPaint.setTextSize(mPrefixSize);
        mPaint.getTextBounds(mPrefix, 0, mPrefix.length(), mPrefixBound);

        //测量单位
        mPaint.setTextSize(mUnitSize);
        mPaint.getTextBounds(mUnit, 0, mUnit.length(), mUnitBound);

        // For zero only the unit is drawn, so the width counts the unit plus fixed paddings rather
        // than every piece.
        if(mMoney == 0){
            //文本总宽度
            mTextWidth = mUnitBound.width()+mPointPaddingCent*2+mUnitPadding+mPrefixPadding*3;

        }else{
            //文本总宽度
            mTextWidth = mYuanBound.width() + mCentBound.width() +mPrefixBound.width()+ mPointBound.width() + mUnitBound.width()+mPointPaddingCent+mUnitPadding+mPrefixPadding;
        }
        //最大的字体大小用来决定文本高度和内容的基线距离底部的距离
        int maxFontSize = Math.max(mYuanSize, mCentSize);
        // The unit size is left out, so the descent and the height follow only the prefix, integer
        // and cents.
        maxFontSize = Math.max(maxFontSize, mPrefixSize);
        mPaint.setTextSize(maxFontSize);
        // The height below is the tallest of the integer, cent and prefix bounds plus this descent
        // plus one, truncated to an int.
        final Paint.FontMetrics metrics = mPaint.getFontMetrics();
        maxDescent = metrics.descent;

        //文本高度
        mTextHeight = Math.max(Math.max(mYuanBound.height(), mCentBound.height()),mPrefixBound.height()) + (int) (metrics.descent + 1);


        //根据不同模式计算宽和高
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Under EXACTLY the given width has the horizontal padding added to it; otherwise the text
        // width plus padding is used. Height is the given size under EXACTLY and the text height
        // otherwise, with no padding added.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //宽
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize + getPaddingLeft() + getPaddingRight() : mTextWidth + getPaddingLeft() + getPaddingRight();

        //高
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize  : mTextHeight;

        setMeasuredDimension(width, height);
    }

    /**
     * Draws each piece on one shared baseline at a running x offset l, which advances by the bound
     * widths measured in onMeasure.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Starting at the measured width minus the text width makes the text end at the right
        // edge. With a wrap-content width, this start equals the left plus right padding.
        int l = getMeasuredWidth()-mTextWidth;
        // Centres the baseline: for a measured height of 40, a text height of 30 and a descent of
        // 6, v is (40 + 30 - 6) / 2 = 32.
        float v = (getMeasuredHeight() + mTextHeight - maxDescent) / 2;

        if(mMoney == 0){

            mPaint.setColor(mMoneyColor);
            mPaint.setTextSize(mYuanSize);
            // In the zero case the unit is shifted right by the width measured for the cents "00".
            l = l + mCentBound.width();

            //绘制单位文字内容
            mPaint.setTextSize(mUnitSize);
            canvas.drawText(mUnit, l, v, mPaint);

        }else{

            //绘制人民币符号
            mPaint.setColor(mPrefixColor);
            mPaint.setTextSize(mPrefixSize);
            // The prefix uses its own colour; the pieces after it switch to the money colour.
            canvas.drawText(mPrefix, l, v, mPaint);

            //绘制元内容
            l = l+mPrefixBound.width()+mPrefixPadding;
            mPaint.setColor(mMoneyColor);
            mPaint.setTextSize(mYuanSize);
            canvas.drawText(mYuan, l, v, mPaint);

            //绘制小数点
            l = l + mYuanBound.width();
            // The point is drawn at the integer size, directly after the integer's bound width.
            canvas.drawText(POINT, l, v, mPaint);

            //绘制分内容
            l = l + mPointPaddingCent;
            mPaint.setTextSize(mCentSize);
            canvas.drawText(mCent, l, v, mPaint);

            //绘制单位文字内容
            l = l + mCentBound.width() + mUnitPadding;
            mPaint.setTextSize(mUnitSize);
            canvas.drawText(mUnit, l, v, mPaint);

        }
    }

    /**
     * 获取金额
     *
     * @return 金额
     */
    public float getMoney() {
        return mMoney;
    }

    /**
     * 设置金额
     *
     * @param money 金额
     */
    public void setMoney(float money, String unit) {
        // Reformats the text and replaces the unit, then requests layout so onMeasure re-splits
        // and re-measures before the redraw that postInvalidate schedules.
        mMoney = money;
        mMoneyText = getPrice(mMoney);
        mUnit = unit;
        requestLayout();
        postInvalidate();
    }

    /**
     * 设置是否使用千分号(默认false)
     *
     * @param groupingUsed true为使用
     */
    public void setGroupingUsed(boolean groupingUsed) {
        mIsGroupingUsed = groupingUsed;
    }

    /**
     * 获取画笔对象
     *
     * @return 画笔对象
     */
    public Paint getPaint() {
        // Returns the shared paint itself, so changes to it affect later measuring and drawing.
        return mPaint;
    }

    /**
     * sp转换为px
     *
     * @param sp sp值
     * @return px值
     */
    private int sp2px(int sp) {
        // applyDimension scales by the display's scaled density, and the cast then truncates the
        // result.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * dp换算成px
     *
     * @param dp dp值
     * @return int px值
     */
    private int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest integer, e.g. 2 dp at
        // density 1.75 gives 3.5 + 0.5 = 4.
        return (int) (dp * scale + 0.5f);
    }

    public static String getPrice(float price) {
        // The "0.00" pattern always yields exactly two fraction digits and at least one integer
        // digit, e.g. 3 becomes "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price);
    }
}
