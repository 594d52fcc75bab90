/*
 * A dialog with an optional title, an optional message and up to two buttons, set up through its
 * nested Builder. The Builder creates the dialog at once and collects text, colours and listeners.
 * create() inflates the torvadex_dialog_text_titlebar layout, hides the parts left unset, binds
 * the buttons and installs the view as content. When the dialog itself is created, onCreate sets
 * its window width to the screen width less a 30dp margin on each side. show() builds and shows
 * the dialog in one call.
 */
package com.torvadex.agro2.common.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvadex.agro2.common.R;
import com.torvadex.agro2.tool.tool.TorvadexDensity;

/**
 * 自定义文字提示Dialog，可以设置标题、提示信息和一到两个按钮
 */
public class TorvadexTextDialog extends Dialog {
    /**
     * Kept for onCreate, which needs it to read the screen width and to convert dp.
     */
    private Context context;

    /**
     * Values passed as which to OnClickListener, telling which builder button was tapped, even
     * when that button sits in the centre slot.
     */
    public final static int BUTTON_1 = 1;
    public final static int BUTTON_2 = 2;

    /*
     * 单击主体内容区域的监听
     */
    public interface OnLinearClickListener {
        /**
         * The listener that create() installs always passes 0.
         */
        void onClick(int which);
    }

    /*
     * 按钮监听
     */
    public interface OnClickListener {
        /**
         * dialog is the builder's dialog; when a listener is set, the button does not dismiss the
         * dialog, so the listener must do so itself.
         */
        void onClick(Dialog dialog, int which);
    }

    protected TorvadexTextDialog(Context context) {
        // The window width is not set here but in onCreate, once the window exists for showing.
        super(context, R.style.TorvadexDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Same sizing as TorvadexEditDialog: a 30dp margin on each side of the screen.
        int window_space = TorvadexDensity.Companion.dip2px(context, 30f);
        // For example, if dip2px yields 90 pixels, a 1080-pixel-wide screen gives a dialog width
        // of 1080 − 180 = 900.
        layoutParams.width = getScreenWidth(context) - 2 * window_space;
        // The changed attributes must be set back on the window before the new width takes effect.
        window.setAttributes(layoutParams);
    }

    /**
     * Returns the width in pixels of the default display, read through the WindowManager of the
     * given context.
     */
    private static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static class Builder {
        private Context context;

        /**
         * Created in the constructor and shared: create(), every button click and show() all act
         * on this one instance.
         */
        private TorvadexTextDialog dialog;

        /**
         * A null title or message hides that part of the layout in create().
         */
        private CharSequence title, message;

        private CharSequence button1Text, button2Text;

        /**
         * Both buttons default to grey; only button 2's colour has a setter here.
         */
        private int button1TextColor = Color.parseColor("#808080");
        private int button2TextColor = Color.parseColor("#808080");

        private OnClickListener button1Listener, button2Listener;

        private OnLinearClickListener linearListener;

        /**
         * These flags, not the texts, decide which buttons appear, so a button set with null text
         * still shows, with no label.
         */
        private boolean button1Set, button2Set;

        /**
         * Passed to Dialog.setCancelable in create(); touching outside never cancels, whatever
         * this value is.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
            // The dialog exists before any setter runs, so show() always has an instance to
            // return.
            dialog = new TorvadexTextDialog(context);
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * 设置主体内容
         *
         * @param message  要设置的文字内容，可带ClickableSpan
         * @param listener 单击主体内容触发的事件，可为null
         * @return Builder对象本身
         */
        public Builder setMessage(CharSequence message, OnLinearClickListener listener) {
            this.message = message;
            // create() attaches this listener to the layout_addview container, not to message_TV.
            this.linearListener = listener;
            return this;
        }

        /**
         * A null listener makes the button just dismiss the dialog.
         */
        public Builder setButton1(CharSequence text, OnClickListener listener) {
            this.button1Text = text;
            this.button1Listener = listener;
            this.button1Set = true;
            return this;
        }

        public Builder setButton2(CharSequence text, OnClickListener listener) {
            this.button2Text = text;
            this.button2Listener = listener;
            this.button2Set = true;
            return this;
        }

        public Builder setButton2TextColor(int color) {
            this.button2TextColor = color;
            return this;
        }

        /**
         * 设置dialog是否可以取消
         *
         * @param value true为可取消,false则相反
         * @return Builder对象本身
         */
        public Builder setCancelable(boolean value) {
            this.cancelable = value;
            return this;
        }

        @SuppressLint("InflateParams")
        public TorvadexTextDialog create() {
            // Inflated with a null parent because the dialog supplies the window; the root's XML
            // layout params are therefore dropped, hence the lint suppression.
            View view = LayoutInflater.from(context).inflate(R.layout.torvadex_dialog_text_titlebar, null);
            LinearLayout titlebarLayout = view.findViewById(R.id.titlebar);
            TextView title_TV = view.findViewById(R.id.title);
            TextView message_TV = view.findViewById(R.id.message);
            LinearLayout addviewLayout = view.findViewById(R.id.layout_addview);
            TextView button_left = view.findViewById(R.id.button_left);
            TextView button_center = view.findViewById(R.id.button_center);
            TextView button_right = view.findViewById(R.id.button_right);
            View btn_divider1 = view.findViewById(R.id.btn_divider1);
            View btn_divider2 = view.findViewById(R.id.btn_divider2);
            View msg_btn_divider = view.findViewById(R.id.msg_btn_divider);
            LinearLayout btn_view = view.findViewById(R.id.btn_view);

            // 设置标题
            if (title == null) {
                // A missing title hides the whole title bar, not just the text.
                titlebarLayout.setVisibility(View.GONE);
            } else {
                title_TV.setText(title);
                // setTextSize(float) takes sp, so these sizes follow the user's font scale.
                title_TV.setTextSize(18);
                title_TV.setTextColor(Color.WHITE);
                titlebarLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }

            // 设置内容
            if (message != null) {
                message_TV.setVisibility(View.VISIBLE);
                message_TV.setText(message);
                message_TV.setTextSize(15);
                message_TV.setTextColor(Color.parseColor("#696969"));
                // Lets ClickableSpans in the message (links to the agreements) receive taps.
                message_TV.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                message_TV.setVisibility(View.GONE);
            }
            // Without a listener, the container gets no click handler at all.
            if (linearListener != null) {
                addviewLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        linearListener.onClick(0);
                    }
                });
            }

