/*
 * Shows a modal dialog whose body is an editable text field, with an optional title, icon, custom
 * view and up to three buttons, sized to the screen width minus a side margin. Callers configure a
 * Builder through chained setters that store values, and create() then inflates the layout,
 * applies those values, wires the click listeners and sets the content view on the single dialog
 * instance the Builder made in its constructor. While the dialog is open, a text watcher keeps the
 * Builder's message field pointing at the field's text, and each button listener receives that
 * text when tapped. onCreate runs when the dialog is first shown and fixes the window width.
 */
package com.torvadex.agro2.common.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvadex.agro2.common.R;
import com.torvadex.agro2.tool.tool.TorvadexDensity;

/**
 * 自定义带输入框的Dialog，可以自定义标题、提示信息、按钮
 */
public class TorvadexEditDialog extends Dialog {
    /**
     * Kept so onCreate can measure the screen and convert the margin; it is set by the themed
     * constructor, which every other constructor reaches.
     */
    private Context context;
    public final static int BUTTON_COUNT_ONE = 1;
    public final static int BUTTON_COUNT_TWO = 2;
    public final static int BUTTON_COUNT_THREE = 3;

    public final static int VIEW_STYLE_NORMAL = 1;
    public final static int VIEW_STYLE_TITLEBAR = 2;
    public final static int VIEW_STYLE_TITLEBAR_SKYBLUE = 3;

    public final static int BUTTON_1 = 1;
    public final static int BUTTON_2 = 2;
    public final static int BUTTON_3 = 3;

    public final static int BUTTON_COUNT_ZERO = 0;

    /*
     * 单击主体内容区域的监听
     */
    public static interface OnLinearClickListener {
        /**
         * create() calls this with which always 0 when the layout_addview area is tapped.
         */
        public void onClick(int which);
    }

    /*
     * 按钮监听
     */
    public interface OnClickListener {
        /**
         * which is BUTTON_1, BUTTON_2 or BUTTON_3, and message is the Builder's message field at
         * tap time. Nothing dismisses the dialog for the listener, so it must call dismiss on the
         * given dialog itself when needed.
         */
        public void onClick(Dialog dialog, int which, CharSequence message);
    }

    /**
     * Chains to the one-argument constructor, so the default dialog style is used, then applies
     * the outside-touch setting on top.
     */
    protected TorvadexEditDialog(Context context, boolean flag) {
        this(context);
        this.setCanceledOnTouchOutside(flag);
    }

