// Stand-in for CircleDialog (com.mylhyl.circledialog, not available here).
package com.mylhyl.circledialog.params;

public class ButtonParams {
    /** Text colour of the button; 0 keeps the theme's. */
    public int textColor;
}