            // 设置按钮: two buttons go left and right, a single one is centred.
            btn_divider2.setVisibility(View.GONE);
            // For example, if only setButton2 was called, the else-if branch hides the left and
            // right buttons and divider 1, then binds button 2 to the centre slot, still reporting
            // BUTTON_2.
            if (button1Set && button2Set) {
                button_center.setVisibility(View.GONE);
                bindButton(button_left, button1Text, button1TextColor, button1Listener, BUTTON_1);
                bindButton(button_right, button2Text, button2TextColor, button2Listener, BUTTON_2);
            } else if (button1Set || button2Set) {
                button_left.setVisibility(View.GONE);
                button_right.setVisibility(View.GONE);
                btn_divider1.setVisibility(View.GONE);
                if (button1Set) {
                    bindButton(button_center, button1Text, button1TextColor, button1Listener, BUTTON_1);
                } else {
                    bindButton(button_center, button2Text, button2TextColor, button2Listener, BUTTON_2);
                }
            } else {
                // With no buttons, the button row and the divider above it both disappear.
                btn_view.setVisibility(View.GONE);
                msg_btn_divider.setVisibility(View.GONE);
            }

            // cancelable governs cancelling with back; cancelling by an outside touch is switched
            // off in every case.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            return dialog;
        }

        /**
         * Shows and styles one button. On a click it calls listener with the builder's dialog and
         * which, or dismisses the dialog when listener is null.
         */
        private void bindButton(TextView button, CharSequence text, int color,
                                final OnClickListener listener, final int which) {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
            button.setTextSize(16);
            button.setTextColor(color);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }

        // Returns the builder's dialog even when the activity's window is already gone.
        public TorvadexTextDialog show() {
            try {
                // Dialog.show throws BadTokenException when the window token is no longer valid,
                // as after the activity has finished; that exception is ignored here.
                create().show();
            } catch (WindowManager.BadTokenException e) {
            }
            // Returned whether or not showing succeeded; after a BadTokenException, the dialog is
            // not showing.
            return dialog;
        }
    }
}
