// Stand-in for CircleDialog (com.mylhyl.circledialog, not available here).
package com.mylhyl.circledialog.params;

public class DialogParams {
    /** Corner radius of the dialog. */
    public int radius;
    /** Padding of the dialog's content: left, top, right, bottom. */
    public int[] mPadding;
}