    /**
     * Every constructor ends here: the theme goes to Dialog and the context is stored for
     * onCreate.
     */
    protected TorvadexEditDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Uses R.style.TorvadexDialogStyle as the theme.
     */
    protected TorvadexEditDialog(Context context) {
        this(context, R.style.TorvadexDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the screen width minus the margin on both sides: if dip2px returns 90 on a
        // 1080-pixel-wide screen, the width becomes 1080 - 2 * 90 = 900 pixels. Height is left as
        // the window attributes already give it.
        int window_space = TorvadexDensity.Companion.dip2px(context, 30f);
        layoutParams.width = getScreenWidth(context) - 2 * window_space;
        // Changes to the copied attributes take effect only once they are written back to the
        // window.
        window.setAttributes(layoutParams);
    }

    /**
     * Reads the full pixel width of the default display through the window service.
     */
    private static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Collects settings through chained setters and applies them all in create(). The dialog is
     * made once in the constructor, so create() and show() hand back the same instance on every
     * call.
     */
    @SuppressLint({"NewApi", "InflateParams"})
    public static class Builder {
        private Context context;

        // Each create() call inflates a new layout and sets it as this dialog's content.
        private TorvadexEditDialog dialog;

        // After create(), the text watcher overwrites message, so it then refers to the text in
        // the edit field rather than to the value setMessage stored.
        private CharSequence title, message, message2;

        private CharSequence button1Text, button2Text, button3Text;

        private ColorStateList titleColorStateList, messageColorStateList, button1ColorStateList,
                button2ColorStateList, button3ColorStateList;

        // The three button flags stay 0 until the matching setButton call sets them to 1, 2 or 4.
        // Because each flag is a distinct bit, their sum in create() identifies which buttons were
        // set, e.g. 1 + 2 = 3 for buttons one and two.
        private int button1TextColor, button2TextColor, button3TextColor, messageColor, titleColor,
                button1Flag, button2Flag, button3Flag;

        private int titlebarGravity;

        // These sizes go to TextView.setTextSize(float), so they are in scaled pixels.
        private float button1Size, button2Size, button3Size, messageSize, titleSize;

        private OnClickListener button1Listener, button2Listener, button3Listener;

        private OnLinearClickListener linearListener;

        private Drawable icon;

        // Defaults to true, while canceledOnTouchOutside defaults to false; both are applied to
        // the dialog at the end of create().
        private boolean cancelable = true;

        private boolean canceledOnTouchOutside;

        // Optional view placed into the layout_addview area, replacing whatever that area already
        // holds.
        private View view;

        public Builder(Context context) {
            dialog = new TorvadexEditDialog(context);
            // Clearing these two window flags lets the dialog window take focus and work with the
            // input method. The soft-input mode then asks for the keyboard to appear with the
            // dialog, so the edit field is ready for typing.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            this.context = context;
            initData();
        }

        // Unlike the other constructor, this one leaves the window's focus flags and soft-input
        // mode as the style gives them, so no keyboard is requested.
        public Builder(Context context, int styleId) {
            dialog = new TorvadexEditDialog(context, styleId);
            this.context = context;
            initData();
        }

        // Defaults are grey button text, a darker grey message, a black title, sizes of 16, 15 and
        // 18 sp, and a centred title bar.
        private void initData() {
            button1TextColor = Color.parseColor("#808080");
            button2TextColor = Color.parseColor("#808080");
            button3TextColor = Color.parseColor("#808080");
            messageColor = Color.parseColor("#696969");
            titleColor = Color.BLACK;

            button1Size = 16;
            button2Size = 16;
            button3Size = 16;
            messageSize = 15;
            titleSize = 18;

            titlebarGravity = Gravity.CENTER;
        }

        public Context getContext() {
            return context;
        }

        public Builder setTitleBarGravity(int gravity) {
            this.titlebarGravity = gravity;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int id) {
            // The resource is resolved when this is called, through the stored context, so later
            // locale changes do not update it.
            this.title = context.getResources().getString(id);
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        // create() applies a non-null ColorStateList after the plain colour, so it takes
        // precedence over setTitleColor(int); the same order holds for the message and button
        // colour lists.
        public Builder setTitleColor(ColorStateList titleColorStateList) {
            this.titleColorStateList = titleColorStateList;
            return this;
        }

        public Builder setTitleSize(float size) {
            this.titleSize = size;
            return this;
        }

        public Builder setIcon(Drawable drawable) {
            this.icon = drawable;
            return this;
        }

        public Builder setIcon(int id) {
            this.icon = context.getResources().getDrawable(id);
            // create() uses setCompoundDrawables, which draws an icon only within its bounds, so a
            // resource icon gets its intrinsic size here. A drawable passed to setIcon(Drawable)
            // must already have bounds.
            this.icon.setBounds(0, 0, this.icon.getIntrinsicWidth(), this.icon.getIntrinsicHeight());
            return this;
        }

        /**
         * 设置主体内容
         *
         * @param message
         *            要设置的文字内容
         * @param listener
         *            单击主体内容触发的事件
         * @return Builder对象本身
         */
        public Builder setMessage(CharSequence message, OnLinearClickListener listener) {
            this.message = message;
            // The same linearListener field is shared with setMessage2, so whichever of these four
            // setters runs last decides the body click handler.
            this.linearListener = listener;
            return this;
        }

        /**
         * 设置主体内容
         *
         * @param id
         *            字典中的String id
         * @param listener
         *            单击主体内容后触发的事件
         * @return Builder对象本身
         */
        public Builder setMessage(int id, OnLinearClickListener listener) {
            this.message = context.getResources().getString(id);
            this.linearListener = listener;
            return this;
        }

        /**
         * 设置二行主体内容
         *
         * @param message2
         *            要设置的文字内容
         * @param listener
         *            单击主体内容触发的事件
         * @return Builder对象本身
         */
        public Builder setMessage2(CharSequence message2, OnLinearClickListener listener) {
            this.message2 = message2;
            this.linearListener = listener;
            return this;
        }

        /**
         * 设置二行主体内容
         *
         * @param id
         *            字典中的String id
         * @param listener
         *            单击主体内容后触发的事件
         * @return Builder对象本身
         */
        public Builder setMessage2(int id, OnLinearClickListener listener) {
            this.message2 = context.getResources().getString(id);
            this.linearListener = listener;
            return this;
        }

        // This colour is applied to the text typed into the edit field.
        public Builder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public Builder setMessageColor(ColorStateList colorStateList) {
            this.messageColorStateList = colorStateList;
            return this;
        }

        public Builder setMessageSize(float size) {
            this.messageSize = size;
            return this;
        }

        public Builder setButton1(CharSequence text, OnClickListener listener) {
            this.button1Text = text;
            this.button1Listener = listener;
            // Flag 1 marks button one as set; only the text and listener are stored here, and
            // create() chooses the button's position.
            this.button1Flag = 1;
            return this;
        }

        public Builder setButton1(int id, OnClickListener listener) {
            this.button1Text = context.getResources().getString(id);
            this.button1Listener = listener;
            this.button1Flag = 1;
            return this;
        }

        public Builder setButton1TextColor(int color) {
            this.button1TextColor = color;
            return this;
        }

        public Builder setButton1TextColor(ColorStateList colorStateList) {
            this.button1ColorStateList = colorStateList;
            return this;
        }

        public Builder setButton1Size(float size) {
            this.button1Size = size;
            return this;
        }

        public Builder setButton2(CharSequence text, OnClickListener listener) {
            this.button2Text = text;
            this.button2Listener = listener;
            // Flag 2 marks button two as set.
            this.button2Flag = 2;
            return this;
        }

        public Builder setButton2(int id, OnClickListener listener) {
            this.button2Text = context.getResources().getString(id);
            this.button2Listener = listener;
            this.button2Flag = 2;
            return this;
        }

        public Builder setButton2TextColor(int color) {
            this.button2TextColor = color;
            return this;
        }

        public Builder setButton2TextColor(ColorStateList colorStateList) {
            this.button2ColorStateList = colorStateList;
            return this;
        }

        public Builder setButton2Size(float size) {
            this.button2Size = size;
            return this;
        }

        public Builder setButton3(CharSequence text, OnClickListener listener) {
            this.button3Text = text;
            this.button3Listener = listener;
            // Flag 4 rather than 3 keeps the sum of the three flags unique for every combination
            // of buttons.
            this.button3Flag = 4;
            return this;
        }

        public Builder setButton3(int id, OnClickListener listener) {
            this.button3Text = context.getResources().getString(id);
            this.button3Listener = listener;
            this.button3Flag = 4;
            return this;
        }

        public Builder setButton3TextColor(int color) {
            this.button3TextColor = color;
            return this;
        }

        public Builder setButton3TextColor(ColorStateList colorStateList) {
            this.button3ColorStateList = colorStateList;
            return this;
        }

        public Builder setButton3Size(float size) {
            this.button3Size = size;
            return this;
        }

        /**
         * 设置dialog是否可以取消
         *
         * @param value
         *            true为可取消,false则相反
         * @return Builder对象本身
         */
        public Builder setCancelable(boolean value) {
            // Applied through Dialog.setCancelable when create() runs, not immediately.
            this.cancelable = value;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean flag) {
            this.canceledOnTouchOutside = flag;
            return this;
        }

        public Builder setView(View v) {
            // addView in create() throws if this view already has a parent.
            this.view = v;
            return this;
        }

        @SuppressLint("InflateParams")
        public TorvadexEditDialog create() {
            if (dialog == null)
                return null;

            titleColor = Color.WHITE;
            titlebarGravity = Gravity.LEFT;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with a null parent, so the root has no layout parent until setContentView
            // attaches it; a fresh tree is built on every call.
            View view = inflater.inflate(R.layout.torvadex_dialog_edit_titlebar, null);
            LinearLayout titlebarLayout = view.findViewById(R.id.titlebar);
            TextView title_TV = view.findViewById(R.id.title);
            EditText message_TV = view.findViewById(R.id.message);
            // The watcher stores the live Editable in message, so button callbacks read the
            // current text at tap time. Because it is attached before the setText call below, that
            // first setText also runs it.
            message_TV.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    message = s;
                }
            });

            LinearLayout addviewLayout = view.findViewById(R.id.layout_addview);
            // The handler is attached even without a listener, and it passes 0 when one is set.
            addviewLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (linearListener != null)
                        linearListener.onClick(0);
                }
            });
            TextView button_left = view.findViewById(R.id.button_left);
            TextView button_center = view.findViewById(R.id.button_center);
            TextView button_right = view.findViewById(R.id.button_right);

            View btn_divider1 = view.findViewById(R.id.btn_divider1);
            View btn_divider2 = view.findViewById(R.id.btn_divider2);
            View msg_btn_divider = view.findViewById(R.id.msg_btn_divider);

            LinearLayout btn_view = view.findViewById(R.id.btn_view);

            // 设置标题
            if (title == null && icon == null) {
                title_TV.setVisibility(View.GONE);
            } else {
                title_TV.setVisibility(View.VISIBLE);
                title_TV.setText(title);
                title_TV.setTextSize(titleSize); //set text size
                title_TV.setTextColor(titleColor);
                if (titleColorStateList != null)
                    title_TV.setTextColor(titleColorStateList);
                // A null icon clears any left drawable the layout had.
                title_TV.setCompoundDrawables(icon, null, null, null);
                titlebarLayout.setGravity(titlebarGravity);
            }
            // 设置内容
            if (message != null) {
                message_TV.setVisibility(View.VISIBLE);
                message_TV.setText(message);
                message_TV.setTextSize(messageSize);
                message_TV.setTextColor(messageColor);
                if (messageColorStateList != null)
                    message_TV.setTextColor(messageColorStateList);
            } else {
                message_TV.setVisibility(View.GONE);
            }

            //设置自定义view
            if (this.view != null) {
                addviewLayout.removeAllViews();
                addviewLayout.addView(this.view);
                addviewLayout.setGravity(Gravity.CENTER);
            }
            // 设置按钮
            switch (button1Flag + button2Flag + button3Flag) {
                case 3:
                    // Button one goes left and button two right, with one divider between them. A
                    // button without text keeps the layout's own text and gets no click handler.
                    button_left.setVisibility(View.VISIBLE);
                    button_right.setVisibility(View.VISIBLE);
                    button_center.setVisibility(View.GONE);
                    btn_divider1.setVisibility(View.VISIBLE);
                    btn_divider2.setVisibility(View.GONE);
                    if (button1Text != null) {
                        button_left.setText(button1Text);
                        button_left.setTextSize(button1Size);
                        button_left.setTextColor(button1TextColor);
                        if (button1ColorStateList != null)
                            button_left.setTextColor(button1ColorStateList);
                        // The anonymous listener reads the Builder's message when tapped rather
                        // than when created, and it passes the dialog so the caller can dismiss
                        // it.
                        if (button1Listener != null)
                            button_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    button1Listener.onClick(dialog, BUTTON_1, message);
                                }
                            });
                    }

                    if (button2Text != null) {
                        button_right.setText(button2Text);
                        button_right.setTextSize(button2Size);
                        button_right.setTextColor(button2TextColor);
                        if (button2ColorStateList != null)
                            button_right.setTextColor(button2ColorStateList);
                        if (button2Listener != null)
                            button_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    button2Listener.onClick(dialog, BUTTON_2, message);
                                }
                            });
                    }
                    break;
                case 7:
                    // With all three set, button one goes left, two in the centre and three right,
                    // and both dividers are shown.
                    button_left.setVisibility(View.VISIBLE);
                    button_center.setVisibility(View.VISIBLE);
                    button_right.setVisibility(View.VISIBLE);
                    btn_divider1.setVisibility(View.VISIBLE);
                    btn_divider2.setVisibility(View.VISIBLE);
                    if (button1Text != null) {
                        button_left.setText(button1Text);
                        button_left.setTextSize(button1Size);
                        button_left.setTextColor(button1TextColor);
                        if (button1ColorStateList != null)
                            button_left.setTextColor(button1ColorStateList);
                        if (button1Listener != null)
                            button_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    button1Listener.onClick(dialog, BUTTON_1, message);
                                }
                            });
                    }

                    if (button2Text != null) {
                        button_center.setText(button2Text);
                        button_center.setText(button2Text);
                        button_center.setTextSize(button2Size);
                        button_center.setTextColor(button2TextColor);
                        if (button2ColorStateList != null)
                            button_center.setTextColor(button2ColorStateList);
                        if (button2Listener != null)
                            button_center.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    button2Listener.onClick(dialog, BUTTON_2, message);
                                }
                            });
                    }

                    if (button3Text != null) {
                        button_right.setText(button3Text);
                        button_right.setTextSize(button3Size);
                        button_right.setTextColor(button3TextColor);
                        if (button3ColorStateList != null)
                            button_right.setTextColor(button3ColorStateList);
                        if (button3Listener != null)
                            button_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    button3Listener.onClick(dialog, BUTTON_3, message);
                                }
                            });
                    }
                    break;
                case 5:
                case 1:
                    button_center.setVisibility(View.VISIBLE);
                    button_left.setVisibility(View.GONE);
                    button_right.setVisibility(View.GONE);

                    // A lone button sits in the centre slot and uses the single-button background
                    // selector; divider visibility is left as the layout defines it.
                    button_center
                            .setBackgroundResource(R.drawable.torvadex_dialog_btn_single_selector);
                    if (button1Text != null) {
                        button_center.setText(button1Text);
                        button_center.setTextSize(button1Size);
                        button_center.setTextColor(button1TextColor);
                        if (button1ColorStateList != null)
                            button_center.setTextColor(button1ColorStateList);
                        if (button1Listener != null)
                            button_center.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    button1Listener.onClick(dialog, BUTTON_1, message);
                                }
                            });
                    }
                    break;
                default:
                    // With any other sum, the whole button row and the divider above it are
                    // hidden.
                    btn_view.setVisibility(View.GONE);
                    msg_btn_divider.setVisibility(View.GONE);
                    break;
            }
            // Cancel behaviour and content are applied last, after every child view has been
            // configured.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setContentView(view);
            return dialog;
        }

        // Runs create() and then Dialog.show() on the result, returning the Builder's dialog
        // instance.
        public TorvadexEditDialog show() {
            try {
                create().show();
            } catch (Exception e) {
            }

            return dialog;
        }

    }
}
