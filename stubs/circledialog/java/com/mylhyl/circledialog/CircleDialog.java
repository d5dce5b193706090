// Stand-in for CircleDialog (com.mylhyl.circledialog, not available here): builds the dialog as a
// plain AlertDialog with its title, text or items and its two buttons.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;

public class CircleDialog {

    public static class Builder {
        private final FragmentActivity mActivity;
        /**
         * Filled by configDialog but never read by show, so corner radius and padding have no
         * effect here, unlike the library, which draws its own rounded dialog with them.
         */
        private final DialogParams mDialogParams = new DialogParams();
        private final TitleParams mTitleParams = new TitleParams();
        private final ButtonParams mNegativeParams = new ButtonParams();
        private final ButtonParams mPositiveParams = new ButtonParams();
        private boolean mCanceledOnTouchOutside = true;
        private boolean mCancelable = true;
        private String mTitle;
        private String mText;
        private float mWidth;
        private String[] mItems;
        private AdapterView.OnItemClickListener mItemListener;
        private String mNegative;
        private View.OnClickListener mNegativeListener;
        private String mPositive;
        private View.OnClickListener mPositiveListener;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(mDialogParams);
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(mTitleParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(mNegativeParams);
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(mPositiveParams);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setText(String text) {
            mText = text;
            return this;
        }

        /** The dialog's width as a share of the screen's, 0 to 1. */
        public Builder setWidth(float width) {
            mWidth = width;
            return this;
        }

        public Builder setItems(String[] items, AdapterView.OnItemClickListener listener) {
            mItems = items;
            mItemListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            mNegative = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            mPositive = text;
            mPositiveListener = listener;
            return this;
        }

        /**
         * Builds and shows a platform AlertDialog at once, so look and layout follow the app's
         * theme rather than the library's own dialog fragment and views.
         */
        public AlertDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setCancelable(mCancelable);
            if (mTitle != null && mTitleParams.height != 0) {
                builder.setTitle(mTitle);
            }
            if (mItems != null) {
                builder.setItems(mItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AdapterView<?> list = ((AlertDialog) dialog).getListView();
                        mItemListener.onItemClick(list, list.getChildAt(which), which, which);
                    }
                });
            } else if (mText != null) {
                builder.setMessage(mText);
            }
            if (mNegative != null) {
                builder.setNegativeButton(mNegative, clicks(mNegativeListener));
            }
            if (mPositive != null) {
                builder.setPositiveButton(mPositive, clicks(mPositiveListener));
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.show();
            color(dialog, AlertDialog.BUTTON_NEGATIVE, mNegativeParams);
            color(dialog, AlertDialog.BUTTON_POSITIVE, mPositiveParams);
            if (mWidth > 0 && dialog.getWindow() != null) {
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * mWidth);
                dialog.getWindow().setAttributes(attributes);
            }
            return dialog;
        }

        private static DialogInterface.OnClickListener clicks(final View.OnClickListener listener) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                }
            };
        }

        private static void color(AlertDialog dialog, int which, ButtonParams params) {
            if (params.textColor != 0 && dialog.getButton(which) != null) {
                dialog.getButton(which).setTextColor(params.textColor);
            }
        }
    }
}
